/*
 * Backs a device installation screen. A scanned QR result is handled in one of two ways. If it
 * names a controller, an "already installed" dialog is shown, with a checkpoint label built from
 * the cached site list. Otherwise it fills the device type and serial and enables building
 * selection. Building and sector choices are held as indexes (siteNum, sectorNum) into that site
 * list. installationDevice checks the fetched controllers for a duplicate description on the
 * chosen site, then sends an analog trap or real device request through the repository. The
 * repository's state LiveData drives loading, the dialogs on installationInterface and the form
 * reset, until onCleared removes its observer.
 */
package com.welbebex.baseApp.ui.installation;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.dto.Controller;
import com.welbebex.baseApp.dto.Map;
import com.welbebex.baseApp.dto.Site;
import com.welbebex.baseApp.dto.SiteMapResponse;
import com.welbebex.baseApp.dto.device.CreateDeviceAnalogTrapRequest;
import com.welbebex.baseApp.dto.device.CreateRealDeviceRequest;
import com.welbebex.baseApp.dto.qRScan.QRScanResponse;
import com.welbebex.baseApp.dto.visualinspection.SiteListResponse;
import com.welbebex.baseApp.helpers.Enums;
import com.welbebex.baseApp.helpers.JApp;
import com.welbebex.baseApp.network.RetrofitService;
import com.welbebex.baseApp.network.VisualInspectionApi;
import com.welbebex.baseApp.repository.InstallationRepo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstallationViewModel extends ViewModel {
    /**
     * Sends the create requests and fetches controllers. Its state LiveData and error text feed
     * apiStateObserver.
     */
    InstallationRepo installationRepo;
    /**
     * The repository's state stream. It is observed forever from the constructor, so it must be
     * released in onCleared.
     */
    private LiveData<Enums.ApiResponse> apiResponseLiveData;

    /**
     * Written with setValue from the state observer and with postValue from the Retrofit site-list
     * callbacks.
     */
    protected MutableLiveData<Boolean> _isLoading;
    public LiveData<Boolean> isLoading() {
        return _isLoading;
    }

    /**
     * Labels for the analog trap spinner. spinnerItemPosition indexes this list, and the texts
     * must match the strings compared in getAnalogTrapTypeEnumFromTransalation, or the type falls
     * back to OTHERS.
     */
    public ArrayList<String> deviceTypeSpinnerItems;
    public MutableLiveData<Integer> spinnerItemPosition;
    /**
     * True only after a scan whose device type is ANALOG_TRAP.
     */
    public MutableLiveData<Boolean> isAnalogDeviceType;

    public MutableLiveData<String> selectedDeviceType;
    public LiveData<String> getSelectedDeviceType(){
        return selectedDeviceType;
    }


    private MutableLiveData<String> selectedSerialNumber;
    public LiveData<String> getSelectedSerialNumber(){
        return selectedSerialNumber;
    }

    /**
     * Index into siteListResponse.getSites(); -1 means no building. sectorNum indexes the chosen
     * site's custom_fields maps. Both are public and set from outside this class.
     */
    public int siteNum = -1;
    public int sectorNum = -1;

    /**
     * Cached site list. It is stored by setSiteListResponse only for an in-range siteNum, filled
     * by the already-installed lookup, and cleared by resetVM.
     */
    private SiteListResponse siteListResponse;
    public SiteListResponse getSiteListResponse() {
        return siteListResponse;
    }

    /**
     * Form inputs. The description becomes the device name and is the key for the duplicate check
     * in checkActiveController.
     */
    public MutableLiveData<String> givenDescription;
    public MutableLiveData<String> givenLocation;

    //region: Building/Sector selection
    private final String defaultBuildingName;
    private MutableLiveData<String> buildingName;
    private MutableLiveData<Boolean> selectBuildingEnabled;
    private MutableLiveData<Boolean> buildingSelected;
    private final String defaultSectorName;
    private MutableLiveData<String> sectorName;
    private MutableLiveData<Boolean> selectSectorEnabled;
    //endregion

    private QRScanResponse qrScanResponse;

    /**
     * Building and sector are reset first, so every new scan starts without the previous
     * selection. A non-null controller id sends the flow to the already-installed dialog instead
     * of preparing an install.
     */
    public void setQrScanResponse(QRScanResponse qrScanResponse) {
        setBuildingNameToDefault();
        setSectorToDefault();

        if (qrScanResponse.getControllerId() != null) {
            // A cached site list lets the dialog name the device's map without another request.
            if (siteListResponse != null) {
                showAlreadyInstalledDialog(qrScanResponse);
            } else {

                _isLoading.postValue(true);
                visualInspectionApi.getSiteList().enqueue(new Callback<SiteListResponse>() {
                    @Override
                    public void onResponse(Call<SiteListResponse> call, Response<SiteListResponse> response) {
                        _isLoading.postValue(false);
                        // body() can be null on an unsuccessful response. The dialog then falls
                        // back to a description-only checkpoint.
                        siteListResponse = response.body();

                        showAlreadyInstalledDialog(qrScanResponse);
                    }

                    @Override
                    public void onFailure(Call<SiteListResponse> call, Throwable t) {
                        _isLoading.postValue(false);

                        // The dialog is still shown on a network failure, only without map names.
                        showAlreadyInstalledDialog(qrScanResponse);
                    }
                });

            }
        } else {
            // valueOf needs getValue() to equal a constant name exactly. The resulting label is
            // "-" for types without a translation, such as ANALOG_TRAP.
            selectedDeviceType.setValue(getDeviceTypeTransalationFromEnum(Enums.DeviceType.valueOf(qrScanResponse.getDeviceType().getValue())));
            if (qrScanResponse.getDeviceType() == Enums.DeviceType.ANALOG_TRAP) {
                // Analog traps are identified by their analog trap id rather than a serial number.
                selectedSerialNumber.setValue(qrScanResponse.getAnalogTrapId());
                isAnalogDeviceType.setValue(true);
            } else {
                selectedSerialNumber.setValue(qrScanResponse.getSerialNumber());
                isAnalogDeviceType.setValue(false);
            }
            selectBuildingEnabled.setValue(true); //enable select building button
            // Kept only for new devices, because callInstallDevice reads the type and identifiers
            // from it.
            this.qrScanResponse = qrScanResponse;
        }
    }

    /**
     * siteNum must be set before this call. For 3 sites, siteNum 2 selects the third site's name,
     * while siteNum 3 or -1 leaves everything unchanged, including the cached list.
     */
    public void setSiteListResponse(SiteListResponse siteListResponse) {
        if (siteNum > -1 && siteNum < siteListResponse.getSites().size()) {
            setBuildingName(siteListResponse.getSites().get(this.siteNum).getName());
            selectBuildingEnabled.setValue(true);
            // A new building invalidates any earlier sector, so the sector is reset and then
            // enabled for a fresh choice.
            setSectorToDefault();
            selectSectorEnabled.setValue(true);
            buildingSelected.setValue(true);
            this.siteListResponse = siteListResponse;
        }
    }

    public void setBuildingName(String siteName){
        buildingName.setValue(siteName);
    }
    public LiveData<String> getBuildingName(){
        return buildingName;
    }

    public void setBuildingNameToDefault() {
        // Also disables the building button and clears buildingSelected, so the UI cannot act on a
        // stale site index.
        siteNum = -1;
        buildingName.setValue(defaultBuildingName);
        selectBuildingEnabled.setValue(false);
        buildingSelected.setValue(false);
    }
    public LiveData<Boolean> isSelectBuildingEnabled() {
        return selectBuildingEnabled;
    }
    public LiveData<Boolean> hasBuildingSelected() {
        return buildingSelected;
    }

    public LiveData<String> getSectorName(){
        return sectorName;
    }
    public void setSectorToDefault() {
        // -1 means no sector; callInstallDevice then sends an empty section.
        sectorNum = -1;
        sectorName.setValue(defaultSectorName);
        selectSectorEnabled.setValue(false);
    }
    public LiveData<Boolean> isSelectSectorEnabled() {
        return selectSectorEnabled;
    }

    InstallationInterface installationInterface;
    /**
     * Static, so every instance shares one Retrofit client.
     */
    private static VisualInspectionApi visualInspectionApi = RetrofitService.createService(VisualInspectionApi.class);

    public InstallationViewModel() {
        // The list order defines spinner positions: position 0 is "Schaben" and position 6 is
        // "Sonstige".
        deviceTypeSpinnerItems = new ArrayList<>(Arrays.asList("Schaben", "Toxische Box",
                "Non-Tox Box", "Mottenfalle", "Reismehlk\u00e4fer Falle", "Fluginsekten Ger\u00e4t", "Sonstige"));

        spinnerItemPosition = new MutableLiveData<>(0);
        _isLoading = new MutableLiveData<>(false);
        selectedDeviceType = new MutableLiveData<>("");
        isAnalogDeviceType = new MutableLiveData<>(false);
        selectedSerialNumber = new MutableLiveData<>("");
        installationRepo= new InstallationRepo();
        givenDescription = new MutableLiveData<>("");
        givenLocation = new MutableLiveData<>("");

        qrScanResponse = null;
        siteListResponse = null;
        // The default labels are read once from app resources, so resets restore the same text.
        defaultBuildingName = JApp.getInstance().getSting(R.string.installation_building_text);
        buildingName = new MutableLiveData<>(defaultBuildingName);
        selectBuildingEnabled = new MutableLiveData<>(false);
        buildingSelected = new MutableLiveData<>(false);
        defaultSectorName = JApp.getInstance().getSting(R.string.installation_sector_text);
        sectorName = new MutableLiveData<>(defaultSectorName);
        selectSectorEnabled = new MutableLiveData<>(false);

        apiResponseLiveData = installationRepo.getResponseState();
        // A ViewModel has no lifecycle owner, so observeForever is used here and paired with
        // removeObserver in onCleared.
        apiResponseLiveData.observeForever(apiStateObserver);
    }


    /**
     * Loading is cleared on every state, and IS_LOADING sets it again. Success shows the success
     * dialog, failure any repository error text, and both reset the form. Unauthorized only asks
     * for a new login and keeps the form.
     */
    final Observer<Enums.ApiResponse> apiStateObserver = new Observer<Enums.ApiResponse>() {
        @Override
        public void onChanged(Enums.ApiResponse apiResponse) {
            // Clearing first means any state other than IS_LOADING ends the spinner.
            _isLoading.setValue(false);
            switch (apiResponse) {
                case FAILURE:
                    showError();
                    resetVM();
                    break;
                case RESPONSE_UNSUCCESSFUL:
                    // Does the same as showError: an empty error text shows nothing but the form
                    // is still reset.
                    if (installationRepo.error.length() > 0) {
                        installationInterface.errorMessage(installationRepo.error);
                    }
                    resetVM();
                    break;
                case IS_LOADING:
                    _isLoading.setValue(true);
                    break;
                case RESPONSE_UNAUTHORIZED: {
                    installationInterface.reLogin();
                    break;
                }
                case RESPONSE_SUCCESSFUL:
                    // The description and serial are read before resetVM clears them, so this call
                    // must stay ahead of the reset.
                    installationInterface.deviceSuccessfullyAdded(givenDescription.getValue(), selectedSerialNumber.getValue());

                    resetVM();
                    break;
                default:
                    break;
            }

        }
    };

    /*------------------for dialog------------------*/
    String getCheckPointFromDescription(Controller controller){
        // Returns "description - location", or the description alone, with newlines removed, and
        // null without a short description. For example, "Box 1" and "Kitchen\n" give "Box 1 -
        // Kitchen".
        if (controller.getCustom_fields().getShortDescription() != null) {
            if (controller.getCustom_fields().getLocation() != null) {
                return (controller.getCustom_fields().getShortDescription()
                        + " - "
                        + controller.getCustom_fields().getLocation()).replaceAll("\n", "");
            } else {
                return controller.getCustom_fields().getShortDescription().replaceAll("\n", "");
            }
        }
        return null;
    }

    void showAlreadyInstalledDialog(QRScanResponse qrScanResponse) {
        String checkPoint = null;
        // checkPoint stays null when the scan has no controller, and the dialog receives null.
        if (qrScanResponse != null && qrScanResponse.getController() != null) {
            Controller controller = qrScanResponse.getController();
            if (siteListResponse != null) {
                // Scans every site whose id equals the controller's site id. A later match
                // overwrites an earlier result.
                for (Site site : siteListResponse.getSites()) {
                    if (controller.getSite_id() != null && controller.getSite_id().equals(site.get_id())) {
                        if (site.getMaps() != null) {

                            if (controller.getCustom_fields() != null) {
                                String deviceRelatedMapId = controller.getCustom_fields().getDeviceRelatedMapId();
                                SiteMapResponse deviceMap = null;
                                if (deviceRelatedMapId != null) {
                                    // The loop does not stop at a hit, so the last map with the
                                    // matching id is used.
                                    for (SiteMapResponse siteMap : site.getMaps()) {
                                        if (siteMap.getId().equals(deviceRelatedMapId)) {
                                            deviceMap = siteMap;
                                        }
                                    }
                                }

                                if (deviceMap != null) {
                                    if (controller.getCustom_fields().getShortDescription() != null) {
                                        if (controller.getCustom_fields().getLocation() != null) {
                                            // With a found map, the label gains the map name as a
                                            // third part, e.g. "Box 1 - Kitchen - Hall A".
                                            checkPoint = (controller.getCustom_fields().getShortDescription()
                                                    + " - "
                                                    + controller.getCustom_fields().getLocation()
                                                    + " - " + deviceMap.getName())
                                                    .replaceAll("\n", "");
                                        } else {
                                            checkPoint = (controller.getCustom_fields().getShortDescription()
                                                    + " - "
                                                    + deviceMap.getName())
                                                    .replaceAll("\n", "");
                                        }
                                    } else {
                                        // Without a short description the map name follows a fixed
                                        // prefix.
                                        checkPoint = "k.A. - " + deviceMap.getName();
                                    }
                                } else {
                                    checkPoint = getCheckPointFromDescription(controller);
                                }
                            }
                        } else {
                            checkPoint = getCheckPointFromDescription(controller);
                        }
                    }
                }
                // Covers sites that never matched, or matched without custom fields.
                if (checkPoint == null) {
                    checkPoint = getCheckPointFromDescription(controller);
                }
            }
            if (checkPoint == null) {
                checkPoint = getCheckPointFromDescription(controller);
            }
        }

        // The scan is cleared because the device already exists. A later install call must not
        // reuse it.
        this.qrScanResponse = null;
        selectedDeviceType.setValue("");
        selectedSerialNumber.setValue("");


        // Passes the customer name, the scan id and the checkpoint, which may be null.
        installationInterface.alreadyInstalledDialog(qrScanResponse.getRelatedCustomer().getCustomerName(), qrScanResponse.getId(), checkPoint);
    }

    /*------------------for dialog------------------*/

    void updateSectorName() {
        // Needs a valid siteNum and site custom fields. A negative sectorNum keeps the current
        // name, and a non-negative one must index that site's maps.
        if (siteExists() && siteListResponse.getSites().get(siteNum).getCustom_fields() != null) {
            if (sectorNum >= 0) {
                sectorName.setValue(siteListResponse.getSites().get(siteNum).getCustom_fields().getMaps().get(sectorNum).getName());
            }
        }
    }

    /**
     * Gives German labels for sensor device types. Any other type, including ANALOG_TRAP, yields
     * "-".
     */
    private String getDeviceTypeTransalationFromEnum(Enums.DeviceType deviceType) {
        String result = "-";

        switch (deviceType) {
            case CO2:
                result = "CO\u2082";
                break;
            case CO:
                result = "CO";
                break;
            case DOOR:
                result = "T\u00fcrsensor";
                break;
            case MOUSE_TRAP:
                result = "Schlagfalle Maus";
                break;
            case RAT_TRAP:
                result = "Schlagfalle Ratte";
                break;
            case TEMP_HUM:
                result = "Temperatur & Luftfeuchtigkeit";
                break;
        }

        return result;
    }

    private Enums.AnalogDeviceType getAnalogTrapTypeEnumFromTransalation(String analogTrapTypeTransalation) {
        // Unknown or unmatched labels map to OTHERS. For example, "Mottenfalle" gives MOTH_TRAP.
        Enums.AnalogDeviceType result = Enums.AnalogDeviceType.OTHERS;

        if (analogTrapTypeTransalation.equals("Schaben")) {
            result = Enums.AnalogDeviceType.SCRAPE;
        } else if (analogTrapTypeTransalation.equals("Toxische Box")) {
            result = Enums.AnalogDeviceType.TOX_BOX;
        } else if (analogTrapTypeTransalation.equals("Non-Tox Box")) {
            result = Enums.AnalogDeviceType.NON_TOX_BOX;
        } else if (analogTrapTypeTransalation.equals("Mottenfalle")) {
            result = Enums.AnalogDeviceType.MOTH_TRAP;
        } else if (analogTrapTypeTransalation.equals("Reismehlk\u00e4fer Falle")) {
            result = Enums.AnalogDeviceType.FLOUR_BEETLE_TRAP;
        } else if (analogTrapTypeTransalation.equals("Fluginsekten Ger\u00e4t")) {
            result = Enums.AnalogDeviceType.FLIGHT_INSECT_DEVICE;
        } else if (analogTrapTypeTransalation.equals("Sonstige")) {
            result = Enums.AnalogDeviceType.OTHERS;
        }

        return result;
    }

    public void installationDevice() {
        // The controller request starts before the observer is attached. The decision runs
        // whenever the repository publishes a controller list.
        installationRepo.getControllerList();

        installationRepo.getResponseControllerList().observeForever(new Observer<List<Controller>>() {
            @Override
            public void onChanged(List<Controller> controllers) {
                // With no existing controllers a duplicate is impossible, so the install goes
                // ahead directly.
                if (controllers.size() != 0) {
                    if (!checkActiveController(controllers)) {
                        callInstallDevice();
                    } else {
                        // The warning is posted to the main looper because the thread delivering
                        // this list is not fixed here.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            public void run() {
                                installationInterface.showWarnDialogNameAlreadyExist(givenDescription.getValue());
                            }
                        });
                    }
                } else {
                    callInstallDevice();
                }
            }
        });

    }


    boolean siteExists() {
        // True only when the list and its sites exist and siteNum is in range with a non-null
        // entry. Callers rely on this before indexing getSites().
        if (siteListResponse != null && siteListResponse.getSites() != null) {
            if (siteNum > -1 && siteNum < siteListResponse.getSites().size()) {
                if (siteListResponse.getSites().get(siteNum) != null) {
                    return true;
                }
            }
        }
        return false;
    }

    boolean checkActiveController(List<Controller> controllers) {
        String description;

        // Compared with equals, so the match is exact and case-sensitive. No selected site means
        // no duplicate is reported.
        description = givenDescription.getValue();
        if (siteExists()) {
            String siteId = siteListResponse.getSites().get(siteNum).get_id();
            for (Controller controller : controllers) {
                if (controller.getCustom_fields() != null) {
                    if (controller.getCustom_fields().getShortDescription() != null) {
                        if (controller.getCustom_fields().getShortDescription().equals(description)) {
                            // The same description on another site is allowed; only the selected
                            // site's controllers count.
                            if (siteId.equals(controller.getSite_id())) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private void showError() {
        if (installationRepo.error.length() > 0) {
            installationInterface.errorMessage(installationRepo.error);
        }
    }

    public void callInstallDevice() {
        // Nothing is sent unless a site list is cached and siteNum is in range. The repository
        // then gets the site id, and the chosen map's id is passed as sectionName.
        String name = givenDescription.getValue();
        String sectionName = "";
        String location = givenLocation.getValue();
        String siteId = "";
        if (siteListResponse != null) {
            if (siteNum > -1 && siteNum < siteListResponse.getSites().size()) {
                siteId = siteListResponse.getSites().get(siteNum).get_id();

                if (sectorNum >= 0) {
                    sectionName = siteListResponse.getSites().get(siteNum).getCustom_fields().getMaps().get(sectorNum).getId();
                }

                // Analog traps have no LoRa link, so the network is fixed to "NONE". Their kind
                // comes from the spinner: position 3 gives "Mottenfalle" and then MOTH_TRAP.
                if (qrScanResponse.getDeviceType() == Enums.DeviceType.ANALOG_TRAP) {
                    CreateDeviceAnalogTrapRequest analogTrapRequest = new CreateDeviceAnalogTrapRequest();
                    analogTrapRequest.setDeviceType(qrScanResponse.getDeviceType());
                    analogTrapRequest.setLoraNetwork("NONE");
                    analogTrapRequest.setAnalogTrapId(qrScanResponse.getAnalogTrapId());
                    analogTrapRequest.setAnalogTrapType(getAnalogTrapTypeEnumFromTransalation(deviceTypeSpinnerItems.get(spinnerItemPosition.getValue())));

                    installationRepo.createAnalogTrapDevice(analogTrapRequest, name, sectionName, location, siteId);
                } else {
                    // Real devices copy their radio and identity fields straight from the scan.
                    CreateRealDeviceRequest createRealDeviceRequest = new CreateRealDeviceRequest();
                    createRealDeviceRequest.setDeviceType(qrScanResponse.getDeviceType());
                    createRealDeviceRequest.setLoraNetwork(qrScanResponse.getLoraNetwork());
                    createRealDeviceRequest.setManufacturer(qrScanResponse.getManufacturer());
                    createRealDeviceRequest.setConnectionId(qrScanResponse.getConnectionId());
                    createRealDeviceRequest.setLoraDeviceId(qrScanResponse.getLoraDeviceId());
                    createRealDeviceRequest.setSerialNumber(qrScanResponse.getSerialNumber());

                    installationRepo.createRealDevice(createRealDeviceRequest, name, sectionName, location, siteId);
                }
            }
        }
    }

    /**
     * Returns the form to its initial state after any finished create request. The cached site
     * list is dropped as well, so the next already-installed lookup fetches it again.
     */
    void resetVM() {
        selectedDeviceType.setValue("");
        selectedSerialNumber.setValue("");
        givenDescription.setValue("");
        givenLocation.setValue("");

        siteNum = -1;
        sectorNum = -1;

        qrScanResponse = null;
        siteListResponse = null;
        _isLoading.setValue(false);

        // Also disables the building and sector buttons until the next valid scan.
        setBuildingNameToDefault();
        setSectorToDefault();
    }

    @Override
    protected void onCleared() {
        // Removes the forever observer added in the constructor. Without it the repository would
        // keep this ViewModel reachable.
        apiResponseLiveData.removeObserver(apiStateObserver);

        super.onCleared();
    }
}
