/*
 * Loads the site list through a BuildingRepo and turns the repository's reported state into a
 * loading flag, error or re-login callbacks on a BuildingsInterface, or a list of Building
 * entries. The constructor attaches a permanent observer to the state LiveData and then starts the
 * request, and onCleared detaches it. buildingsInterface must be set before a failure,
 * unsuccessful or unauthorized state arrives, or the callback throws.
 */
package com.welbebex.baseApp.ui.buildings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.welbebex.baseApp.dto.Building;
import com.welbebex.baseApp.dto.visualinspection.SiteListResponse;
import com.welbebex.baseApp.helpers.Enums;
import com.welbebex.baseApp.repository.BuildingRepo;

import java.util.ArrayList;
import java.util.List;

public class BuildingsViewModel extends ViewModel {

    BuildingRepo buildingRepo;
    BuildingsInterface buildingsInterface;
    /**
     * -1 means no card was tapped, and BuildingsFragment passes it on as siteNum.
     */
    public int selectedBuilding = -1;
    String selectedBuildingName = "";

    private MutableLiveData<List<Building>> buildingsList =new MutableLiveData<>();
    protected MutableLiveData<Boolean> _isLoading = new MutableLiveData<>(false);

    final Observer<Enums.ApiResponse> apiStateObserver = new Observer<Enums.ApiResponse>() {
        @Override
        public void onChanged(Enums.ApiResponse apiResponse) {
            // Cleared first for every state. IS_LOADING then posts true, and because postValue
            // keeps only the last value posted before the main thread runs, the flag ends up true.
            _isLoading.postValue(false);
            switch (apiResponse) {
                case FAILURE:
                    buildingsInterface.errorMessage(buildingRepo.error);
                    break;
                case RESPONSE_SUCCESSFUL:
                    // Observers run on the main thread, so the setValue calls inside
                    // setBuildingsList are allowed here.
                    setBuildingsList();
                    break;
                case RESPONSE_UNSUCCESSFUL:
                    buildingsInterface.errorMessage(buildingRepo.error);
                    break;
                case RESPONSE_UNAUTHORIZED:
                    buildingsInterface.reLogin();
                    break;
                case IS_LOADING:
                    _isLoading.postValue(true);
                    break;
            }
        }
    };

    public LiveData<SiteListResponse> responseLiveData;
    private LiveData<Enums.ApiResponse> apiResponseLiveData;

    public BuildingsViewModel() {
        buildingRepo = new BuildingRepo();
        responseLiveData = buildingRepo.getResponseData();
        apiResponseLiveData = buildingRepo.getResponseState();
        // observeForever is not tied to a lifecycle, so the observer stays attached until
        // onCleared removes it.
        apiResponseLiveData.observeForever(apiStateObserver);
        getSiteList();
    }

    public LiveData<List<Building>> getBuildingsList() {
        return buildingsList;
    }

    public LiveData<Boolean> isLoading() {
        return _isLoading;
    }

    void getSiteList() {
        buildingRepo.getSiteList();
    }

    @Override
    protected void onCleared() {
        apiResponseLiveData.removeObserver(apiStateObserver);
        super.onCleared();
    }

    public void navBack() {
        buildingsInterface.navBack();
    }


    /**
     * With no response value, getValue() is null and the loop throws. Each pass copies the list,
     * appends one site and publishes the copy, so for three sites the observer sees sizes 1, 2 and
     * 3, and entries from an earlier run stay in front.
     */
    void setBuildingsList() {
        for (int i = 0; i < responseLiveData.getValue().getSites().size(); i++) {
            Building building = new Building();
            building.setAddressCity(responseLiveData.getValue().getSites().get(i).getCustom_fields().getAddressCity());
            building.setName(responseLiveData.getValue().getSites().get(i).getName());
            List<Building> buildings = new ArrayList<>();
            if (buildingsList.getValue() != null) {
                buildings.addAll(buildingsList.getValue());
            }
            buildings.add(building);
            buildingsList.setValue(buildings);
        }
    }
}
