/*
 * Serves as an entry screen with no content of its own. Once the view exists it gets its view
 * model and nav controller, asks the view model which intent type applies, and goes straight on to
 * installation or login. The view model must be set before navigate() runs, because navigate()
 * reads it.
 */
package com.welbebex.baseApp.ui.start;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.helpers.Enums;

public class StartFragment extends Fragment {

    private StartViewModel mViewModel;
    NavController navController;

    public StartFragment() {
        super(R.layout.start_fragment);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(StartViewModel.class);
        navController = NavHostFragment.findNavController(this);
        navigate();
    }

    /**
     * Checks the view model's answer against the two intent types in turn; any other value leads
     * to no navigation at all.
     */
    void navigate() {
        if (mViewModel.navigateTo().equals(Enums.IntentType.INSTALLATION_INTENT)) {
            navigateToInstallation();
        } else if (mViewModel.navigateTo().equals(Enums.IntentType.LOGIN_INTENT)) {
            navigateToLogin();
        }
    }

    void navigateToLogin() {
        navController.navigate(StartFragmentDirections.actionStartFragmentToLoginFragment());
    }

    /**
     * No setter is called on the action, so the installation screen gets siteNum and sectorNum as
     * -1 and both responses as null from getArguments().
     */
    void navigateToInstallation() {
        navController.navigate(StartFragmentDirections.actionStartFragmentToInstallationFragment());
    }
}
