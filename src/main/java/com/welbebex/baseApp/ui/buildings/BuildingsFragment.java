/*
 * Shows the buildings from a BuildingsViewModel in a BuildingListAdapter, marks the card the user
 * taps as selected, and navigates to the installation screen with the chosen index and the site
 * list response. The fragment registers itself as the view model's BuildingsInterface, so
 * repository results call back into it. The interface's errorMessage(String) is met by the dialog
 * method inherited from BaseFragment.
 */
package com.welbebex.baseApp.ui.buildings;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.adapter.BuildingListAdapter;
import com.welbebex.baseApp.databinding.BuildingsFragmentBinding;
import com.welbebex.baseApp.dto.Building;
import com.welbebex.baseApp.ui.BaseFragment;

import java.util.List;

/**
 * This Fragment lets the user choose a building
 */
public class BuildingsFragment extends BaseFragment implements BuildingsInterface, BuildingListAdapter.BuildingListInterface {

    NavController navController;

    private BuildingsViewModel mViewModel;
    BuildingListAdapter buildingListAdapter;

    public BuildingsFragment() {
        super(R.layout.buildings_fragment);
    }

    public static BuildingsFragment newInstance() {
        return new BuildingsFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the view model and the site list request started in its
        // constructor outlive a configuration change and are not repeated.
        mViewModel = new ViewModelProvider(this).get(BuildingsViewModel.class);
        navController = NavHostFragment.findNavController(this);
        BuildingsFragmentBinding buildingsFragmentBinding = DataBindingUtil.bind(view);
        buildingsFragmentBinding.setFragment(this);
        buildingsFragmentBinding.setMViewModel(mViewModel);
        // Set on every view creation so that view-model callbacks reach the current fragment
        // instance.
        mViewModel.buildingsInterface = this;
        buildingsFragmentBinding.setLifecycleOwner(getViewLifecycleOwner());
        buildingListAdapter = new BuildingListAdapter();
        buildingListAdapter.setListener(this);
        buildingsFragmentBinding.listOfBuildings.setAdapter(buildingListAdapter);
        // Each published list replaces the adapter's data and redraws every row.
        mViewModel.getBuildingsList().observe(getViewLifecycleOwner(), new Observer<List<Building>>() {
            @Override
            public void onChanged(List<Building> buildings) {
                buildingListAdapter.setBuildings(buildings);
                buildingListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * siteNum is -1 if no card was tapped, and the response is null until the repository has
     * delivered one.
     */
    public void navToInstallation(){
        BuildingsFragmentDirections.ActionBuildingsFragmentToInstallationFragment action =
            BuildingsFragmentDirections.actionBuildingsFragmentToInstallationFragment();
        action.setSiteNum(mViewModel.selectedBuilding);
        action.setSiteListResponse(mViewModel.responseLiveData.getValue());
        navController.navigate(action);
    }

    /**
     * Replaces BaseFragment's no-internet dialog with no action on this screen.
     */
    @Override
    public void errorNoInternet(){
    }

    @Override
    public void navBack() {
        navController.popBackStack();
    }

    /**
     * Clears the session through prepareLogin, then follows the installation action with no
     * arguments, so there siteNum and sectorNum read -1 and both responses read null.
     */
    @Override
    public void reLogin() {
        prepareLogin();
        NavDirections action = BuildingsFragmentDirections.actionBuildingsFragmentToInstallationFragment();
        navController.navigate(action);
    }

    /**
     * The view model keeps the index and name across view rebuilds, while the adapter only
     * highlights the card.
     */
    @Override
    public void onCardClick(int selectedBuilding, String siteName) {
        mViewModel.selectedBuilding = selectedBuilding;
        mViewModel.selectedBuildingName = siteName;
        buildingListAdapter.setSelectedBuilding(selectedBuilding);
        buildingListAdapter.notifyDataSetChanged();
    }
}
