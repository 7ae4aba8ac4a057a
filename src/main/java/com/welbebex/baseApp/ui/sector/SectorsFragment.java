/*
 * Shows the sectors of one site as a selectable list and moves on to installation with the chosen
 * sector. onViewCreated wires up the view model, binding and adapter, observes the view model's
 * sector list, and then feeds the view model the site number and site list response from the
 * navigation arguments. Card clicks record the selection in the view model and highlight it in the
 * adapter, and navToInstallation reads that stored selection. The fragment registers itself as the
 * view model's callback so the view model can trigger back navigation.
 */
package com.welbebex.baseApp.ui.sector;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.adapter.SectorListAdapter;
import com.welbebex.baseApp.databinding.SectorsFragmentBinding;
import com.welbebex.baseApp.dto.Sector;

import java.util.List;

public class SectorsFragment extends Fragment implements SectorsInterface, SectorListAdapter.SectorListInterface {

    private SectorsViewModel mViewModel;
    NavController navController;
    SectorListAdapter sectorListAdapter;

    public SectorsFragment() {
        super(R.layout.sectors_fragment);
    }

    public static SectorsFragment newInstance() {
        return new SectorsFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(SectorsViewModel.class);
        navController = NavHostFragment.findNavController(this);

        SectorsFragmentBinding binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setMViewModel(mViewModel);
        // The view model calls navBack through this reference, so it must be set before any bound
        // back action fires.
        mViewModel.sectorsInterface = this;

        binding.setLifecycleOwner(this);


        sectorListAdapter = new SectorListAdapter();
        sectorListAdapter.setListener(this);
        binding.listOfBuildings.setAdapter(sectorListAdapter);


        // Each emission replaces the adapter's whole list and redraws every row.
        mViewModel.getSectorsList().observe(getViewLifecycleOwner(), new Observer<List<Sector>>() {
            @Override
            public void onChanged(List<Sector> sectors) {
                sectorListAdapter.setSectors(sectors);
                sectorListAdapter.notifyDataSetChanged();
            }
        });

        if(getArguments() != null){
            // buildingNum is set first because setSectorsList uses it to pick which site's maps
            // become sectors.
            mViewModel.buildingNum = SectorsFragmentArgs.fromBundle(getArguments()).getSiteNum() ;
            mViewModel.setSectorsList(SectorsFragmentArgs.fromBundle(getArguments()).getSiteListResponse());
        }
    }

    public void navToInstallation() {
        SectorsFragmentDirections.ActionSectorsFragmentToInstallationFragment action
                = SectorsFragmentDirections.actionSectorsFragmentToInstallationFragment();
        // selectedSector is still -1 when no card has been clicked.
        action.setSectorNum(mViewModel.selectedSector);
        navController.navigate(action);
    }

    @Override
    public void navBack() {
        navController.popBackStack();
    }

    @Override
    public void errorNoInternet() {

    }

    @Override
    public void onCardClick(int sector, String sectorName) {
        mViewModel.selectedSector = sector;
        mViewModel.selectedSectorName = sectorName;
        sectorListAdapter.setSelectedSector(sector);
        sectorListAdapter.notifyDataSetChanged();
    }
}
