/*
 * Shows the "more" screen: it binds its layout to itself and a fragment-scoped MoreViewModel,
 * fills the view model's version label from the installed package info, and navigates to the
 * devices, customer and login screens. The view model reaches back into the fragment through
 * MoreInterface to open the login screen after logout. Each method here that navigates hides the
 * nav bar first.
 */
package com.welbebex.baseApp.ui.more;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.databinding.MoreFragmentBinding;
import com.welbebex.baseApp.ui.BaseFragment;

public class MoreFragment extends BaseFragment implements MoreInterface {

    private MoreViewModel mViewModel;
    NavController navController;

    public MoreFragment() {
        super(R.layout.more_fragment);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showNavBar();
        // Scoped to this fragment, so the instance survives configuration changes but is not
        // shared with other screens.
        mViewModel = new ViewModelProvider(this).get(MoreViewModel.class);
        navController = NavHostFragment.findNavController(this);
        MoreFragmentBinding binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setMViewModel(mViewModel);

        // Reassigned on every view creation so that MoreViewModel.logout calls navToLogin on the
        // fragment whose view is live.
        mViewModel.moreInterface = this;

        try {
            // Relies on getActivity() being non-null, which holds while the view exists after
            // onViewCreated.
            String versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
            mViewModel.setVersionNumer(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the label keeps the view model's initial empty string.
            e.printStackTrace();
        }
    }

    public void navToDeviceList() {
        hideNavBar();
        // Navigates by destination id rather than through a MoreFragmentDirections action.
        navController.navigate(R.id.devicesFragment);
    }
    public void navToSelectAImprint() {

    }
    public void navToSelectACustomer() {
        hideNavBar();
        navController.navigate(R.id.customerFragment);
    }

    @Override
    public void navToLogin() {
        hideNavBar();
        NavDirections direction = MoreFragmentDirections.actionMoreFragmentToLoginFragment();
        navController.navigate(direction);
    }

    /**
     * BaseFragment's logout hook only routes to the login screen; unlike MoreViewModel.logout, it
     * makes no JApp.logout call.
     */
    @Override
    protected void logout() {
        navToLogin();
    }

}
