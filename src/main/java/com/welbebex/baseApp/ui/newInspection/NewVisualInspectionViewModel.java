/*
 * Loads controller data for a scanned QR response and posts a visual-inspection check through a
 * Retrofit VisualInspectionApi. setQrScanResponse stores the response and, only when online,
 * starts getControllerData, which also records controllerId and, on success, fills lastServerTime
 * from the first sensor reading. save sends the comment to the endpoint for controllerId, so if
 * getControllerData never ran the id is still the empty string. Network and server errors are
 * passed to the NewVisualInspectionInterface set by the fragment.
 */
package com.welbebex.baseApp.ui.newInspection;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbebex.baseApp.Constants;
import com.welbebex.baseApp.dto.Controller;
import com.welbebex.baseApp.dto.Site;
import com.welbebex.baseApp.dto.VisionCheckRequest;
import com.welbebex.baseApp.dto.qRScan.QRScanResponse;
import com.welbebex.baseApp.dto.visualinspection.ControllerResponse;
import com.welbebex.baseApp.helpers.Enums;
import com.welbebex.baseApp.helpers.JApp;
import com.welbebex.baseApp.network.RetrofitService;
import com.welbebex.baseApp.network.VisualInspectionApi;
import com.welbebex.baseApp.ui.inspection.VisualInspectionViewModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewVisualInspectionViewModel extends ViewModel {

    /**
     * Static, so one service instance is created when the class loads and is shared by every view
     * model.
     */
    private static VisualInspectionApi visualInspectionApi = RetrofitService.createService(VisualInspectionApi.class);


    public String comment = "";
    public String controllerId = "";
    QRScanResponse qrScanResponse;
    /**
     * Must be set before any request completes with an error, otherwise the callbacks throw a
     * NullPointerException.
     */
    NewVisualInspectionInterface newVisualInspectionInterface;

    public NewVisualInspectionViewModel() {
    }
    public void setNewVisualInspectionInterface(NewVisualInspectionInterface newVisualInspectionInterface) {
        this.newVisualInspectionInterface = newVisualInspectionInterface;
    }
    protected MutableLiveData<Boolean> _isLoading = new MutableLiveData<Boolean>(false);

    public LiveData<Boolean> isLoading() {
        return _isLoading;
    }

    private MutableLiveData<String> lastServerTime = new MutableLiveData<String>("");
    private MutableLiveData<String> deviceType = new MutableLiveData<String>("");
    private MutableLiveData<String> building = new MutableLiveData<String>("");

    public LiveData<String> getLastServerTime() {
        return lastServerTime;
    }
    public LiveData<String> getDeviceType() {
        return deviceType;
    }
    public LiveData<String> getBuilding() {
        return building;
    }

    /**
     * Offline, the response is only stored: no request is made and controllerId is not updated.
     */
    public void setQrScanResponse(QRScanResponse qrResponse, boolean isOfflineMode) {
        qrScanResponse = qrResponse;
        if (!isOfflineMode) {
            getControllerData();
        }
    }

    public void getControllerData() {
        // Requires a non-null qrScanResponse and controller; with either null this throws before
        // any request is made.
        Controller controller = qrScanResponse.getController();
        controllerId = controller.getControllerId();
        // Fixed query values passed unchanged to getControllerData together with the site and
        // controller ids.
        int type = 1;
        boolean addSensorData = false;
        int scaler = 1;

        Call<ControllerResponse> call = visualInspectionApi.getControllerData(controller.getSite_id(), controller.getControllerId(), type, addSensorData, scaler);

        // enqueue runs the request asynchronously; on Android, Retrofit delivers callbacks on the
        // main thread, which is why LiveData.setValue can be used inside them.
        call.enqueue(new Callback<ControllerResponse>(){
            @Override
            public void onResponse(Call<ControllerResponse> call, Response<ControllerResponse> response) {
                // A non-2xx response or an empty body ends here silently, with no error reported
                // to the screen.
                if (response.isSuccessful() && response.body() != null) {
                    setValue(response.body());
                    // If the relevant sensor or its data list is null, lastServerTime keeps its
                    // previous value.
                    if (response.body().getRelevantSensorForController() != null) {
                        if (response.body().getRelevantSensorForController().getSensor_data() != null) {
                            if (!response.body().getRelevantSensorForController().getSensor_data().isEmpty()) {
                                // Uses only the first sensor_data entry, converting its server
                                // timestamp with toString.
                                lastServerTime.setValue(response.body().getRelevantSensorForController().getSensor_data().get(0).getServer_timestamp().toString());
                            }else {
                                // An empty, non-null list shows the literal "Sofort" instead of a
                                // time.
                                lastServerTime.setValue("Sofort");
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ControllerResponse> call, Throwable t) {
                // Connection or parsing failures land here; Throwable.getMessage may be null.
                newVisualInspectionInterface.errorMessage(t.getMessage());
            }
        });
    }
    public void setValue(Controller controller) {
        controller.getCustom_fields().getShortDescription();
    }

    /**
     * Linear search returning the first site whose id equals the controller's site id, or null
     * when none does; a null site id on the controller throws.
     */
    private Site getSiteForController(Controller controller, List<Site> allSites) {
        for (int i = 0; i < allSites.size(); i++) {
            if (controller.getSite_id().equals(allSites.get(i).get_id())) {
                return allSites.get(i);
            }
        }
        return null;
    }

    /**
     * Returns null when the site has no maps list or no map id matches; among duplicate ids the
     * first wins, and site and its custom fields must be non-null.
     */
    private String getMapName(String mapId, Site site) {
        if (site.getCustom_fields().getMaps() == null) {
            return null;
        }
        for (int i = 0; i < site.getCustom_fields().getMaps().size(); i++) {
            if (site.getCustom_fields().getMaps().get(i).getId().equals(mapId)) {
                return site.getCustom_fields().getMaps().get(i).getName();
            }
        }
        return null;
    }

    /**
     * Builds the check request from the current comment, a QR vision type, a fixed
     * informationIsRight flag and the cached email, then posts it for controllerId.
     */
    public void save() {
        VisionCheckRequest requestBody = new VisionCheckRequest();
        requestBody.setComment(this.comment);
        requestBody.setType(Enums.VisionType.QR);
        requestBody.setInforamtionIsRight(true);
        requestBody.setUser(JApp.getInstance().getStringFromCache(Constants.email));

        Call<Void> call = visualInspectionApi.postVisionCheck(controllerId, requestBody);

        call.enqueue(new Callback<Void>(){
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Success produces no callback; only a non-2xx response reports an error, built by
                // VisualInspectionViewModel.errorString from the response.
                if (!response.isSuccessful()) {
                    newVisualInspectionInterface.errorMessage(VisualInspectionViewModel.errorString(response));
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // Transport failures report the throwable's message, which may be null.
                newVisualInspectionInterface.errorMessage(t.getMessage());
            }
        });
    }


}
