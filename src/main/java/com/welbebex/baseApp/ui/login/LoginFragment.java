/*
 * Shows the login screen and serves as the LoginInterface that LoginViewModel calls back when a
 * login attempt settles. Once the view exists it binds the layout to this fragment and the
 * ViewModel, registers itself as the callback target and keeps the NavController. login() then
 * starts the request, and the ViewModel later calls one of the navigation or error-dialog methods
 * here.
 */
package com.welbebex.baseApp.ui.login;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.databinding.LoginFragmentBinding;
import com.welbebex.baseApp.ui.BaseFragment;

public class LoginFragment extends BaseFragment implements LoginInterface {

    private LoginViewModel mViewModel;
    NavController navController;

    // Pass the layout to the base fragment so it inflates the login screen
    public LoginFragment() {
        super(R.layout.login_fragment);
    }

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ViewModel is scoped to this fragment and can outlive a recreated view, so the
        // callback registration below repoints it at the current fragment each time.
        mViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        navController = Navigation.findNavController(view);
        // Binds to the view already inflated from the layout given to the base constructor rather
        // than inflating a second copy.
        LoginFragmentBinding loginFragmentBinding = DataBindingUtil.bind(view);
        loginFragmentBinding.setFragment(this);
        loginFragmentBinding.setMViewModel(mViewModel);
        // Without a lifecycle owner, bound LiveData such as the loading flag would not refresh the
        // layout.
        loginFragmentBinding.setLifecycleOwner(this);
        mViewModel.setLoginInterface(this);
    }

    public void login() {
        mViewModel.login();
    }

    @Override
    public void navToCustomerList() {
        navController.navigate(R.id.customerFragment);
    }

    @Override
    public void errorNoInternet() {
        showDialog(getResources().getString(R.string.login_error_no_internet_title), getResources().getString(R.string.login_error_no_internet_text), getResources().getString(R.string.login_understood));
    }

    @Override
    public void loginErrorMessage(String errorMessage) {
        // Shows the same fixed wrong-data dialog as errorWrongEmailPassword, whatever message
        // string arrives.
        showDialog(getResources().getString(R.string.login_error_wrong_data_title), getResources().getString(R.string.login_error_wrong_data_text), getResources().getString(R.string.login_understood));
    }

    @Override
    public void errorWrongEmailPassword() {
        showDialog(getResources().getString(R.string.login_error_wrong_data_title), getResources().getString(R.string.login_error_wrong_data_text), getResources().getString(R.string.login_understood));
    }

    public void loginErrorMessage(Integer errorMessage) {
        // getResources() throws IllegalStateException once the fragment is detached, so a late
        // callback is dropped instead of crashing; one resource id supplies both title and text.
        try {
            showDialog(getResources().getString(errorMessage), getResources().getString(errorMessage), "OK");
        } catch (IllegalStateException ex) {
        }
    }

    @Override
    public void navToInstallation() {
        navController.navigate(R.id.installationFragment);
    }

}
