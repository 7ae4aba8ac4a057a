/*
 * Holds the customer screen's state and talks to CustomerRepo. On construction it restores a
 * cached selected customer id, takes the repository's list, state and re-login LiveData, and
 * requests the list at once. It observes both state streams forever. Those observers drive the
 * loading flag, write selection and token details into the JApp cache, and call back through
 * customerInterface, which must be assigned before a success or error state arrives. onCleared
 * removes the forever observers.
 */
package com.welbebex.baseApp.ui.customer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.welbebex.baseApp.Constants;
import com.welbebex.baseApp.dto.Customer;
import com.welbebex.baseApp.dto.customer.CustomerListResponse;
import com.welbebex.baseApp.dto.login.LoginResponse;
import com.welbebex.baseApp.helpers.Enums;
import com.welbebex.baseApp.helpers.JApp;
import com.welbebex.baseApp.repository.CustomerRepo;

import java.util.List;
import java.util.Objects;

public class CustomerViewModel extends ViewModel {

    CustomerInterface customerInterface;
    CustomerRepo customerRepo;
    public LiveData<CustomerListResponse> responseLiveData;
    private LiveData<Enums.ApiResponse> apiResponseLiveData;
    private LiveData<LoginResponse> responseReLoginLiveData;
    private LiveData<Enums.ApiResponse> apiReLoginResponseLiveData;

    /**
     * Starts empty and is only replaced by the cached id when the has_customer_selected flag is
     * true. chooseCustomer compares it with the cached customer_id.
     */
    String selectedCustomerId = "";

    public CustomerViewModel() {
        super();
        if (JApp.getInstance().getBoolFromCache(Constants.has_customer_selected)) {
            selectedCustomerId = JApp.getInstance().getStringFromCache(Constants.customer_id);
        }
        customerRepo = new CustomerRepo();
        responseLiveData = customerRepo.getResponseData();
        apiResponseLiveData = customerRepo.getResponseState();
        responseReLoginLiveData = customerRepo.getReLoginResponseData();
        apiReLoginResponseLiveData = customerRepo.getReLoginResponseState();
        // observeForever is not tied to a lifecycle, so these registrations last until onCleared
        // removes them.
        apiResponseLiveData.observeForever(apiStateObserver);
        apiReLoginResponseLiveData.observeForever(apiReLoginStateObserver);
        // Requested in the constructor, so the list loads once per view model, not on every view
        // rebuild.
        getCustomerList();
    }

    final Observer<Enums.ApiResponse> apiStateObserver = new Observer<Enums.ApiResponse>() {
        @Override
        public void onChanged(Enums.ApiResponse apiResponse) {
            // postValue hands only the last pending value to the main thread. For IS_LOADING, the
            // false then true posts normally end as true, and any other state leaves it false.
            _isLoading.postValue(false);
            switch (apiResponse) {
                case IS_LOADING:
                    _isLoading.postValue(true);
                    break;
                case RESPONSE_SUCCESSFUL:
                    saveCustomerName();
                    break;
                case RESPONSE_UNSUCCESSFUL:
                    customerInterface.errorMessage(customerRepo.error);
                    break;
                case FAILURE:
                    customerInterface.errorMessage(customerRepo.error);
                    break;
            }
        }
    };

    final Observer<Enums.ApiResponse> apiReLoginStateObserver = new Observer<Enums.ApiResponse>() {
        @Override
        public void onChanged(Enums.ApiResponse apiResponse) {
            _isLoading.postValue(false);
            switch (apiResponse) {
                case IS_LOADING:
                    _isLoading.postValue(true);
                    break;
                case RESPONSE_SUCCESSFUL:
                    // The cache is written before navToInstallation, so the next screen reads the
                    // new selection flag, tokens, customer id and name.
                    checkCustomer();
                    saveReLoginDataToCache();
                    saveCustomerName();
                    customerInterface.navToInstallation();
                    break;
                case RESPONSE_UNSUCCESSFUL:
                    customerInterface.errorMessage(customerRepo.error);
                    // An unsuccessful re-login shows the error and then sends the user to the
                    // login screen, while a FAILURE only shows the error.
                    customerInterface.reLogin();
                    break;
                case FAILURE:
                    customerInterface.errorMessage(customerRepo.error);
                    break;
            }
        }
    };

    protected MutableLiveData<Boolean> _isLoading = new MutableLiveData<>(false);

    public LiveData<Boolean> isLoading() {
        return _isLoading;
    }

    void getCustomerList() {
        customerRepo.getCustomerList();
    }

    public void chooseCustomer() {
        // Only a change from the cached customer_id goes through the repository. Picking the
        // already cached customer saves its name and navigates straight away.
        if (!selectedCustomerId.equals(JApp.getInstance().getStringFromCache(Constants.customer_id))) {
            customerRepo.selectCustomer(selectedCustomerId);
        } else {
            saveCustomerName();
            customerInterface.navToInstallation();
        }
    }

    public void navBack() {
        customerInterface.navBack();
    }

    @Override
    protected void onCleared() {
        apiResponseLiveData.removeObserver(apiStateObserver);
        apiReLoginResponseLiveData.removeObserver(apiReLoginStateObserver);
        super.onCleared();
    }

    void saveReLoginDataToCache() {
        // requireNonNull throws if the re-login response has no value, so this only runs after a
        // successful re-login state.
        JApp.getInstance().saveToCache(Constants.security_token, Objects.requireNonNull(responseReLoginLiveData.getValue()).getToken());
        JApp.getInstance().saveToCache(Constants.refresh_token, Objects.requireNonNull(responseReLoginLiveData.getValue()).getRefreshToken());
        JApp.getInstance().saveToCache(Constants.customer_id, Objects.requireNonNull(responseReLoginLiveData.getValue()).getCustomerId());
    }

    void saveCustomerName() {
        if (responseLiveData != null && responseLiveData.getValue() != null
                && responseLiveData.getValue().getCustomers() != null) {
            // Each matching id writes the name, so with duplicate ids the last match wins. With no
            // match nothing is written.
            for (int i = 0; i < responseLiveData.getValue().getCustomers().size(); i++) {
                if (responseLiveData.getValue().getCustomers().get(i).getId().equals(selectedCustomerId)) {
                    JApp.getInstance().saveToCache(Constants.name,
                            responseLiveData.getValue().getCustomers().get(i).getName());
                }
            }
        }
    }

    void checkCustomer() {
        // && binds tighter than ||. So a customer_admin needs more than one customer id, while a
        // super_admin passes with any non-null id list. For example, customer_admin with ids [a,
        // b] passes, but with [a] it fails unless also super_admin.
        if (Objects.requireNonNull(responseReLoginLiveData.getValue()).getCustomer_ids() != null &&
                (responseReLoginLiveData.getValue().getRoles().contains(Enums.UserRole.customer_admin)
                        && responseReLoginLiveData.getValue().getCustomer_ids().size() > 1 ||
                responseReLoginLiveData.getValue().getRoles().contains(Enums.UserRole.super_admin))) {
            checkCustomersByIds(responseReLoginLiveData.getValue().getRoles().contains(Enums.UserRole.super_admin),
                    responseReLoginLiveData.getValue().getCustomer_ids());
        }
    }

    void checkCustomersByIds(boolean superAdmin, List<String> customer_ids) {
        // For calls from checkCustomer this condition always holds, so the flag is saved.
        if (customer_ids.size() > 1 || superAdmin) {
            saveHasCustomerSelect();
        }
    }

    void saveHasCustomerSelect() {
        JApp.getInstance().saveToCache(Constants.has_customer_selected, true);
    }
}
