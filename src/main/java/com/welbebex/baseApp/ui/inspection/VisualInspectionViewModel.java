/*
 * Drives the visual inspection screens: it turns repository controller and site data into display
 * rows, records vision checks for scanned controllers, and uploads checks stored on the device
 * once offline mode is left. The constructor attaches forever-observers to the repository states.
 * A successful load runs setList, which either caches sites and active controllers for offline use
 * or rebuilds the row list through updateController; per-controller detail results then replace
 * single rows via controllerApiObserver. In offline mode save appends checks to the device store,
 * and changeInspectionMode later drains that store through sendVisionRequestRecursively and
 * checkControllerDetails, gathering VisualInspectionResult entries and finally removing accepted
 * checks. Both callback interfaces must be set before any observer or network callback fires,
 * because those paths call them directly.
 */
package com.welbebex.baseApp.ui.inspection;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.welbebex.baseApp.Constants;
import com.welbebex.baseApp.R;
import com.welbebex.baseApp.dto.Controller;
import com.welbebex.baseApp.dto.ControllerCustomfieldsResponse;
import com.welbebex.baseApp.dto.DevicePositionResonse;
import com.welbebex.baseApp.dto.Site;
import com.welbebex.baseApp.dto.VisionCheckRequest;
import com.welbebex.baseApp.dto.VisualController;
import com.welbebex.baseApp.dto.login.LoginResponse;
import com.welbebex.baseApp.dto.qRScan.QRScanResponse;
import com.welbebex.baseApp.dto.visualinspection.ControllerListResponse;
import com.welbebex.baseApp.dto.visualinspection.ControllerResponse;
import com.welbebex.baseApp.dto.visualinspection.VisualInspectionResult;
import com.welbebex.baseApp.helpers.Enums;
import com.welbebex.baseApp.helpers.JApp;
import com.welbebex.baseApp.network.RetrofitService;
import com.welbebex.baseApp.network.VisualInspectionApi;
import com.welbebex.baseApp.repository.CustomerRepo;
import com.welbebex.baseApp.repository.VisualInspectionRepo;
import com.welbebex.baseApp.ui.newInspection.NewVisualInspectionInterface;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VisualInspectionViewModel extends ViewModel {

    CustomerRepo customerRepo;
    VisualInspectionRepo visualInspectionRepo;
    /**
     * Full controller list from the repository; setList and updateController read all its
     * controllers, while getControllerDetails and getControllerByID read only the active ones.
     */
    private LiveData<ControllerListResponse> responseControllerList;
    public LiveData<List<Controller>> responseControllerData;
    public LiveData<List<Site>> responseDataSiteList;
    /**
     * Set with setValue on the main thread and with postValue from callbacks; posted values can be
     * merged, so only the last one posted before dispatch reaches observers.
     */
    protected MutableLiveData<Boolean> _isLoading = new MutableLiveData<>(false);
    private LiveData<LoginResponse> customerResponse;
    public LiveData<Enums.ApiResponse> customerResponseState;
    public LiveData<Enums.ApiResponse> responseState;
    /**
     * Map from controller id to a flag; controllerApiObserver acts only on entries whose flag is
     * false.
     */
    public LiveData<Map<String, Boolean> > controllerApiCall;
    /**
     * Set to the stored check count by save and changeInspectionMode, and lowered once for each
     * result recorded during an upload round.
     */
    public MutableLiveData<Integer> savedVisualInspections = new MutableLiveData<>(0);
    public MutableLiveData<Boolean> offlineInspectionFinished = new MutableLiveData<>(false);
    /**
     * Id of the controller shown after a QR scan; save posts or stores the check under this id.
     */
    public String controllerId = "";
    /**
     * Static, so one Retrofit service instance is shared by every instance of this view model.
     */
    private static VisualInspectionApi visualInspectionApi = RetrofitService.createService(VisualInspectionApi.class);
    protected MutableLiveData<Boolean> controllerDataLoaded = new MutableLiveData<>(false);
    NewVisualInspectionInterface newVisualInspectionInterface;
    /**
     * Rows shown in the list; setList clears and refills it, and detail updates replace single
     * entries by controller id.
     */
    private MutableLiveData<List<VisualController>> visualControllerList = new MutableLiveData<>();
    public MutableLiveData<Boolean> isOfflineMode = new MutableLiveData<>(false);
    VisualInspectionInterface visualInspectionInterface;
    /**
     * Outcome of each request in the current upload round; changeInspectionMode starts a fresh
     * list when entering offline mode, and cleanUpOfflineRequests reads it when the round ends.
     */
    ArrayList<VisualInspectionResult> visualInspectionResults = new ArrayList<VisualInspectionResult>();
    /**
     * Ids already handled by controllerApiObserver in the current detail load;
     * getControllerDetails resets it so completion is counted from zero each round.
     */
    ArrayList<String> updatedControlerIDs = new ArrayList<>();
    /**
     * Set only when the user taps the mode switch while online; setList clears it after showing
     * the saved-controllers popup once.
     */
    public Boolean offlineModeStarted = false;

    public LiveData<Boolean> isLoading() {
        return _isLoading;
    }
    public LiveData<Integer> getNrOfSavedVisualInspections() {
        return savedVisualInspections;
    }

    public LiveData<Boolean> hasControllerDataLoaded() {
        return controllerDataLoaded;
    }
    public void setNewVisualInspectionInterface(NewVisualInspectionInterface newVisualInspectionInterface) {
        this.newVisualInspectionInterface = newVisualInspectionInterface;
    }
    public void setVisualInspectionInterface(VisualInspectionInterface visualInspectionInterface) {
        this.visualInspectionInterface = visualInspectionInterface;
    }
    public LiveData<List<VisualController>> getVisualControllerList() {
        return visualControllerList;
    }
    /**
     * The observers are attached with observeForever, so they fire without any lifecycle owner.
     * The repository LiveData are fetched once here and the same instances are read everywhere
     * later.
     */
    public VisualInspectionViewModel() {
        visualInspectionRepo = new VisualInspectionRepo();
        customerRepo = new CustomerRepo();
        customerResponse = customerRepo.getResponseCustomerData();

        customerResponseState = customerRepo.getResponseState();
        customerResponseState.observeForever(customerApiStateObserver);
        customerRepo.getReLoginResponseState().observeForever(customerReLoginStateObserver);

        responseControllerData = visualInspectionRepo.getListOfControllerData();
        responseDataSiteList = visualInspectionRepo.getResponseDataSiteList();
        controllerApiCall = visualInspectionRepo.getControllerApiCall();
        responseState = visualInspectionRepo.getResponseState();

        responseState.observeForever(apiStateObserver);

        controllerApiCall.observeForever(controllerApiObserver);
        responseControllerList = visualInspectionRepo.getResponseControllerList();
    }

    /**
     * Reads the cached offline flag, not the isOfflineMode LiveData.
     */
    public String getInspectionType() {
        return JApp.getInstance().getBoolFromCache(Constants.isOfflineMode) ? "Offline" : "Online";
    }

    /**
     * Also publishes the answer to controllerDataLoaded; setValue means it must run on the main
     * thread.
     */
    public boolean controllerDetailsAlreadyDownloaded() {
        boolean dataLoaded = responseControllerData.getValue() != null && responseControllerData.getValue().size() > 0;
        controllerDataLoaded.setValue(dataLoaded);
        return dataLoaded;
    }
    /**
     * Returns d1 minus d2 in whole seconds, truncated toward zero. Every Z in the inputs is
     * replaced by +00:00 before parsing. Example: d1 at 12:00:05.500 and d2 at 12:00:01.000 differ
     * by 4500 ms, giving 4.
     */
    public static Integer diffSecondsBetweenDates(String d1, String d2) {
        //HH converts hour in 24 hours format (0-23)
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH);

        Date d1Date = null;
        try {
            d1Date = format.parse(d1.replace("Z", "+00:00"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date d2Date = null;
        try {
            d2Date = format.parse(d2.replace("Z", "+00:00"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //in milliseconds
        long diff = d1Date.getTime() - d2Date.getTime();

        return (int)(diff / 1000);
    }

    /**
     * Linear search of the cached controllers; returns the first match's site id, or null when the
     * id is not cached.
     */
    public static String getLocalSiteIdByControllerId(String controllerId)  {
        List<Controller> controllers = JApp.getInstance().getControllersLocally();
        for (Controller controller : controllers) {
            if (controller.getControllerId().equals(controllerId)) {
                return controller.getSite_id();
            }
        }
        return null;
    }

    /**
     * Second step for one stored check: loads the controller's data and compares its updated time
     * with the check's device timestamp. Every path records exactly one result, lowers the counter
     * and starts the next upload, so the chain continues from here.
     */
    private void checkControllerDetails(VisionCheckRequest visionCheckRequest) {
        String controllerID = visionCheckRequest.getControllerId();

        String siteId = getLocalSiteIdByControllerId(controllerID);
        // The site id comes from the local controller cache and is null when that controller is
        // not cached.
        Call<ControllerResponse> call = visualInspectionApi.getControllerData(siteId, controllerID, 1, false, 1);

        call.enqueue(new Callback<ControllerResponse>() {
            @Override
            public void onResponse(Call<ControllerResponse> call, Response<ControllerResponse> response) {
                VisualInspectionResult visualInspectionResult = new VisualInspectionResult();
                visualInspectionResult.checkpointText = getLocalCheckPointByControllerID(controllerID);
                if (response.isSuccessful()) {
                    // diff is device timestamp minus server updated time. Below 4 counts as
                    // SUCCESS, including negative values where the server time is later. Example:
                    // check at 10:00:09, server updated at 10:00:01 gives 8, so MISSING, as the
                    // server's last update predates the check.
                    Integer diff = diffSecondsBetweenDates(visionCheckRequest.getDeviceTimestamp(), response.body().getUpdated_time());
                    if (diff < 4)
                        visualInspectionResult.result = Enums.VisionCheckResultType.SUCCESS;
                    else
                        visualInspectionResult.result = Enums.VisionCheckResultType.MISSING;
                } else {
                    // A 401 is recorded as an error result rather than triggering a re-login, so
                    // the round keeps going.
                    if (response.code() == 401) {
                        visualInspectionResult.result = Enums.VisionCheckResultType.ERROR;
                        visualInspectionResult.errorMessage = "UNAUTHORIZED";
                    } else { // error
                        // With no error body, result and errorMessage keep whatever values a new
                        // VisualInspectionResult starts with.
                        if (response.errorBody() != null) {
                            String errorMsg = VisualInspectionViewModel.errorString(response);
                            visualInspectionResult.result = Enums.VisionCheckResultType.ERROR;
                            visualInspectionResult.errorMessage = errorMsg;
                        }
                    }
                }
                visualInspectionResult.controllerID = controllerID;
                // Uses the server's updated time when a body exists, otherwise the current device
                // time in the same pattern as the request timestamps.
                visualInspectionResult.timestamp = response.body() != null
                        ? response.body().getUpdated_time()
                        : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).format(new Date());
                visualInspectionResult.shortDescription = visionCheckRequest.getComment();
                visualInspectionResult.request = visionCheckRequest;
                visualInspectionResults.add(visualInspectionResult);
                // Lowering the counter before the next call moves the next request one position
                // toward the start of the stored list.
                Integer savedItems = savedVisualInspections.getValue();
                savedItems--;
                savedVisualInspections.setValue(savedItems);
                sendVisionRequestRecursively();
            }

            @Override
            public void onFailure(Call<ControllerResponse> call, Throwable t) {
                VisualInspectionResult visualInspectionResult = new VisualInspectionResult();
                visualInspectionResult.result = Enums.VisionCheckResultType.ERROR;
                visualInspectionResult.checkpointText = getLocalCheckPointByControllerID(controllerID);
                visualInspectionResult.errorMessage = t.getMessage();
                visualInspectionResult.controllerID = controllerID;
                visualInspectionResult.timestamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).format(new Date());
                visualInspectionResult.shortDescription = visionCheckRequest.getComment();
                visualInspectionResult.request = visionCheckRequest;
                visualInspectionResults.add(visualInspectionResult);
                // The failed call is cancelled before the chain continues.
                call.cancel();
                Integer savedItems = savedVisualInspections.getValue();
                savedItems--;
                savedVisualInspections.setValue(savedItems);
                sendVisionRequestRecursively();
            }
        });
    }
    /**
     * Reads the error body as JSON and prefixes the HTTP code. Example: a 500 with body
     * {"msg":"x"} gives Code:500 {"msg":"x"}. Returns an empty string when the body is not JSON or
     * cannot be read. An OkHttp response body can be read only once, so callers should not read
     * the error body again after this.
     */
    public static String errorString(Response response) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response.errorBody().string());
            String error = jsonObject.toString();
            if (error.length() > 0) {
                return "Code:" + String.valueOf(response.code()) + " " + jsonObject.toString();
            } else {
                return "Code:" + String.valueOf(response.code()) + " unknown Error ";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Sends the stored offline checks one at a time, newest first. The counter in
     * savedVisualInspections is both the number left and, minus one, the index of the next
     * request. Each path that records a result lowers the counter once. Only the paths through
     * checkControllerDetails call this method again, so a refused post halts the chain until the
     * answer to the keep-or-remove dialog resumes it, and a failure halts it. At zero the round
     * ends by leaving offline mode and reloading controller details.
     */
    public void sendVisionRequestRecursively() {
        Integer savedItems = savedVisualInspections.getValue();
        _isLoading.postValue(true);
        if (savedItems > 0) {
            // The list is reread from the device store at each step and indexed by position, so
            // the store's order decides which check goes next.
            List<VisionCheckRequest> visionCheckRequests = JApp.getInstance().getVisionCheckRequestsLocally();
            VisionCheckRequest visionCheckRequest = visionCheckRequests.get(savedItems - 1);
            String controllerID = visionCheckRequest.getControllerId();
            Call<Void> call = visualInspectionApi.postVisionCheck(controllerID, visionCheckRequest);
            call.enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if (response.isSuccessful()) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override

                            public void run() {
                                // Controller data is fetched one second after the post is accepted,
                                // on the main looper. The timestamp comparison in
                                // checkControllerDetails therefore uses data read after the check
                                // was sent.
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        checkControllerDetails(visionCheckRequest);
                                    }
                                }, 1000);
                            }
                        });
                    } else { // error
                        // A refused post records an ERROR result and lowers the counter, but the
                        // chain waits for the popup's answer instead of moving on.
                        if (response.errorBody() != null) {
                            String errorMsg = VisualInspectionViewModel.errorString(response);
                            VisualInspectionResult visualInspectionResult = new VisualInspectionResult();
                            String controllerID = visionCheckRequest.getControllerId();
                            visualInspectionResult.result = Enums.VisionCheckResultType.ERROR;
                            visualInspectionResult.checkpointText = getLocalCheckPointByControllerID(controllerID);
                            visualInspectionResult.errorMessage = errorMsg;
                            visualInspectionResult.controllerID = controllerID;
                            visualInspectionResult.timestamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).format(new Date());
                            visualInspectionResult.shortDescription = visionCheckRequest.getComment();
                            visualInspectionResult.request = visionCheckRequest;
                            visualInspectionResults.add(visualInspectionResult);
                            Integer savedItems = savedVisualInspections.getValue();
                            savedItems--;
                            savedVisualInspections.setValue(savedItems);
                            // keepLocalRequestForController is the call in this class that resumes
                            // the chain after this popup.
                            visualInspectionInterface.showPopupForVisualInspectionReqest(visionCheckRequest.getControllerId(), errorMsg);
                        }
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    // On a transport failure the spinner is hidden and the counter lowered, so a
                    // later call to this method starts with the next older check.
                    _isLoading.postValue(false);
                    VisualInspectionResult visualInspectionResult = new VisualInspectionResult();
                    String controllerID = visionCheckRequest.getControllerId();
                    visualInspectionResult.result = Enums.VisionCheckResultType.ERROR;
                    visualInspectionResult.checkpointText = getLocalCheckPointByControllerID(controllerID);
                    visualInspectionResult.errorMessage = t.getMessage();
                    visualInspectionResult.controllerID = controllerID;
                    visualInspectionResult.timestamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).format(new Date());
                    visualInspectionResult.shortDescription = visionCheckRequest.getComment();
                    visualInspectionResult.request = visionCheckRequest;
                    visualInspectionResults.add(visualInspectionResult);
                    Integer savedItems = savedVisualInspections.getValue();
                    savedItems--;
                    savedVisualInspections.setValue(savedItems);
                    visualInspectionInterface.errorMessage(t.getMessage());
                }
            });

        } else {
            // Round finished: the uploaded checks are no longer stored, offline mode is left and
            // the list reloads from fresh controller details.
            cleanUpOfflineRequests();
            _isLoading.postValue(false);
            offlineInspectionFinished.setValue(true);
            visualInspectionInterface.setOfflineMode(false); /// this should change the ui
            isOfflineMode.setValue(false);
            // Reads responseControllerList, so a controller list must have been loaded before the
            // round ends.
            getControllerDetails();
        }
    }
    /**
     * Removes stored checks only for SUCCESS and MISSING results; checks with ERROR results stay
     * stored for the next upload round.
     */
    private void cleanUpOfflineRequests() {
        for (VisualInspectionResult visualInspectionResult : visualInspectionResults) {
            if (visualInspectionResult.result == Enums.VisionCheckResultType.SUCCESS || visualInspectionResult.result == Enums.VisionCheckResultType.MISSING) {
                removeLocalRequestForController(visualInspectionResult.controllerID);
            }
        }
    }
    /**
     * Removes every stored check whose controller id matches, so two stored checks for one
     * controller are both removed.
     */
    public void removeLocalRequestForController(String controllerID) {
        List<VisionCheckRequest> visionCheckRequests = JApp.getInstance().getVisionCheckRequestsLocally();
        for (VisionCheckRequest visionCheckRequest : visionCheckRequests) {
            if (visionCheckRequest.getControllerId().equals(controllerID)) {
                JApp.getInstance().removeVisionCheckRequestsLocally(visionCheckRequest);
            }
        }
    }
    /**
     * The stored check stays in the device store; only the chain resumes, and
     * cleanUpOfflineRequests later leaves it in place because its result is ERROR.
     */
    public void keepLocalRequestForController(String controllerID) {
        sendVisionRequestRecursively();
    }
    /**
     * Flags the switch as user-started only when online, so setList shows the saved-controllers
     * popup just for this path.
     */
    public void changeInspectionModeTapped() {
        if (visualInspectionInterface.isOnline()) {
            offlineModeStarted = true;
        }
        changeInspectionMode();
    }

    /**
     * Acts as a toggle. In offline mode it hides the loaded flag and starts the upload. Otherwise,
     * when online, it enters offline mode with a fresh result list, sets the counter to the stored
     * count and loads sites, whose success lets setList cache data for offline use.
     */
    public void changeInspectionMode() {
        if (visualInspectionInterface.isOfflineMode()) {
            controllerDataLoaded.postValue(false);
            sendVisionRequestRecursively();
        } else {
            visualInspectionResults = new ArrayList<VisualInspectionResult>();
            if (visualInspectionInterface.isOnline()) {
                visualInspectionInterface.setOfflineMode(true);
                isOfflineMode.setValue(true);
                List<VisionCheckRequest> visionCheckRequests = JApp.getInstance().getVisionCheckRequestsLocally();
                // With nothing stored the counter keeps its previous value instead of being set to
                // zero.
                if (visionCheckRequests != null && visionCheckRequests.size() > 0)
                    savedVisualInspections.setValue(visionCheckRequests.size());
                getSiteList();
            } else {
                visualInspectionInterface.errorNoInternet();
            }
        }
    }
    public void changeCustomerIfNeeded(LoginResponse loginResponse) {
        // A customer id in the user response that differs from the cached one has the repository
        // select the new customer; the screen is told once the re-login has answered.
        if (!JApp.getInstance().getStringFromCache(Constants.customer_id).equals(loginResponse.getCustomerId())) {
            customerRepo.selectCustomerAfterCustomerChange(loginResponse.getCustomerId());
        }
    }

    /**
     * Requests the cached user; customerApiStateObserver handles the answer and, on success,
     * passes customerResponse to changeCustomerIfNeeded.
     */
    void checkCustomerNotChanged() {
        String user_id = JApp.getInstance().getStringFromCache(Constants.user_id);
        customerRepo.getUser(user_id);
    }

    /**
     * Clearing updatedControlerIDs first lets controllerApiObserver count this round from zero.
     * Only active controllers are requested, and nothing is requested when there are none.
     * Requires a loaded controller list.
     */
    void getControllerDetails() {
        _isLoading.setValue(true);
        updatedControlerIDs = new ArrayList<>();
        if (responseControllerList.getValue().getActiveControllers().size() > 0) {
            visualInspectionRepo.getControllerData(responseControllerList.getValue().getActiveControllers());
        }
    }

    /**
     * Looks the id up among active controllers only; an unknown id sends no request.
     */
    void getControllerDetailForController(String controllerID) {
        _isLoading.setValue(true);
        Controller controller = getControllerByID(controllerID);
        if (controller != null) {
            visualInspectionRepo.getControllerData(controller, 1, false, 1);
        }
    }

    void getSiteList() {
        visualInspectionRepo.getSiteList();
    }

    /// updates each reported controller once and flags loading done when all are updated
    final Observer<Map<String, Boolean>> controllerApiObserver = new Observer<Map<String, Boolean>>() {
        @Override
        public void onChanged(Map<String, Boolean > requestedControllers) {
            // Each false entry is handled at most once per round; updateController is called with
            // false, so it replaces an existing row and never adds one.
            if (!requestedControllers.isEmpty()) {
                Set<Map.Entry<String, Boolean>> entrySet = requestedControllers.entrySet();
                for (Map.Entry<String, Boolean> entry : entrySet) {
                    if (!entry.getValue()) {
                        if (!updatedControlerIDs.contains(entry.getKey()))  {
                            updatedControlerIDs.add(entry.getKey());
                            updateController(entry.getKey(), false);
                        }
                    }
                    // Completion is reached when the handled count equals the map size. Example: a
                    // map of three entries whose flags are all false reaches 3 == 3 on the third
                    // and marks data loaded. An entry flagged true is never handled, so that map
                    // never reaches equality.
                    if (updatedControlerIDs.size() == requestedControllers.size()) {
                        controllerDataLoaded.postValue(true);
                    }
                }
            }
        }
    };

    /**
     * Routes the customer request state: failures show the repository error, 401 asks for a
     * re-login, and success checks for a customer change only when a user id is cached. Other
     * states are ignored.
     */
    final Observer<Enums.ApiResponse> customerApiStateObserver = new Observer<Enums.ApiResponse>() {
        @Override
        public void onChanged(Enums.ApiResponse apiState) {
            switch (apiState) {
                case FAILURE:  //error
                    visualInspectionInterface.errorMessage(customerRepo.error);
                    break;
                case RESPONSE_UNAUTHORIZED:
                    visualInspectionInterface.reLogin();
                    break;
                case RESPONSE_SUCCESSFUL:
                    if (JApp.getInstance().getStringFromCache(Constants.user_id) != null) {
                        changeCustomerIfNeeded(customerResponse.getValue());
                    }
                    break;
                case RESPONSE_UNSUCCESSFUL:
                    visualInspectionInterface.errorMessage(customerRepo.error);
                    break;
            }
        }
    };

    /**
     * After a customer change, the re-login is cached as the new customer's session and the screen
     * is told; a refused re-login shows the error.
     */
    final Observer<Enums.ApiResponse> customerReLoginStateObserver = new Observer<Enums.ApiResponse>() {
        @Override
        public void onChanged(Enums.ApiResponse apiState) {
            if (apiState == Enums.ApiResponse.RESPONSE_SUCCESSFUL) {
                LoginResponse reLoginResponse = customerRepo.getReLoginResponseData().getValue();
                JApp.getInstance().saveToCache(Constants.security_token, reLoginResponse.getToken());
                JApp.getInstance().saveToCache(Constants.refresh_token, reLoginResponse.getRefreshToken());
                JApp.getInstance().saveToCache(Constants.customer_id, reLoginResponse.getCustomerId());
                visualInspectionInterface.customerChanged();
            } else if (apiState == Enums.ApiResponse.RESPONSE_UNSUCCESSFUL) {
                visualInspectionInterface.errorMessage(customerRepo.error);
            }
        }
    };

    /**
     * Shared by the list, site and detail loads. Loading is cleared on every state first; for
     * IS_LOADING the second post wins because posted values are merged.
     */
    final Observer<Enums.ApiResponse> apiStateObserver = new Observer<Enums.ApiResponse>() {
        @Override
        public void onChanged(Enums.ApiResponse apiState) {
            _isLoading.postValue(false);
            switch (apiState) {
                case RESPONSE_UNAUTHORIZED:
                    visualInspectionInterface.reLogin();
                    break;
                case RESPONSE_SUCCESSFUL:
                    // setList runs after any successful load and returns early until both the
                    // controller list and the sites are present.
                    setList();
                    break;
                case RESPONSE_UNSUCCESSFUL:
                    visualInspectionInterface.errorMessage(visualInspectionRepo.error);
                    break;
                case IS_LOADING:
                    _isLoading.postValue(true);
                    break;
            }
        }
    };

    /**
     * Note for the next check; save copies it into the request.
     */
    public String comment = "";

    /**
     * Builds the row for one controller. With fromControllerList it searches the full list and
     * appends the row; otherwise it searches the detail data and replaces the row with the same
     * id, adding nothing if there is none. The last matching controller wins, and only active
     * controllers with a site id get a row.
     */
    void updateController(String controllerId, boolean fromControllerList) {
        String deviceType = "";
        boolean immediateTest = false;

        List<Controller> controllers;
        if (fromControllerList)
            controllers = responseControllerList.getValue().getControllers();
        else
            controllers = responseControllerData.getValue();

        if (controllers == null)
            return;

        Controller controller = null;
        for (Controller con : controllers) {
            if (con.getControllerId().equals(controllerId)) {
                controller = con;
            }
        }
        if (controller == null) {
            return;
        }

        // no site_id no info about controller
        if (controller.getSite_id() != null && controller.isActive()) {
            // requireNonNull throws when sites have not been loaded yet.
            Site site = getSiteForController(controller, Objects.requireNonNull(responseDataSiteList.getValue()));
            // Title example: description Pump, location Hall 2, map Floor 1 and site Plant A give
            // Pump - Hall 2 - Floor 1 - Plant A.
            String checkNum =
                    getCheckNum(getShortDescription(controller), getLocation(controller), getMapName(controller, site));
            if (site != null) {
                checkNum += " - " + getSiteName(site);
            }
            ControllerCustomfieldsResponse controllerCustomfieldsResponse = controller.getCustom_fields();
            if (controllerCustomfieldsResponse != null) {
                deviceType = controller.getCustom_fields().getDeviceType();
            }
            Date date = new Date();

            int visionCheckFrequency = 0;
            boolean visionCheckFrequencyAvailable = false;
            String visionCheckFrequencyText = "-";
            // The frequency is a string count of seconds, shown as whole days; a non-numeric value
            // makes parseInt throw.
            if (controller.getCustom_fields() != null &&
                    controller.getCustom_fields().getVisionCheckFrequency() != null &&
                    !controller.getCustom_fields().getVisionCheckFrequency().equals("") ) {
                visionCheckFrequencyAvailable = true;
                visionCheckFrequency = Integer.parseInt(controller.getCustom_fields().getVisionCheckFrequency());
                visionCheckFrequencyText = JApp.getInstance().getSting(R.string.inspection_every) + " " + visionCheckFrequencyInDays(visionCheckFrequency) + " " + JApp.getInstance().getSting(R.string.inspection_days);
            }
            String timeInMonthYear = "";
            String serverTimeInDDMMYYYY = "-";
            if (controller.getVisionCheckSensorForController() != null &&
                    controller.getVisionCheckSensorForController().getSensor_data() != null  &&
                    visionCheckFrequencyAvailable &&
                    controller.getVisionCheckSensorForController().getSensor_data().size() > 0
            ) {
                // Uses the first sensor entry and prefers its device timestamp over the server
                // timestamp.
                Date serverTime = controller.getVisionCheckSensorForController().getSensor_data().get(0).getServer_timestamp();
                if (controller.getVisionCheckSensorForController().getSensor_data().get(0).getDevice_timestamp() != null) {
                    serverTime = controller.getVisionCheckSensorForController().getSensor_data().get(0).getDevice_timestamp();
                }
                // Example: frequency 1209600 s (14 days) and last check 5 days ago gives 432000 <
                // 1209600, so the next test shows the month and year 14 days after that check; at
                // or past the frequency it is due immediately.
                int secondsSinceCheck = (int) ((date.getTime() - serverTime.getTime()) / 1000);
                if (secondsSinceCheck < visionCheckFrequency) {
                    Date futureDate = addDays(serverTime, visionCheckFrequencyInDays(visionCheckFrequency));
                    timeInMonthYear = getTimeInMonthYear(futureDate);
                } else {
                    timeInMonthYear = JApp.getInstance().getSting(R.string.inspection_immediately);
                    immediateTest = true;
                }
                serverTimeInDDMMYYYY = getTimeInDD_MM_YYY(serverTime);
            }
            // A frequency without usable sensor data also means a test is due now. A frequency of
            // zero leaves the next-test text empty after its label.
            if (visionCheckFrequency > 0 && timeInMonthYear.length() == 0) {
                timeInMonthYear = JApp.getInstance().getSting(R.string.inspection_immediately);
                immediateTest = true;
            }
            // Row text is device type, frequency text and the last check as dd.MM.yyyy, with -
            // where unknown.
            String text = deviceType + " | " + visionCheckFrequencyText + " | " + serverTimeInDDMMYYYY;
            String nextTest = JApp.getInstance().getSting(R.string.inspection_next_test) + " " + timeInMonthYear;
            VisualController visualController = new VisualController();
            visualController.setControllerId(controllerId);
            visualController.setTitle(checkNum);
            visualController.setNextTest(nextTest);
            visualController.setText(text);
            visualController.setImmediatelyTestRequired(immediateTest);

            // Copying into a new list gives the LiveData a new instance, so observers receive the
            // change.
            List<VisualController> visualControllers = new ArrayList<VisualController>();
            if (visualControllerList.getValue() != null) {
                visualControllers.addAll(visualControllerList.getValue());
            }
            if (fromControllerList) {
                visualControllers.add(visualController);
            } else {
                for (int i = 0; i < visualControllers.size(); i++) {
                    if (visualControllers.get(i).getControllerId().equals(controllerId)) {
                        visualControllers.set(i, visualController);
                    }
                }
            }

            // setValue means rows can only be built on the main thread.
            visualControllerList.setValue(visualControllers);
        }
    }

    /**
     * Integer division: 100000 gives 1 and 86399 gives 0, so frequencies under a day show as zero
     * days.
     */
    int visionCheckFrequencyInDays(int frequencyInSeconds) {
        return frequencyInSeconds / (60 * 60 * 24);
    }

    /**
     * Adds calendar days in the default time zone.
     */
    Date addDays(Date date, int days)
    {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, days);
        return cal.getTime();
    }

    /**
     * Month abbreviation and year with German names.
     */
    String getTimeInMonthYear(Date date)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("MMM yyyy", java.util.Locale.GERMAN);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return  sdf.format(cal.getTime());
    }

    /**
     * Day, month and year with dots, in the default time zone.
     */
    String getTimeInDD_MM_YYY(Date date)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", java.util.Locale.GERMAN);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return  sdf.format(cal.getTime());
    }

    public static String getTimeInDD_MM_YYY_HH_MM(Date date)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm", java.util.Locale.GERMAN);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return  sdf.format(cal.getTime());
    }

    /**
     * Offline, it caches sites and active controllers for later lookups. Online, it clears the
     * rows and rebuilds them in the order of Controller.DateComparator, appending one row for each
     * controller.
     */
    void setList() {
        if (responseControllerList.getValue() == null)
            return;
        List<Controller> controllers =  responseControllerList.getValue().getControllers();
        List<Site> sites = responseDataSiteList.getValue();

        if (controllers == null || sites == null) {
            return;
        }
        _isLoading.setValue(false);
        // Unboxing the Boolean means isOfflineMode must hold a value here.
        if (isOfflineMode.getValue() == true) {
            // save data localy
            JApp.getInstance().saveSitesLocally(sites);
            List<Controller> activeControllers = responseControllerList.getValue().getActiveControllers();
            JApp.getInstance().saveControllersLocally(activeControllers);
            // Consuming the flag makes the popup appear once for each user-started switch.
            if (offlineModeStarted) {
                offlineModeStarted = false;
                visualInspectionInterface.showPopupForLocallySavedControllers(String.valueOf(activeControllers.size()));
            }
        } else {
            // Clearing first means appends in updateController start from an empty list; otherwise
            // every reload would duplicate the rows.
            visualControllerList.setValue(null);
            Collections.sort(controllers, new Controller.DateComparator());
            for (int i = 0; i < controllers.size(); i++) {
                updateController(controllers.get(i).getControllerId(), true);
            }
        }
    }

    /**
     * Returns the name of the first site map whose id matches the controller's device position map
     * id. Returns null when the controller has no custom fields or position, the site is missing
     * or has no maps, or nothing matches.
     */
    private String getMapName(Controller controller, Site site) {
        if (controller.getCustom_fields() == null) {
            return null;
        }
        DevicePositionResonse devicePositionResonse = controller.getCustom_fields().getDevicePositionResponse();
        if (devicePositionResonse == null) {
            return null;
        }
        String devicePositionMapID = devicePositionResonse.getMapId();

        if (site == null || site.getCustom_fields().getMaps() == null) {
            return null;
        }
        String name = null;
        for (int i = 0; i < site.getCustom_fields().getMaps().size(); i++) {
            if (site.getCustom_fields().getMaps().get(i).getId().equals(devicePositionMapID)) {
                name =    site.getCustom_fields().getMaps().get(i).getName();
                break;
            }
        }
        return name;
    }

    /**
     * Same search as the controller overload, but starting from a bare map id; the site must not
     * be null here.
     */
    private String getMapName(String devicePositionMapID, Site site) {
        if (site.getCustom_fields().getMaps() == null) {
            return null;
        }
        String name = null;
        for (int i = 0; i < site.getCustom_fields().getMaps().size(); i++) {
            if (site.getCustom_fields().getMaps().get(i).getId().equals(devicePositionMapID)) {
                name =    site.getCustom_fields().getMaps().get(i).getName();
                break;
            }
        }
        return name;
    }
    /**
     * Returns the first site whose _id equals the controller's site id, or null when sites are
     * null, the controller has no site id, or nothing matches.
     */
    private Site getSiteForController(Controller controller, List<Site> sites) {
        Site site = null;
        if (sites == null)
            return site;
        for (int i = 0; i < sites.size(); i++) {
            if (controller.getSite_id() != null && controller.getSite_id().equals(sites.get(i).get_id())) {
                site = sites.get(i);
                break;
            }
        }
        return site;
    }

    /**
     * Null when the controller has no custom fields.
     */
    private String getShortDescription(Controller controller) {
        if (controller.getCustom_fields() != null) {
            return controller.getCustom_fields().getShortDescription();
        } else {
            return null;
        }
    }

    /**
     * Null when the controller has no custom fields.
     */
    private String getLocation(Controller controller) {
        if (controller.getCustom_fields() != null) {
            return controller.getCustom_fields().getLocation();
        } else {
            return null;
        }
    }

    private String getSiteName(Site site) {
        return site.getName();
    }

    /**
     * Joins description, location and map name with " - ". Example: no description, location Hall
     * 2 and map F1 give " - Hall 2 - F1". When both description and location are empty the k_a
     * text is used, and a map name is still appended after it.
     */
    private String getCheckNum(String shortDescription, String location, String mapName) {

        String checkNum = "";
        if (shortDescription != null && !shortDescription.equals("")) {
            checkNum = shortDescription;
        }
        if (location != null && !location.equals("")) {
            checkNum += " - " + location;
        }
        if (checkNum.equals("")) {
            checkNum = JApp.getInstance().getSting(R.string.k_a);
        }
        if (mapName != null && !mapName.equals("")) {
            checkNum += " - " + mapName;
        }
        return checkNum;
    }

    /**
     * Detail-screen fields, filled only by setValue from the scanned controller.
     */
    private MutableLiveData<String> lastServerTime = new MutableLiveData<String>("");
    private MutableLiveData<String> deviceType = new MutableLiveData<String>("");
    private MutableLiveData<String> building = new MutableLiveData<String>("");
    private MutableLiveData<String> nextTimeTest = new MutableLiveData<String>("");
    private MutableLiveData<String> checkNum = new MutableLiveData<String>("");

    public LiveData<String> getLastServerTime() {
        return lastServerTime;
    }

    public LiveData<String> getDeviceType() {
        return deviceType;
    }

    public LiveData<String> getBuilding() {
        return building;
    }

    public LiveData<String> getNextTimeTest() {
        return nextTimeTest;
    }

    public LiveData<String> getCheckNum() {
        return checkNum;
    }
    /**
     * Held from setQrScanResponse until getControllerData clears it.
     */
    QRScanResponse qrScanResponse;
    /**
     * Rejects scans without an active controller that has a site: the detail screen closes and an
     * error is shown. Offline, the controller comes from the cache; if it is not cached nothing is
     * shown and controllerId keeps its previous value. Online, details are fetched.
     */
    public void setQrScanResponse(QRScanResponse qrScanResponse, boolean isOffline) {
        this.qrScanResponse = qrScanResponse;
        /// no controller nothing to do
        if (qrScanResponse.getControllerId() == null || qrScanResponse.getController() == null || !qrScanResponse.getController().isActive() ||  qrScanResponse.getController().getSite_id() == null) {
            this.qrScanResponse = null;
            newVisualInspectionInterface.navBack();
            visualInspectionInterface.errorDeviceDoesNotExist();
            return;
        }
        if (isOffline) {
            List<Controller> controllers = JApp.getInstance().getControllersLocally();
            for (Controller controller : controllers) {
                if (controller.getControllerId().equals(qrScanResponse.getControllerId())) {
                    controllerId = controller.getControllerId();
                    setValue(controller, true);
                    break;
                }
            }
        } else { /// get controller datail needed
            getControllerData();
        }
    }

    /**
     * Needs qrScanResponse set by setQrScanResponse; it is cleared before the request, so a second
     * call without a new scan throws. The spinner is cleared on a response but not on a failure.
     */
    public void getControllerData() {
        Controller controller = qrScanResponse.getController();
        controllerId = controller.getControllerId();
        qrScanResponse = null;
        Call<ControllerResponse> call = visualInspectionApi.getControllerData(controller.getSite_id(), controller.getControllerId(), 1, false, 1);

        call.enqueue(new Callback<ControllerResponse>() {
            @Override
            public void onResponse(Call<ControllerResponse> call, Response<ControllerResponse> response) {
                _isLoading.postValue(false);
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        setValue(response.body(), false);
                    }
                } else {
                    if (response.code() == 401) {
                        visualInspectionInterface.reLogin();
                    } else { // error
                        String errorMsg = VisualInspectionViewModel.errorString(response);
                        visualInspectionInterface.errorMessage(errorMsg);
                    }
                }
            }

            @Override
            public void onFailure(Call<ControllerResponse> call, Throwable t) {
                visualInspectionInterface.errorMessage(t.getMessage());
            }
        });

    }

    /**
     * fromLocalAPI picks the cached sites; otherwise the loaded sites, which must exist or
     * requireNonNull throws. The due-date rule matches updateController.
     */
    public void setValue(Controller controller, boolean fromLocalAPI) {

        List<Site> sites;
        if (fromLocalAPI) {
            sites = JApp.getInstance().getSitesLocally();
        } else {
            sites =  Objects.requireNonNull(responseDataSiteList.getValue());
        }
        Site site = getSiteForController(controller, sites);
        String shortDescription = getShortDescription(controller);
        String location = getLocation(controller);
        String map_name = getMapName(controller, site);
        String checkNumText = getCheckNum(shortDescription, location, map_name);

        checkNum.setValue(checkNumText);
        if (site != null) {
            building.setValue(site.getName());
        } else {
            building.setValue("");
        }
        deviceType.setValue(controller.getCustom_fields() == null ? "" : controller.getCustom_fields().getDeviceType());

        Date date = new Date();
        int visionCheckFrequency = 0;
        String serverTimeInDDMMYYYY = "";
        String subTitleText = "";
        String dateText = "";
        String nextTimeTestText = "";
        boolean visionCheckFrequencyAvailable = false;
        if (controller.getCustom_fields() != null && controller.getCustom_fields().getVisionCheckFrequency() != null && !controller.getCustom_fields().getVisionCheckFrequency().equals("")) {
            visionCheckFrequency = Integer.parseInt(controller.getCustom_fields().getVisionCheckFrequency());
            visionCheckFrequencyAvailable = true;
            subTitleText =  JApp.getInstance().getSting(R.string.inspection_every) + " " + visionCheckFrequencyInDays(visionCheckFrequency) + " " + JApp.getInstance().getSting(R.string.inspection_days);
        }

        if (controller.getVisionCheckSensorForController() != null && controller.getVisionCheckSensorForController().getSensor_data() != null  && visionCheckFrequencyAvailable && controller.getVisionCheckSensorForController().getSensor_data().size() > 0) {
            Date serverTime = controller.getVisionCheckSensorForController().getSensor_data().get(0).getServer_timestamp();
            if (controller.getVisionCheckSensorForController().getSensor_data().get(0).getDevice_timestamp() != null) {
                serverTime = controller.getVisionCheckSensorForController().getSensor_data().get(0).getDevice_timestamp();
            }
            int secondsSinceCheck = (int) ((date.getTime() - serverTime.getTime()) / 1000);
            if (secondsSinceCheck < visionCheckFrequency) {
                Date futureDate = addDays(serverTime, visionCheckFrequencyInDays(visionCheckFrequency));
                dateText = getTimeInMonthYear(futureDate);
            } else {
                dateText = JApp.getInstance().getSting(R.string.inspection_immediately);
            }
            serverTimeInDDMMYYYY = getTimeInDD_MM_YYY(serverTime);
        }
        if (visionCheckFrequency > 0 && dateText.length() == 0) {
            dateText = JApp.getInstance().getSting(R.string.inspection_immediately);
        }
        // Example: a 14-day frequency gives the every-text, 14, the days-text, then the month and
        // year or the immediately text in parentheses. Without a frequency only the immediately
        // text shows and the last time is -.
        nextTimeTestText = subTitleText + "(" + dateText + ")";
        if (subTitleText.equals("")) {
            nextTimeTestText = JApp.getInstance().getSting(R.string.inspection_immediately);
            serverTimeInDDMMYYYY = "-";
        }
        nextTimeTest.setValue(nextTimeTestText);
        lastServerTime.setValue(serverTimeInDDMMYYYY);
    }

    /**
     * Builds the title from cached controllers and sites, without the site name that
     * updateController adds; null when the controller is not cached.
     */
    public String getLocalCheckPointByControllerID(String controllerID) {
        String checkPoint = null;
        Site site = null;
        List<Controller> controllers = JApp.getInstance().getControllersLocally();
        for (Controller controller : controllers) {
            if (controller.getControllerId().equals(controllerID)) {
                site = getSiteForController(controller, JApp.getInstance().getSitesLocally());
                 checkPoint =
                getCheckNum(getShortDescription(controller), getLocation(controller), getMapName(controller, site));
                break;
            }
        }
        return checkPoint;
    }

    /**
     * Searches active controllers only; returns null when the list is not loaded or the id is not
     * found.
     */
    public Controller getControllerByID(String controllerID) {
        Controller controllerNew = null;
        if (responseControllerList == null || responseControllerList.getValue() == null)
            return controllerNew;
        List<Controller> controllers = responseControllerList.getValue().getActiveControllers();
        if (controllers != null) {
            for (Controller controller : controllers) {
                if (controller.getControllerId().equals(controllerID)) {
                  controllerNew = controller;
                  break;
                }
            }
        }
        return controllerNew;
    }

    /**
     * Offline, the check is stored and the counter set to the stored count, so the upload knows
     * how many to send. Online, it is posted at once and only this controller's details are
     * reloaded; a post that fails is stored and counted the same way, for the next upload, and the
     * error shown. The comment is cleared when the check is stored, succeeds or fails, but kept
     * when the server answers with an error.
     */
    public void save() {
        VisionCheckRequest visionCheckRequest = new VisionCheckRequest();
        visionCheckRequest.setComment(comment);
        visionCheckRequest.setType(Enums.VisionType.QR);
        visionCheckRequest.setInforamtionIsRight(true);
        visionCheckRequest.setUser(JApp.getInstance().getStringFromCache(Constants.email));
        // The same flag picks the branch below, so it must hold a value.
        visionCheckRequest.setOfflineCheck(isOfflineMode.getValue());
        // Same pattern that diffSecondsBetweenDates parses when checkControllerDetails compares
        // this timestamp with the server's updated time.
        visionCheckRequest.setDeviceTimestamp(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).format(new Date()));
        visionCheckRequest.setControllerId(controllerId);
        if (isOfflineMode.getValue()) {
            JApp.getInstance().saveVisionCheckRequestLocally(visionCheckRequest);
            // The counter is the full stored count, so the next upload starts with the newest
            // stored check.
            int size = JApp.getInstance().getVisionCheckRequestsLocally().size();
            savedVisualInspections.setValue(size);
            comment = "";
        } else {
            Call<Void> call = visualInspectionApi.postVisionCheck(controllerId, visionCheckRequest);
            call.enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call,   Response<Void> response) {
                    if (response.isSuccessful()) {
                        comment = "";
                        // Reloads only this controller instead of the whole list.
                        getControllerDetailForController(controllerId);
                    } else {
                        if (response.code() == 401) {
                            visualInspectionInterface.reLogin();
                        } else { // error
                            if (response.errorBody() != null) {
                                String errorMsg = VisualInspectionViewModel.errorString(response);
                                visualInspectionInterface.errorMessage(errorMsg);
                            }
                        }
                    }

                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    comment = "";
                    // A failed post is stored like an offline check, so the next upload round
                    // sends it.
                    JApp.getInstance().saveVisionCheckRequestLocally(visionCheckRequest);
                    savedVisualInspections.setValue(JApp.getInstance().getVisionCheckRequestsLocally().size());
                    visualInspectionInterface.errorMessage(t.getMessage());
                }
            });
        }
    }

}
