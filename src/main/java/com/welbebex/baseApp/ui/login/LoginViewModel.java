/*
 * Runs the login request through LoginRepo and turns the repository's state updates into calls on
 * a LoginInterface. The bound email and password fields are read when login() starts the request.
 * The repository's state LiveData drives apiStateObserver, which toggles the loading flag and
 * shows error dialogs. On success it caches the response and picks the next screen from a cached
 * customer-selection flag. setLoginInterface must be called before any state arrives, because the
 * observer calls the interface without a null check.
 */
package com.welbebex.baseApp.ui.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.welbebex.baseApp.Constants;
import com.welbebex.baseApp.dto.login.LoginResponse;
import com.welbebex.baseApp.helpers.Enums;
import com.welbebex.baseApp.helpers.JApp;
import com.welbebex.baseApp.repository.LoginRepo;

import java.util.List;

public class LoginViewModel extends ViewModel {

    public String email = "";
    public String password = "";
    public LiveData<Enums.ApiResponse> loginApiResponse, responseState;
    private MutableLiveData<Boolean> _isLoading = new MutableLiveData<>(false);
    public LiveData<LoginResponse> loginData;
    LoginInterface loginInterface;

    public LiveData<Boolean> isLoading() {
        return _isLoading;
    }

    LoginRepo loginRepo = new LoginRepo();

    void setLoginInterface(LoginInterface loginInterface) {
        this.loginInterface = loginInterface;
    }

    final Observer<Enums.ApiResponse> apiStateObserver = new Observer<Enums.ApiResponse>() {
        @Override
        public void onChanged(Enums.ApiResponse resource) {
            // Cleared first so every state other than IS_LOADING hides the loading indicator.
            _isLoading.setValue(false);
            switch (resource) {
                case IS_LOADING:
                    _isLoading.setValue(true);
                    break;
                case FAILURE:
                    // A non-empty repository error message takes priority; an empty one means the
                    // server sent no message, which is treated as no connection.
                    if (loginRepo.error.length() > 0) {
                        loginInterface.loginErrorMessage(loginRepo.error);
                    } else {
                        loginInterface.errorNoInternet();
                    }
                    break;
                case RESPONSE_UNSUCCESSFUL:
                    if (loginRepo.error.length() > 0) {
                        loginInterface.loginErrorMessage(loginRepo.error);
                    } else {
                        loginInterface.errorWrongEmailPassword();
                    }
                    break;
                case RESPONSE_SUCCESSFUL:
                    // Caching runs before checkCustomer, and hasCustomerSelected then reads the
                    // flag that checkCustomer may just have written.
                    saveDataToCache(loginData.getValue());
                    checkCustomer(loginData.getValue());
                    if (hasCustomerSelected())
                        loginInterface.navToCustomerList();
                    else
                        loginInterface.navToInstallation();
                    break;
            }
        }
    };

    void saveDataToCache(LoginResponse loginResponse) {
        JApp.getInstance().saveToCache(Constants.security_token, loginResponse.getToken());
        JApp.getInstance().saveToCache(Constants.refresh_token, loginResponse.getRefreshToken());
        JApp.getInstance().saveToCache(Constants.user_id, loginResponse.getUserId());
        JApp.getInstance().saveToCache(Constants.customer_id, loginResponse.getCustomerId());
        JApp.getInstance().saveToCache(Constants.password, this.password);
        JApp.getInstance().saveToCache(Constants.email, this.email);

        // The vision flag is only written as true; false or missing leaves any value cached
        // earlier untouched.
        if (loginResponse.getCustom_fields() != null){
            if (loginResponse.getCustom_fields().getVisionCheckBlocked() != null){
                if (loginResponse.getCustom_fields().getVisionCheckBlocked())
                    JApp.getInstance().saveToCache(Constants.isVisionCheckBlocked, true);
            }
        }
    }

    void checkCustomer(LoginResponse loginResponse) {
        if (loginResponse.getCustomer_ids() != null) {
            // && binds before ||, so this reads (customer_admin with more than one id) or
            // super_admin: a customer_admin with 2 ids passes, one with 1 id fails, and a
            // super_admin passes with any list.
            if (loginResponse.getRoles().contains(Enums.UserRole.customer_admin) &&
                    loginResponse.getCustomer_ids().size() > 1 ||
                    loginResponse.getRoles().contains(Enums.UserRole.super_admin))
                checkCustomersByIds(loginResponse.getRoles().contains(Enums.UserRole.super_admin),
                        loginResponse.getCustomer_ids());
        }
    }

    void checkCustomersByIds(boolean isSuperAdmin, List<String> customerId) {
        if ((customerId.size() > 1) || isSuperAdmin) {
            saveHasCustomerSelect();
        }
    }

    public boolean hasCustomerSelected() {
        // This class never writes false, so a true flag cached by an earlier login also leads to
        // the customer list.
        return JApp.getInstance().getBoolFromCache(Constants.has_customer_selected);
    }

    void saveHasCustomerSelect() {
        JApp.getInstance().saveToCache(Constants.has_customer_selected, true);
        JApp.getInstance().saveToCache(Constants.email, this.email);
    }

    public void login() {
        // The observer is attached and loginData captured before the request starts, because the
        // success branch reads loginData.getValue().
        responseState = loginRepo.getLoginApiResponse();
        responseState.observeForever(apiStateObserver);
        loginData = loginRepo.getResponseData();
        loginApiResponse = loginRepo.getLoginApiResponse();
        loginRepo.login(email, password);
    }
}
