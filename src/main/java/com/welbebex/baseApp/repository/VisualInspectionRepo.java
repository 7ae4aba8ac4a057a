package com.welbebex.baseApp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welbebex.baseApp.dto.Controller;
import com.welbebex.baseApp.dto.Site;
import com.welbebex.baseApp.dto.SiteMapResponse;
import com.welbebex.baseApp.dto.device.WelbebexDevicesResponse;
import com.welbebex.baseApp.dto.visualinspection.ControllerListResponse;
import com.welbebex.baseApp.dto.visualinspection.ControllerResponse;
import com.welbebex.baseApp.dto.visualinspection.SiteListResponse;
import com.welbebex.baseApp.helpers.Enums;
import com.welbebex.baseApp.network.RetrofitService;
import com.welbebex.baseApp.network.VisualInspectionApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VisualInspectionRepo extends BaseRepo {
    private static final VisualInspectionApi visualInspectionApi = RetrofitService.createService(VisualInspectionApi.class);

    private MutableLiveData<Enums.ApiResponse> apiResponse = new MutableLiveData<>(Enums.ApiResponse.NONE);
    /**
     * Maps a controller id to true while that controller's data request is pending. The same map
     * instance is mutated and set again to notify observers, and controllers sharing an id share
     * one entry.
     */
    private MutableLiveData<Map<String, Boolean>> controllerApiCall = new MutableLiveData<>(new HashMap<>());

    private MutableLiveData<List<Site>> responseDataSiteList = new MutableLiveData<>();
    private MutableLiveData<ControllerListResponse> responseControllerList = new MutableLiveData<>();
    private MutableLiveData<List<Controller>> responseControllerData = new MutableLiveData<>();

    /**
     * Getter method for retrieving the current state of the API response.
     *
     * @return A LiveData object containing the enumerated state of the API response (e.g.
     * ApiResponse.IS_LOADING, ApiResponse.RESPONSE_SUCCESSFUL, etc.)
     */
    public LiveData<Enums.ApiResponse> getResponseState() {
        return apiResponse;
    }

    /**
     * Getter method for retrieving API call information for each controller.
     *
     * @return A LiveData object containing a map of controller IDs and boolean values indicating
     * whether an API call for that controller is still in progress.
     */
    public LiveData<Map<String, Boolean>> getControllerApiCall() {
        return controllerApiCall;
    }

    /**
     * Getter method for retrieving the list of site data.
     *
     * @return A LiveData object containing a list of Site objects representing site data.
     */
    public LiveData<List<Site>> getResponseDataSiteList() {
        return responseDataSiteList;
    }

    /**
     * Getter method for retrieving the list of controller data (ControllerListResponse object).
     *
     * @return A LiveData object containing a ControllerListResponse object representing the list
     * of controller data.
     */
    public LiveData<ControllerListResponse> getResponseControllerList() {
        return responseControllerList;
    }

    /**
     * Getter method for retrieving the list of controller data (List<Controller> object).
     *
     * @return A LiveData object containing a List<Controller> object representing the list of
     * controller data.
     */
    public LiveData<List<Controller>> getListOfControllerData() {
        return responseControllerData;
    }

    /**
     * This function sends a request to the VisualInspectionApi to retrieve a list of sites, and
     * updates the LiveData objects responseDataSiteList and apiResponse objects with the result of
     * the request. It does this by setting the apiResponse variable to IS_LOADING, making the call
     * to the API and then depending on the response, it resets the stored data, sets the
     * responseDataSiteList to the sites of the response's body, sets the apiResponse to
     * RESPONSE_SUCCESSFUL, and calls getControllerList() or the other responses are set on apiResponse.
     */
    public void getSiteList() {
        // Each call starts a new request regardless of the current state.
        apiResponse.setValue(Enums.ApiResponse.IS_LOADING);
        Call<SiteListResponse> call = visualInspectionApi.getSiteList();
        call.enqueue(new Callback<SiteListResponse>() {
            @Override
            public void onResponse(@NonNull Call<SiteListResponse> call, @NonNull Response<SiteListResponse> response) {
                if (response.isSuccessful()) {
                    // Clears the previous controller data, the pending-call map and the error
                    // before the new site list is stored. Stale entries then cannot mix with the
                    // reload.
                    reset();
                    responseDataSiteList.setValue(response.body().getSites());
                    apiResponse.setValue(Enums.ApiResponse.RESPONSE_SUCCESSFUL);
                    // The controller list is requested only after a successful site list. It sets
                    // IS_LOADING again, so RESPONSE_SUCCESSFUL is replaced at once.
                    getControllerList();
                } else if (response.code() == 401) {
                    apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNAUTHORIZED);
                } else {
                    if (response.errorBody() != null) setError(response);
                    apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNSUCCESSFUL);
                }
            }

            @Override
            public void onFailure(@NonNull Call<SiteListResponse> call, @NonNull Throwable t) {
                if (t.getMessage() != null) {
                    error = t.getMessage();
                }
                apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNSUCCESSFUL);
                call.cancel();
            }
        });
    }

    /**
     * This function gets all the data linked to a list of controllers. It does this by iterating over
     * the list of controllers and setting the boolean values of the controllerApiCall MutableLiveData
     * to true. It then calls the getControllerData method for each controller that has a site id,
     * passing in the controller object and the request parameters.
     *
     * @param controllerList A list of controller objects
     */
    public void getControllerData(List<Controller> controllerList) {
        // Controllers without a site id are skipped and never enter the map. An empty list starts
        // no request and changes no state.
        for (int i = 0; i < controllerList.size(); i++) {
            if (controllerList.get(i).getSite_id() != null) {
                Controller controller = controllerList.get(i);

                // Never null, because the map is created with the LiveData and reset() replaces it
                // with a new empty map.
                Map<String, Boolean> map = controllerApiCall.getValue();
                map.put(controller.getControllerId(), true);
                controllerApiCall.setValue(map);

                // Always fetches page 1 with limit 1 and without force refresh.
                getControllerData(controller, 1, false, 1);
            }
        }
    }

    /**
     * This function sends a request to the VisualInspectionApi to retrieve information about the controller list,
     * and updates the LiveData objects responseControllerList and apiResponse objects with the result
     * of the request. The ApiResponse enumeration is used to indicate the state of the request (loading,
     * success, unauthorized, etc.)
     */
    public void getControllerList() {
        apiResponse.setValue(Enums.ApiResponse.IS_LOADING);

        Call<ControllerListResponse> call = visualInspectionApi.getControllerList();
        call.enqueue(new Callback<ControllerListResponse>() {
            @Override
            public void onResponse(@NonNull Call<ControllerListResponse> call, @NonNull Response<ControllerListResponse> response) {
                if (response.isSuccessful()) {
                    responseControllerList.setValue(response.body());
                    apiResponse.setValue(Enums.ApiResponse.RESPONSE_SUCCESSFUL);
                } else if (response.code() == 401) {
                    apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNAUTHORIZED);
                } else {
                    if (response.errorBody() != null) setError(response);
                    apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNSUCCESSFUL);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ControllerListResponse> call, @NonNull Throwable t) {
                if (t.getMessage() != null) {
                    error = t.getMessage();
                }
                apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNSUCCESSFUL);
                call.cancel();
            }
        });
    }

    /**
     * This function retrieves controller data from the VisualInspectionApi for the given controller.
     * It sends an API call with the given parameters (site ID, controller ID, page number, force refresh
     * flag, limit) and sets the apiResponse and responseControllerData values depending on the response.
     *
     * @param controller The controller to retrieve data for
     * @param page The page number to retrieve data for
     * @param forceRefresh A boolean for force refresh flag
     * @param limit The limit parameter in the API call
     */
    public void getControllerData(Controller controller, int page, boolean forceRefresh, int limit) {
        Call<ControllerResponse> call = visualInspectionApi.getControllerData(controller.getSite_id(), controller.getControllerId(), page, forceRefresh, limit);

        call.enqueue(new Callback<ControllerResponse>() {
            @Override
            public void onResponse(@NonNull Call<ControllerResponse> call, @NonNull Response<ControllerResponse> response) {
                // The entry is cleared on any HTTP response, success or error, before the branches
                // below.
                Map<String, Boolean> map = controllerApiCall.getValue();
                map.put(controller.getControllerId(), false);

                if (response.isSuccessful()) {
                    // A new list is built so the LiveData receives a new instance. Bodies are
                    // appended in completion order, not in the order of the controller list.
                    List<Controller> controllerData = new ArrayList<>();

                    if (responseControllerData.getValue() != null)
                        controllerData.addAll(responseControllerData.getValue());

                    controllerData.add(response.body());
                    responseControllerData.setValue(controllerData);

                    // NONE is set only by the success that finds no controller still pending. If
                    // the last call to finish fails, the state is not returned to NONE here.
                    if (!map.values().contains(true)) {
                        apiResponse.setValue(Enums.ApiResponse.NONE);
                    }
                } else if (response.code() == 401) {
                    apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNAUTHORIZED);
                } else {
                    if (response.errorBody() != null) setError(response);
                    apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNSUCCESSFUL);
                }

                // Observers of the map are notified after the state update above.
                controllerApiCall.setValue(map);
            }

            @Override
            public void onFailure(@NonNull Call<ControllerResponse> call, @NonNull Throwable t) {
                Map<String, Boolean> map = controllerApiCall.getValue();
                // A transport failure only clears the pending flag and leaves the state unchanged.
                map.put(controller.getControllerId(), false);

                controllerApiCall.setValue(map);

                call.cancel();
            }
        });
    }

    /**
     * This function returns the check number of a controller. It iterates through a list of sites and
     * checks if the site id of the controller is equal to the id of the site. If it is, it gets the
     * related area of the site and the description and location of the controller and returns the
     * check number. If the controller has no custom fields, the check number will start with "k.A.".
     * If the controller has no site, the check number will be empty.
     *
     * @param controller the controller to get the check number
     * @param siteList the list of sites
     * @return String the controller check number
     */
    public String getControllerCheckNumber(Controller controller, List<Site> siteList) {
        // Stays empty when no site matches, or when needed custom fields are missing. If several
        // sites match, the last match decides the result.
        String controllerCheckNumber = "";

        for (int i = 0; i < siteList.size(); i++) {
            if (siteList.get(i).get_id() != null && controller.getSite_id() != null && controller.getSite_id().equals(siteList.get(i).get_id())) {
                SiteMapResponse relatedMap = getRelatedArea(controller, siteList.get(i));
                String location;
                String shortDescription;

                String space = " ";
                String dash = "-";

                if (relatedMap != null) {
                    if (controller.getCustom_fields() != null) {
                        if (controller.getCustom_fields().getShortDescription() != null && controller.getCustom_fields().getLocation() != null) {
                            location = controller.getCustom_fields().getLocation();
                            shortDescription = controller.getCustom_fields().getShortDescription();

                            if (!location.equals("")) {
                                // Example: short description "Pump", location "Hall 2" and area
                                // name "North" give "Pump - Hall 2 - North".
                                controllerCheckNumber = shortDescription + space + dash + space + location + space + dash + space + relatedMap.getName();
                            } else {
                                // An empty location drops the middle part: "Pump - North".
                                controllerCheckNumber = shortDescription + space + dash + space + relatedMap.getName();
                            }
                        }
                    } else {
                        // The area name is trimmed here only. Example: "k.A. - North".
                        controllerCheckNumber = "k.A." + space + dash + space + relatedMap.getName().trim();
                    }
                } else {
                    if (controller.getCustom_fields() != null && controller.getCustom_fields().getShortDescription() != null) {
                        if (controller.getCustom_fields().getLocation() != null) {
                            location = controller.getCustom_fields().getLocation();
                            shortDescription = controller.getCustom_fields().getShortDescription();

                            if (!location.equals("")) {
                                // Without a related area: "Pump - Hall 2", or just "Pump" when the
                                // location is empty.
                                controllerCheckNumber = shortDescription + space + dash + space + location;
                            } else {
                                controllerCheckNumber = shortDescription;
                            }
                        } else if (controller.getCustom_fields().getShortDescription() != null) {
                            controllerCheckNumber = controller.getCustom_fields().getShortDescription();
                        }
                    }
                }
            }
        }

        return controllerCheckNumber;
    }

    /**
     * This function gets a controller and a site, and returns the related area of the controller in
     * the site. It checks if the controller has a device position and, if so, retrieves the related
     * area ID. It then iterates through the site's maps and returns the map with the same ID. If none
     * is found, it returns null.
     *
     * @param controller the controller to get the related area from
     * @param site the site to get the related area from
     * @return SiteMapResponse the maps related to the controller
     */
    public SiteMapResponse getRelatedArea(Controller controller, Site site) {
        String relatedAreaId;

        // A related area is looked up only when a device position is present. The id itself comes
        // from getDeviceRelatedMapId.
        if (controller.getCustom_fields() != null && controller.getCustom_fields().getDevicePositionResponse() != null) {
            relatedAreaId = controller.getCustom_fields().getDeviceRelatedMapId();

            if (site.getMaps() != null) {
                for (int i = 0; i < site.getMaps().size(); i++) {
                    // The first map whose id matches is returned.
                    if (relatedAreaId.equals(site.getMaps().get(i).getId())) {
                        return site.getMaps().get(i);
                    }
                }
            }
        }

        return null;
    }

    /**
     * This function deletes the Welbebex devices linked to the given controller id.
     *
     * @param controllerId the controller id of the devices to be deleted
     */
    public void deleteWelbebexDevice(String controllerId) {
        // Loads all devices and deletes each one whose controller id matches, with a separate
        // request per device.
        Call<List<WelbebexDevicesResponse>> call = visualInspectionApi.getWelbebexDevices();

        call.enqueue(new Callback<List<WelbebexDevicesResponse>>() {
            @Override
            public void onResponse(@NonNull Call<List<WelbebexDevicesResponse>> call, @NonNull Response<List<WelbebexDevicesResponse>> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        for (int i = 0; i < response.body().size(); i++) {
                            if (controllerId.equals(response.body().get(i).getControllerId())) {
                                deleteDevice(response.body().get(i).getId());
                            }
                        }
                    }
                } else if (response.code() == 401) {
                    apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNAUTHORIZED);
                } else {
                    if (response.errorBody() != null) setError(response);
                    apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNSUCCESSFUL);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<WelbebexDevicesResponse>> call, @NonNull Throwable t) {
                if (t.getMessage() != null) {
                    error = t.getMessage();
                }
                apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNSUCCESSFUL);
            }
        });
    }

    /**
     * This function sends a request to the VisualInspectionApi to delete a Welbebex device
     * (id is passed as an argument). On a response it resets the stored data and loads the site
     * list again; on a failure it stores the error message and sets apiResponse to
     * RESPONSE_UNSUCCESSFUL.
     *
     * @param id the ID of the device to be deleted.
     */
    void deleteDevice(String id) {
        Call<Void> callDelete = visualInspectionApi.deleteWelbebexDevice(id);

        callDelete.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                // Any response, success or error status, clears the data and reloads. Several
                // deletions therefore trigger several reloads.
                reset();
                getSiteList();
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                if (t.getMessage() != null) {
                    // A null message leaves the previous error text in place.
                    error = t.getMessage();
                }

                apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNSUCCESSFUL);
            }
        });
    }

    /**
     * The function resets all the LiveData objects and clears the error message.
     * The reset() method sets the value of controllerApiCall to an empty map and the values of
     * responseDataSiteList, responseControllerList, and responseControllerData to null.
     * It also clears the error field.
     */
    private void reset() {
        // A new map instance is set rather than clearing the old one, so observers receive a fresh
        // object.
        Map<String, Boolean> map = new HashMap<>();
        controllerApiCall.setValue(map);

        responseDataSiteList.setValue(null);
        responseControllerList.setValue(null);
        responseControllerData.setValue(null);

        error = "";
    }
}
