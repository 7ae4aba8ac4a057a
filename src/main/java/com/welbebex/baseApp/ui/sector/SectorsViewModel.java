/*
 * Holds sector screen state that outlives the view: the site index to read, the chosen sector and
 * a LiveData list of sectors built from a site list response. navBack forwards to the registered
 * callback, which must be set first.
 */
package com.welbebex.baseApp.ui.sector;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbebex.baseApp.dto.Sector;
import com.welbebex.baseApp.dto.visualinspection.SiteListResponse;

import java.util.ArrayList;
import java.util.List;

public class SectorsViewModel extends ViewModel {
    SectorsInterface sectorsInterface;
    public int buildingNum = 0;
    public int selectedSector = -1;
    String selectedSectorName = "";

    private MutableLiveData<List<Sector>> sectorsList = new MutableLiveData<>();

    public LiveData<List<Sector>> getSectorsList() {
        return sectorsList;
    }

    public SectorsViewModel() {
    }

    public void navBack(){
        sectorsInterface.navBack();
    }

    void setSectorsList(SiteListResponse siteListResponse){
        // Reads the maps of the site at buildingNum and appends one Sector per map. Each pass
        // copies the current list and sets a new one, so 3 maps give observers lists of size 1, 2
        // and 3, and a repeat call adds after the existing entries.
        if(siteListResponse.getSites() != null && siteListResponse.getSites().get(buildingNum) != null  && siteListResponse.getSites().get(buildingNum).getCustom_fields().getMaps()!=null)
            for(int i = 0 ; i < siteListResponse.getSites().get(buildingNum).getCustom_fields().getMaps().size() ; i++){
            Sector sector = new Sector();
            sector.setId(siteListResponse.getSites().get(buildingNum).getCustom_fields().getMaps().get(i).getId());
            sector.setName(siteListResponse.getSites().get(buildingNum).getCustom_fields().getMaps().get(i).getName());
            List<Sector> list = new ArrayList<>();

            if(sectorsList.getValue()!=null){
                list.addAll(sectorsList.getValue());
            }
            list.add(sector);
            sectorsList.setValue(list);
        }
    }

}
