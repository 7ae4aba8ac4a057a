/*
 * Registers a new device on the server and then fills in the controller record it creates, and
 * separately loads the list of active controllers. Creating a device is a chain of three requests:
 * the create call returns a controller id, getController fetches that controller,
 * buildPatchRequest merges its existing custom fields with the given description, area, location
 * and site, and patchController sends the result. apiResponse becomes IS_LOADING at the start and
 * stays there until the patch succeeds or any step fails, so one state covers the whole chain. A
 * 401 at any step ends it with RESPONSE_UNAUTHORIZED.
 */
package com.welbebex.baseApp.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.welbebex.baseApp.dto.Controller;
import com.welbebex.baseApp.dto.device.CreateDeviceAnalogTrapRequest;
import com.welbebex.baseApp.dto.device.CreateLoraDeviceRequestResponse;
import com.welbebex.baseApp.dto.device.CreateRealDeviceRequest;
import com.welbebex.baseApp.dto.visualinspection.ControllerListResponse;
import com.welbebex.baseApp.dto.visualinspection.ControllerPatchCustomFieldsRequest;
import com.welbebex.baseApp.dto.visualinspection.ControllerPatchRequest;
import com.welbebex.baseApp.dto.visualinspection.ControllerResponse;
import com.welbebex.baseApp.dto.visualinspection.DevicePositionResonse;
import com.welbebex.baseApp.helpers.Enums;
import com.welbebex.baseApp.network.InstallationApi;
import com.welbebex.baseApp.network.RetrofitService;
import com.welbebex.baseApp.network.VisualInspectionApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstallationRepo extends BaseRepo {
    private static InstallationApi installationApi = RetrofitService.createService(InstallationApi.class);

    private static VisualInspectionApi visualInspectionApi = RetrofitService.createService(VisualInspectionApi.class);

    /**
     * Set to IS_LOADING only by the two create methods; getControllerList writes to it only on an
     * unsuccessful reply, so a list error can show up as the outcome of a device creation being
     * watched.
     */
    private MutableLiveData<Enums.ApiResponse> apiResponse = new MutableLiveData<>(Enums.ApiResponse.NONE);

    /**
     * Starts as an empty list but is replaced by getControllerList with a LiveData that has no
     * value until the reply arrives.
     */
    private MutableLiveData<List<Controller>> responseControllerList = new MutableLiveData<List<Controller>>(new ArrayList<Controller>());


    /**
     * Callers must fetch getResponseControllerList after calling this: observers attached to the
     * previous LiveData receive nothing from this load.
     */
    public void getControllerList() {
        // A fresh LiveData per load, so an observer added after this call gets this load's list
        // and not an earlier one.
        responseControllerList = new MutableLiveData<List<Controller>>();
        Call<ControllerListResponse> call = visualInspectionApi.getControllerList();

        call.enqueue(new Callback<ControllerListResponse>() {
            @Override
            public void onResponse(Call<ControllerListResponse> call, Response<ControllerListResponse> response) {
                if (response.isSuccessful()) {
                    // Only the active controllers from the reply are published.
                    responseControllerList.setValue(response.body().getActiveControllers());

                } else {
                    if (response.errorBody() != null) {
                        setError(response);
                    }
                    apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNSUCCESSFUL);
                }
            }

            @Override
            public void onFailure(Call<ControllerListResponse> call, Throwable t) {
                // A network failure only cancels the call: no state or error is set, so the list
                // LiveData stays without a value.
                call.cancel();
            }
        });
    }

    public void createAnalogTrapDevice(CreateDeviceAnalogTrapRequest createDeviceAnalogTrapRequest, final String shortDescription, String area, String location, String site) {
        // Returns at once while a creation chain is pending, since IS_LOADING holds until its last
        // request ends.
        if (Enums.ApiResponse.IS_LOADING == this.getResponseState().getValue())
            return;

        apiResponse.setValue(Enums.ApiResponse.IS_LOADING);

        Call<CreateLoraDeviceRequestResponse> call = installationApi.createAnalogTrapDevice(createDeviceAnalogTrapRequest);

        call.enqueue(new Callback<CreateLoraDeviceRequestResponse>() {
            @Override
            public void onResponse(Call<CreateLoraDeviceRequestResponse> call, Response<CreateLoraDeviceRequestResponse> response) {
                if (response.isSuccessful()) {

                    // The id of the controller the server created for this device is what the next
                    // two requests address.
                    String controllerId = response.body().getControllerId();

                    getController(controllerId, shortDescription, area, location, site);
                } else {
                    // A 401 skips setError, so error keeps whatever text an earlier failure left.
                    if (response.code() == 401) {
                        apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNAUTHORIZED);
                    } else {
                        if (response.errorBody() != null) {
                            setError(response);
                        }
                        apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNSUCCESSFUL);
                    }
                }
            }

            @Override
            public void onFailure(Call<CreateLoraDeviceRequestResponse> call, Throwable t) {
                // Network failure here gives FAILURE, whereas HTTP errors give
                // RESPONSE_UNSUCCESSFUL or RESPONSE_UNAUTHORIZED, so observers can tell the two
                // apart.
                apiResponse.setValue(Enums.ApiResponse.FAILURE);
            }
        });
    }

    /**
     * Same chain as createAnalogTrapDevice, differing only in the create endpoint and request
     * body.
     */
    public void createRealDevice(CreateRealDeviceRequest createRealDeviceRequest, final String shortDescription, String area, String location, String site) {
        if (Enums.ApiResponse.IS_LOADING == this.getResponseState().getValue())
            return;

        apiResponse.setValue(Enums.ApiResponse.IS_LOADING);

        Call<CreateLoraDeviceRequestResponse> call = installationApi.createRealDevice(createRealDeviceRequest);

        call.enqueue(new Callback<CreateLoraDeviceRequestResponse>() {
            @Override
            public void onResponse(Call<CreateLoraDeviceRequestResponse> call, Response<CreateLoraDeviceRequestResponse> response) {
                if (response.isSuccessful()) {

                    String controllerId = response.body().getControllerId();

                    getController(controllerId, shortDescription, area, location, site);
                } else {
                    if (response.code() == 401) {
                        apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNAUTHORIZED);
                    } else {
                        if (response.errorBody() != null) {
                            setError(response);
                        }
                        apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNSUCCESSFUL);
                    }
                }
            }

            @Override
            public void onFailure(Call<CreateLoraDeviceRequestResponse> call, Throwable t) {
                apiResponse.setValue(Enums.ApiResponse.FAILURE);
            }
        });
    }

    /**
     * Second step of the chain: fetches the controller just created so its current custom fields
     * can be carried into the patch.
     */
    void getController(final String controllerId, final String shortDescription, final String area, final String location, final String site) {
        Call<ControllerResponse> call = installationApi.getController(controllerId);

        call.enqueue(new Callback<ControllerResponse>() {
            @Override
            public void onResponse(Call<ControllerResponse> call, Response<ControllerResponse> response) {
                if (response.isSuccessful()) {
                    patchController(controllerId, buildPatchRequest(response.body(), shortDescription, area, location, site));
                } else {
                    if (response.code() == 401) {
                        apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNAUTHORIZED);
                    } else {
                        if (response.errorBody() != null) {
                            setError(response);
                        }
                        apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNSUCCESSFUL);
                    }
                }
            }

            // A failure at this point still ends the chain with FAILURE, and the controller
            // already created stays unpatched.
            @Override
            public void onFailure(Call<ControllerResponse> call, Throwable t) {
                apiResponse.setValue(Enums.ApiResponse.FAILURE);
            }
        });
    }

    /**
     * Builds the patch body from the given values plus the fetched controller. Short description
     * and site are always set, even when empty; area and location only when non-empty; the fetched
     * custom fields below are copied only when not null.
     */
    ControllerPatchRequest buildPatchRequest(ControllerResponse response, String shortDescription, String area, String location, String site) {
        ControllerPatchRequest request = new ControllerPatchRequest();
        // Custom fields start empty, so any field not set below stays at the request object's
        // default.
        request.setCustom_fields(new ControllerPatchCustomFieldsRequest());

        request.getCustom_fields().setShortDescription(shortDescription);

        // An area becomes a position object holding only the map id, serialized with Gson into a
        // string, so position is sent as JSON text inside the custom fields.
        if (!area.equals("")) {
            DevicePositionResonse position = new DevicePositionResonse();
            position.setMapId(area);

            String positionString = new Gson().toJson(position);
            request.getCustom_fields().setPosition(positionString);
        }

        if (!location.equals("")) {
            request.getCustom_fields().setLocation(location);
        }

        // Carry over the fields the new controller already has
        if (response.getCustom_fields().getDeviceType() != null) {
            request.getCustom_fields().setDeviceType(response.getCustom_fields().getDeviceType());
        }

        if (response.getCustom_fields().getSerialNumber() != null) {
            request.getCustom_fields().setSerialNumber(response.getCustom_fields().getSerialNumber());
        }

        if (response.getCustom_fields().getManufacturer() != null) {
            request.getCustom_fields().setManufacturer(response.getCustom_fields().getManufacturer());
        }

        if (response.getCustom_fields().getVisionCheckFrequency() != null) {
            request.getCustom_fields().setVisionCheckFrequency(response.getCustom_fields().getVisionCheckFrequency());
        }

        if (response.getCustom_fields().getOfflineTimeoutInterval() != null) {
            request.getCustom_fields().setOfflineTimeoutInterval(response.getCustom_fields().getOfflineTimeoutInterval());
        }

        if (response.getCustom_fields().getAnalogTrapType() != null) {
            request.getCustom_fields().setAnalogTrapType(response.getCustom_fields().getAnalogTrapType());
        }

        // The site id sits at the top level of the patch, outside the custom fields.
        request.setSite_id(site);

        return request;
    }

    /**
     * Last step: a successful patch is the only place the chain reports RESPONSE_SUCCESSFUL.
     */
    void patchController(String controllerId, ControllerPatchRequest request) {
        Call<ControllerResponse> call = installationApi.patchController(controllerId, request);

        call.enqueue(new Callback<ControllerResponse>() {
            @Override
            public void onResponse(Call<ControllerResponse> call, Response<ControllerResponse> response) {
                if (response.isSuccessful()) {
                    apiResponse.setValue(Enums.ApiResponse.RESPONSE_SUCCESSFUL);
                } else {
                    if (response.code() == 401) {
                        apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNAUTHORIZED);
                    } else {
                        if (response.errorBody() != null) {
                            setError(response);
                        }
                        apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNSUCCESSFUL);
                    }
                }
            }

            @Override
            public void onFailure(Call<ControllerResponse> call, Throwable t) {
                apiResponse.setValue(Enums.ApiResponse.FAILURE);
                call.cancel();
            }
        });
    }

    public LiveData<Enums.ApiResponse> getResponseState() {
        return apiResponse;
    }

    public LiveData<List<Controller>> getResponseControllerList() {
        return responseControllerList;
    }
}
