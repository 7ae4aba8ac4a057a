/*
 * Holds state meant to be shared between screens: building and sector labels with their defaults,
 * whether each picker is enabled, a loading flag, public device fields, and the site list from a
 * BuildingRepo. Construction starts a site list request and keeps the repository's response
 * LiveData. setBuildingsList later turns that response into Building entries, published through
 * buildingsList.
 */
package com.welbebex.baseApp.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.dto.Building;
import com.welbebex.baseApp.dto.visualinspection.SiteListResponse;
import com.welbebex.baseApp.helpers.JApp;
import com.welbebex.baseApp.repository.BuildingRepo;

import java.util.ArrayList;
import java.util.List;

public class SharedViewModel extends ViewModel {

    /**
     * Exposed read-only through isLoading(), and protected so subclasses and this package can
     * change it.
     */
    protected  MutableLiveData<Boolean> _isLoading;
    /**
     * Field initializers run before the constructor body, so the default labels are ready to seed
     * buildingName and sectorName there.
     */
    private final String defaultBuildingName = JApp.getInstance().getSting(R.string.installation_building_text);
    private MutableLiveData<String> buildingName;
    private final String defaultSectorName = JApp.getInstance().getSting(R.string.installation_sector_text);
    private MutableLiveData<String> sectorName;
    private MutableLiveData<Boolean> selectBuildingEnabled;
    private MutableLiveData<Boolean> selectSectorEnabled;
    public String loraDeviceId;
    public String loraNetwork;
    public String serialNumber;

    public String manufacturer;
    public String deviceType;
    public int connectionId;
    /**
     * -1 means no building is chosen, the same value the navigation arguments give for an unset
     * site number.
     */
    public int selectedBuilding = -1;

    BuildingRepo buildingRepo = new BuildingRepo();
    private MutableLiveData<SiteListResponse> responseData =new MutableLiveData<>();
    private MutableLiveData<List<Building>> buildingsList =new MutableLiveData<>();
    public LiveData<SiteListResponse> siteListResponse;



    public SharedViewModel() {
        buildingName = new MutableLiveData<>(defaultBuildingName);
        sectorName = new MutableLiveData<>(defaultSectorName);
        selectBuildingEnabled = new MutableLiveData<>(false);
        selectSectorEnabled = new MutableLiveData<>(false);
        _isLoading = new MutableLiveData<>(false);
        buildingRepo.getSiteList();
        siteListResponse = buildingRepo.getResponseData();
    }

    public LiveData<Boolean> isLoading() {
        return _isLoading;
    }

    public void setBuildingName(String newName) {
        buildingName.setValue(newName);
    }

    public LiveData<String> getBuildingName() {
        return buildingName;
    }

    /**
     * Resetting the name also disables building selection, and setSelectBuildingEnabled turns it
     * back on.
     */
    public void setBuildingNameToDefault() {
        buildingName.setValue(defaultBuildingName);
        selectBuildingEnabled.setValue(false);
    }

    public void setSelectBuildingEnabled() {
        selectBuildingEnabled.setValue(true);
    }

    public LiveData<String> getSectorName() {
        return sectorName;
    }

    public void setSectorNameToDefault() {
        sectorName.setValue(defaultSectorName);
        selectSectorEnabled.setValue(false);
    }

    public LiveData<Boolean> isSelectBuildingEnabled() {
        return selectBuildingEnabled;
    }

    public LiveData<Boolean> isSelectSectorEnabled() {
        return selectSectorEnabled;
    }

    public LiveData<SiteListResponse> getResponseData() {
        return siteListResponse;
    }
    public LiveData<List<Building>> getBuildingsList() {
        return buildingsList;
    }



    /**
     * Only this field is reassigned, so callers that got a LiveData from getResponseData() earlier
     * still hold that earlier reference.
     */
    public void getBuildings() {
        buildingRepo.getSiteList();
        siteListResponse = buildingRepo.getResponseData();
    }

    /**
     * Needs a response to have arrived: with none, getValue() is null and the loop throws
     * NullPointerException. Each site becomes a Building with its name and city. Each pass copies
     * the current list, appends one building and publishes the copy, so three sites on an empty
     * list publish lists of sizes 1, 2 and 3, and a second run appends the sites again after the
     * earlier ones.
     */
    void setBuildingsList() {
        for (int i = 0; i < siteListResponse.getValue().getSites().size(); i++) {
                Building building = new Building();
                building.setAddressCity(siteListResponse.getValue().getSites().get(i).getCustom_fields().getAddressCity());
                building.setName(siteListResponse.getValue().getSites().get(i).getName());
                List<Building> buildings = new ArrayList<>();
                if (buildingsList.getValue() != null) {
                    buildings.addAll(buildingsList.getValue());
                }
                buildings.add(building);
                buildingsList.setValue(buildings);
        }
    }
}
