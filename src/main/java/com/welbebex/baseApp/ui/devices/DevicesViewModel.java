/*
 * Turns the controller and site data loaded by VisualInspectionRepo into the Device rows the
 * devices screen shows. The constructor exposes the repository's LiveData, watches its response
 * state and starts a site-list load. Either a successful response or the fragment's request-map
 * check calls setList. setList filters active controllers by search query and by the checkpoint
 * toggle, sorts them, and builds one Device for each controller that has a matching site. The
 * search listener and the checkpoint toggle only change state and reload, so the list is rebuilt
 * when the next response arrives.
 */
package com.welbebex.baseApp.ui.devices;

import android.util.Log;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.dto.Controller;
import com.welbebex.baseApp.dto.Device;
import com.welbebex.baseApp.dto.DevicePositionResonse;
import com.welbebex.baseApp.dto.Site;
import com.welbebex.baseApp.dto.visualinspection.ControllerListResponse;
import com.welbebex.baseApp.helpers.Enums;
import com.welbebex.baseApp.helpers.JApp;
import com.welbebex.baseApp.repository.VisualInspectionRepo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class DevicesViewModel extends ViewModel{
    /**
     * Set by the fragment through setDeviceInterface; navBack throws NullPointerException until it
     * is.
     */
    DeviceInterface deviceInterface;
    // visual inspection
    VisualInspectionRepo visualInspectionRepo;
    // from repo
    public LiveData<ControllerListResponse> responseControllerData;
    public LiveData<Enums.ApiResponse> responseState;
    public LiveData<List<Site>> responseDataSiteList;
    // observer list
    public LiveData<Map<String, Boolean>> controllerApiCall;
    // live data
    //    progress
    protected MutableLiveData<Boolean> _isLoading = new MutableLiveData<>(false);

    // show
    protected MutableLiveData<Boolean> showWithoutCheckpoint = new MutableLiveData<>(false);
    /**
     * Starts with no value; setList resets it to null and then grows it one device at a time.
     */
    private MutableLiveData<List<Device>> deviceList = new MutableLiveData<>();
    public MutableLiveData<String> searchHintText = new MutableLiveData<>("");

    public LiveData<Boolean> isLoading() {
        return _isLoading;
    }

    public LiveData<Boolean> getShowWithoutCheckpoint() {
        return showWithoutCheckpoint;
    }

    public LiveData<List<Device>> getDeviceListList() {
        return deviceList;
    }

    public LiveData<String> getSearchHintText() {
        return searchHintText;
    }

    /**
     * Replaces the held instance, so anyone who already observed the object returned by
     * getSearchHintText keeps watching the old one.
     */
    public void setSearchHintText(MutableLiveData<String> searchHintText) {
        this.searchHintText = searchHintText;
    }


    public void setDeviceInterface(DeviceInterface deviceInterface) {
        this.deviceInterface = deviceInterface;
    }

    /**
     * Field initialisers, including apiStateObserver declared further down, run before this body,
     * so the observer is non-null when it is registered. observeForever needs no lifecycle owner,
     * so state changes reach it whether or not a screen is visible.
     */
    public DevicesViewModel() {
        // initialize repo / model
        visualInspectionRepo = new VisualInspectionRepo();

        responseControllerData = visualInspectionRepo.getResponseControllerList();
        responseState = visualInspectionRepo.getResponseState();
        responseDataSiteList = visualInspectionRepo.getResponseDataSiteList();
        controllerApiCall = visualInspectionRepo.getControllerApiCall();

        // observe response repo
        responseState.observeForever(apiStateObserver);

        getSiteList();
    }

    // live data observer
    final Observer<Enums.ApiResponse> apiStateObserver = new Observer<Enums.ApiResponse>() {
        @Override
        public void onChanged(Enums.ApiResponse apiResponse) {
            // postValue hands values to the main thread, and only the last value posted before
            // that thread runs is delivered. So for IS_LOADING, the false posted here is replaced
            // by true.
            _isLoading.postValue(false);
            switch (apiResponse) {
                case RESPONSE_SUCCESSFUL:
                    _isLoading.postValue(false);
                    // setList reads the controller list without a null check, so it is only called
                    // when a response holds at least one controller.
                    if (responseControllerData.getValue() != null && responseControllerData.getValue().getControllers().size() > 0) setList();
                    break;
                case IS_LOADING:
                    _isLoading.postValue(true);
                    break;
                default:
                    break;
            }
        }
    };


    void getSiteList(){
        visualInspectionRepo.getSiteList();
    }

    private String query = null;
    private boolean withoutCheckpoint = false;

    public void navBack(){
        deviceInterface.navBack();
    }

    /**
     * Requires responseControllerData and responseDataSiteList to hold values, since both are read
     * without a null check. With a query, an active controller is kept when its check number from
     * the repository contains the query, compared in lower case; without a query, only activity
     * counts. In both cases, when the checkpoint toggle is on, controllers that have a checkpoint
     * are dropped.
     */
    void setList(){
        List<Controller> listOfController;

        if ( getQuery() != null) {
            listOfController = new ArrayList<>();
            for (Controller controller : responseControllerData.getValue().getControllers()) {
                if (controller.isActive() ) {
                    String controllerName = controller.getName().toLowerCase();
                    String lowerCaseQuery = getQuery().toLowerCase();
                    String checkNumber = visualInspectionRepo.getControllerCheckNumber(controller, responseDataSiteList.getValue()).toLowerCase();

                    if(checkNumber.contains(lowerCaseQuery)){
                        if((!getShowWithoutCheckpoint().getValue() || !controller.hasCheckpoint())){
                            listOfController.add(controller);
                        }
                    }
                }
            }
        } else {
            listOfController = new ArrayList<>();

            for (Controller controller : responseControllerData.getValue().getControllers()) {
                if (controller.isActive() && ( !getShowWithoutCheckpoint().getValue() || !controller.hasCheckpoint() )){
                    listOfController.add(controller);
                }
            }
        }

        // Clearing first means an empty result leaves the list null. Each append below publishes a
        // fresh copy, so observers see null and then a list that grows by one device per setValue.
        deviceList.setValue(null);
        if(listOfController.size() == 0){
            return;
        }

        Collections.sort(listOfController, new Controller.CheckPointComparator());
        for (int i = 0; i < listOfController.size(); i++) {
            Controller controller = listOfController.get(i);
            // requireNonNull throws if no site data has arrived; a controller whose site_id
            // matches no site is skipped and produces no row.
            Site site = getSiteForController(controller, Objects.requireNonNull(responseDataSiteList.getValue()));

            if(site == null){
                continue;
            }

            String shortDescription = getShortDescription(controller);
            String location = getLocation(controller);
            String mapName = getMapName(controller, site);

            String checkPoint = getCheckNum(shortDescription,location,mapName);
            String siteName = getSiteName(site);
            // Without custom fields, type, manufacturer and serial number fall back to empty
            // strings, giving a detail line of " |  | ".
            String deviceTypeName = controller.getCustom_fields() == null ? "" : controller.getCustom_fields().getDeviceType();
            String manufacturer = controller.getCustom_fields() == null ? "" : controller.getCustom_fields().getManufacturer();
            String serialNumber = controller.getCustom_fields() == null ? "" : controller.getCustom_fields().getSerialNumber();
            String time = "";
            String image= "";
            String value = "";
            Date currentDate = new Date();
            Date timeStamp = null;
            int visionCheckFrequencyInt = 0;
            boolean isActiveCheckup = false;
            String serverTimestampString = "";

            // The frequency is parsed as a whole number of seconds, as the comparison with elapsed
            // seconds below shows; a non-numeric value makes Integer.parseInt throw
            // NumberFormatException.
            if(controller.getCustom_fields() != null && controller.getCustom_fields().getVisionCheckFrequency() != null && !controller.getCustom_fields().getVisionCheckFrequency().equals("")){
                visionCheckFrequencyInt = Integer.parseInt(controller.getCustom_fields().getVisionCheckFrequency());
                isActiveCheckup = true;
                JApp.getInstance().getSting(R.string.inspection_every);
                visionCheckFrequencyInDays(visionCheckFrequencyInt);
                JApp.getInstance().getSting(R.string.inspection_days);
            }

            // Only the first sensor_data entry is read; when there is none, value, image, time and
            // the timestamp string stay empty.
            if(controller.getVisionCheckSensorForController() == null || controller.getVisionCheckSensorForController().getSensor_data() == null || controller.getVisionCheckSensorForController().getSensor_data().isEmpty()){
            } else {
                timeStamp = controller.getVisionCheckSensorForController().getSensor_data().get(0).getServer_timestamp();
                // A numeric reading becomes a value with a unit; any other reading is treated as a
                // state and mapped to an image name.
                if(JApp.getInstance().isNumeric(controller.getVisionCheckSensorForController().getSensor_data().get(0).getValue().toString())){
                    value = getValueWithUnit(controller ,controller.getVisionCheckSensorForController().getSensor_data().get(0).getValue().toString());
                } else {
                    image = imageForState(controller.getVisionCheckSensorForController().getSensor_data().get(0).getValue().toString());
                }

                if(isActiveCheckup){
                    // Elapsed seconds since the reading: a reading 3 days old (259200 s) checked
                    // against a frequency of 604800 s is still inside the interval.
                    if((int) ((currentDate.getTime() - timeStamp.getTime()) / 1000) <  visionCheckFrequencyInt){
                        getTimeInMonthYear(addDays(timeStamp, visionCheckFrequencyInDays(visionCheckFrequencyInt )));
                    } else {
                        JApp.getInstance().getSting(R.string.inspection_immediately);
                    }
                    // The row's time shows only the reading's date, and only for controllers that
                    // have a check frequency.
                    time = getTimeInDD_MM_YYY(controller.getVisionCheckSensorForController().getSensor_data().get(0).getServer_timestamp());
                }
            }

            String detail = deviceTypeName + " | " + manufacturer + " | " + serialNumber;

            // Date and time of the reading followed by the inspection_clock string; stays empty
            // when there is no reading.
            if(timeStamp != null){
                serverTimestampString = getTimeInDD_MM_YYY_HH_MM(timeStamp) + " " + JApp.getInstance().getString(R.string.inspection_clock);
            }

            Device device = new Device ();
            device.setTitle(checkPoint);
            device.setSubTitle(siteName);
            device.setText(detail);
            device.setTime(time);
            device.setValue(value);
            device.setId(controller.getControllerId());
            device.setServerTimestamp(serverTimestampString);
            device.setImage(image);

            List<Device> devices = new ArrayList<>();
            if(deviceList.getValue() != null){
                devices.addAll(deviceList.getValue());
            }
            devices.add(device);
            deviceList.setValue(devices);
        }
    }

    /**
     * Integer division drops the remainder: 604800 gives 7 and 100000 gives 1.
     */
    int visionCheckFrequencyInDays(int visionCheckFrequency){
        return visionCheckFrequency / 86400;
    }

    String getTimeInMonthYear(Date oldDate){
        SimpleDateFormat formatter = new SimpleDateFormat("MMM yyyy", Locale.GERMAN);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(oldDate);
        return formatter.format(calendar.getTime());
    }

    /**
     * Calendar.add rolls the month and year over, so adding 7 days to the 28th of a 30-day month
     * lands on the 5th of the next month.
     */
    Date addDays(Date oldDate, int numberOfDays){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(oldDate);
        calendar.add(Calendar.DATE, numberOfDays);
        return calendar.getTime();
    }

    String getTimeInDD_MM_YYY(Date oldDate){
        SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(oldDate);
        return formatter.format(calendar.getTime());
    }

    String getTimeInDD_MM_YYY_HH_MM(Date oldDate){
        SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.GERMAN);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(oldDate);
        return formatter.format(calendar.getTime());
    }

    /**
     * Returns null for any state other than the five listed, and a null state makes the string
     * switch throw NullPointerException.
     */
    private String imageForState(String state){
        String imageName = null;
        switch(state){
            case "NORMAL":
            case "CLOSE":
                imageName = "state_green";
                break;
            case "OPEN":
            case "TRAPPED":
                imageName = "state_red";
                break;
            case "FAILED":
                imageName = "state_yellow";
                break;
        }

        return imageName;
    }

    /**
     * Appends a unit chosen by device type: "21.5" with TEMP_HUM gives "21.5 °C" and "800" with
     * CO2 gives "800 ppm". Other types or missing custom fields give an empty string.
     */
    private String getValueWithUnit(Controller controller, String value){
        if(controller.getCustom_fields() == null){
            return "";
        }
        if(controller.getCustom_fields().getDeviceType().equals("TEMP_HUM")){
            return value + " °C";
        } else if (controller.getCustom_fields().getDeviceType().equals("CO") || controller.getCustom_fields().getDeviceType().equals("CO2")){
            return value + " ppm";
        } else {
            return "";
        }
    }

    public void deleteWelbebexDevice(String deviceID) {
        visualInspectionRepo.deleteWelbebexDevice(deviceID);
    }

    /**
     * Looks up the controller's position map id among the site's maps and returns the name of the
     * first matching map. Returns null when custom fields, position or site maps are missing, or
     * when no id matches.
     */
    private String getMapName(Controller controller, Site site){
        if(controller.getCustom_fields() == null){
            return null;
        }

        DevicePositionResonse devicePositionResonse = controller.getCustom_fields().getDevicePositionResponse();

        if(devicePositionResonse == null){
            return null;
        }

        if(site.getCustom_fields().getMaps() == null){
            return null;
        }

        String mapID = devicePositionResonse.getMapId();

        for (int i = 0; i < site.getCustom_fields().getMaps().size(); i++) {
            if (site.getCustom_fields().getMaps().get(i).getId().equals(mapID)){
                return site.getCustom_fields().getMaps().get(i).getName();
            }
        }

        return null;
    }

    /**
     * Same lookup as the other overload, starting from a known map id.
     */
    private String getMapName(String mapID, Site site){
        if(site.getCustom_fields().getMaps() == null){
            return null;
        }

        for (int i = 0; i < site.getCustom_fields().getMaps().size(); i++) {
            if (site.getCustom_fields().getMaps().get(i).getId().equals(mapID)){
                return site.getCustom_fields().getMaps().get(i).getName();
            }
        }

        return null;
    }

    /**
     * Linear search by site_id that returns the first site with an equal _id; a controller without
     * a site_id never matches. The debug logs print both ids on each comparison.
     */
    private Site getSiteForController(Controller controller, List<Site> siteList){
        for (int i = 0; i < siteList.size(); i++) {
            if(controller.getSite_id() != null){
                Log.d("controller site id", controller.getSite_id());
                Log.d("siteList site id", siteList.get(i).get_id());
            }
            if(controller.getSite_id() == null || !controller.getSite_id().equals(siteList.get(i).get_id())){
                continue;
            } else {
                return siteList.get(i);
            }
        }

        return null;
    }

    private String getShortDescription(Controller controller){
        if(controller.getCustom_fields() != null){
            return controller.getCustom_fields().getShortDescription();
        }

        return null;
    }

    private String getLocation(Controller controller){
        if(controller.getCustom_fields() != null){
            return controller.getCustom_fields().getLocation();
        }

        return null;
    }

    private String getSiteName(Site site){
        return site.getName();
    }

    /**
     * Joins the parts with " - ": "Pump", "Cellar", "Floor 1" gives "Pump - Cellar - Floor 1". A
     * missing description with location "Cellar" gives " - Cellar". When both description and
     * location are empty, the k_a string is used and the map name is still appended if present.
     */
    private String getCheckNum(String shortDescription, String location, String mapName){
        if(shortDescription == null || shortDescription.equals("")){
            shortDescription = "";
        }

        if(location == null || location.equals("")){
            location = "";
        } else {
            shortDescription = shortDescription + " - " + location;
        }

        if(shortDescription.equals("")
                && location.equals("")){
            shortDescription = JApp.getInstance().getSting(R.string.k_a);
        }

        if(mapName == null || mapName.equals("")){
        } else {
            shortDescription = shortDescription + " - " + mapName;
        }

        return shortDescription;
    }


    /**
     * Flips the toggle and reloads instead of filtering directly, so the list changes when the
     * next response reaches setList. getValue is unboxed here, and the initial false keeps it from
     * being null.
     */
    public void showListWithoutCheckpoints() {
        showWithoutCheckpoint.setValue(!getShowWithoutCheckpoint().getValue());
        getSiteList();
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String s) {
        query = s;
    }

    /**
     * Returning false in both callbacks lets SearchView carry out its default handling. A submit
     * sets the query, with empty text becoming null, and reloads. Typing reloads only when the
     * text is cleared, so partial input does not filter until it is submitted.
     */
    public final SearchView.OnQueryTextListener onQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String s) {

            setQuery(s.equals("") ? null : s);
            getSiteList();

            return false;
        }

        @Override
        public boolean onQueryTextChange(String s) {
            if (s.equals("")) {
                setQuery(null);
                getSiteList();
            }

            return false;
        }
    };

}
