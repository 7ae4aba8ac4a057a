/*
 * Wraps the customer and login endpoints: listing customers, loading one user, switching the
 * active customer and logging in again as that customer. Results go into LiveData fields; one
 * state, apiResponse, is shared by the list, user and switch calls, while re-login has its own
 * state and data so its outcome can be observed separately. Switching is a chain: the select reply
 * supplies an email, which reLogin pairs with the password from the app cache, and a successful
 * switch shows on the re-login state, not on apiResponse. Failures leave their text in the
 * inherited error field.
 */
package com.welbebex.baseApp.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welbebex.baseApp.Constants;
import com.welbebex.baseApp.dto.Customer;
import com.welbebex.baseApp.dto.customer.CustomerListResponse;
import com.welbebex.baseApp.dto.customer.SelectCustomerRequest;
import com.welbebex.baseApp.dto.customer.SelectCustomerResponse;
import com.welbebex.baseApp.dto.login.LoginRequest;
import com.welbebex.baseApp.dto.login.LoginResponse;
import com.welbebex.baseApp.helpers.Enums;
import com.welbebex.baseApp.helpers.JApp;
import com.welbebex.baseApp.network.LoginApi;
import com.welbebex.baseApp.network.RetrofitService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerRepo extends BaseRepo {

    private static LoginApi loginApi = RetrofitService.createService(LoginApi.class);

    /**
     * Shared by getCustomerList, getUser and both select methods; only getCustomerList sets
     * IS_LOADING and checks it, so the others can report into it at any time and a late reply may
     * overwrite another call's outcome.
     */
    private MutableLiveData<Enums.ApiResponse> apiResponse = new MutableLiveData<>(Enums.ApiResponse.NONE);

    /**
     * State of reLogin alone; its IS_LOADING value also blocks a second re-login while one is
     * running.
     */
    private MutableLiveData<Enums.ApiResponse> apiReLoginResponse = new MutableLiveData<>(Enums.ApiResponse.NONE);

    private MutableLiveData<CustomerListResponse> responseData = new MutableLiveData<>();

    private MutableLiveData<LoginResponse> responseCustomerData = new MutableLiveData<>();

    private MutableLiveData<LoginResponse> responseReLoginData = new MutableLiveData<>();

    public void getCustomerList() {
        // Skips the request while an earlier list load is still pending; every callback branch
        // resets the state so a new load can follow.
        if (Enums.ApiResponse.IS_LOADING == getResponseState().getValue())
            return;

        apiResponse.setValue(Enums.ApiResponse.IS_LOADING);

        Call<CustomerListResponse> call = loginApi.getCustomerList();

        call.enqueue(new Callback<CustomerListResponse>() {
            @Override
            public void onResponse(Call<CustomerListResponse> call, Response<CustomerListResponse> response) {
                if (response.isSuccessful()) {
                    responseData.setValue(response.body());
                    apiResponse.setValue(Enums.ApiResponse.RESPONSE_SUCCESSFUL);
                } else {
                    if (response.errorBody() != null) {
                        setError(response);
                    }
                    apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNSUCCESSFUL);
                }
            }

            @Override
            public void onFailure(Call<CustomerListResponse> call, Throwable t) {
                apiResponse.setValue(Enums.ApiResponse.FAILURE);
                call.cancel();
            }
        });
    }

    /**
     * Loads one user into responseCustomerData without a loading guard or IS_LOADING state, so
     * overlapping calls each send a request and the last reply to arrive decides the shared state.
     */
    public void getUser(String userId) {


        Call<LoginResponse> call = loginApi.getUser(userId);

        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    responseCustomerData.setValue(response.body());
                    apiResponse.setValue(Enums.ApiResponse.RESPONSE_SUCCESSFUL);
                } else {
                    if (response.errorBody() != null) {
                        setError(response);
                    }
                    apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNSUCCESSFUL);
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // Network failures are reported as RESPONSE_UNSUCCESSFUL with the throwable's
                // message as error, not as FAILURE like getCustomerList, so observers see one
                // state for both kinds of failure here.
                if (t.getMessage() != null) {
                    error = t.getMessage();
                }
                apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNSUCCESSFUL);
            }
        });
    }


    /**
     * Selects a customer on the server, stores the returned customer id in the app cache, then
     * hands off to reLogin; on success apiResponse is left as it was and the result arrives on the
     * re-login state.
     */
    public void selectCustomer(String customerId) {
        SelectCustomerRequest selectCustomerRequest = new SelectCustomerRequest();
        selectCustomerRequest.setCustomer_id(customerId);

        Call<SelectCustomerResponse> call = loginApi.selectCustomer(selectCustomerRequest);

        call.enqueue(new Callback<SelectCustomerResponse>() {
            @Override
            public void onResponse(Call<SelectCustomerResponse> call, Response<SelectCustomerResponse> response) {

                // An empty body is treated like an HTTP error, because the steps below read the id
                // and email from it.
                if (!response.isSuccessful() || response.body() == null) {
                    if (response.errorBody() != null) {
                        setError(response);
                    }
                    apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNSUCCESSFUL);
                    return;
                }

                // The cache write comes before reLogin, so the new customer id is stored even if
                // the login afterwards fails.
                JApp.getInstance().saveToCache(Constants.customer_id, response.body().getCustomerId());

                // Log in again as the selected customer
                reLogin(response.body().getEmail(), JApp.getInstance().getStringFromCache(Constants.password));
            }

            @Override
            public void onFailure(Call<SelectCustomerResponse> call, Throwable t) {
                if (t.getMessage() != null) {
                    error = t.getMessage();
                }
                apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNSUCCESSFUL);
            }
        });
    }

    /**
     * Same switch as selectCustomer, preceded by a customer list load used only to cache the
     * chosen customer's display name; the customer id itself is not written to the cache on this
     * path.
     */
    public void selectCustomerAfterCustomerChange(String customerId) {

        Call<CustomerListResponse> call = loginApi.getCustomerList();

        call.enqueue(new Callback<CustomerListResponse>() {
            @Override
            public void onResponse(Call<CustomerListResponse> call, Response<CustomerListResponse> response) {
                if (response.isSuccessful()) {

                    // Every customer whose id equals customerId is written in turn, so with
                    // duplicates the last one's name stays; with no match the cached name is left
                    // as it was.
                    for (Customer customer : response.body().getCustomers()) {
                        if (customer.getId().equals(customerId)) {
                            JApp.getInstance().saveToCache(Constants.name, customer.getName());
                        }
                    }

                    SelectCustomerRequest selectCustomerRequest = new SelectCustomerRequest();
                    selectCustomerRequest.setCustomer_id(customerId);

                    // The select request is sent only from inside the list callback, so the name
                    // is cached before the re-login starts.
                    Call<SelectCustomerResponse> selectCall = loginApi.selectCustomer(selectCustomerRequest);

                    selectCall.enqueue(new Callback<SelectCustomerResponse>() {
                        @Override
                        public void onResponse(Call<SelectCustomerResponse> selectCall, Response<SelectCustomerResponse> response) {
                            if (response.isSuccessful()) {
                                // Log in again as the selected customer
                                reLogin(response.body().getEmail(), JApp.getInstance().getStringFromCache(Constants.password));
                            } else {
                                if (response.errorBody() != null) {
                                    setError(response);
                                }
                                apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNSUCCESSFUL);
                            }
                        }

                        @Override
                        public void onFailure(Call<SelectCustomerResponse> selectCall, Throwable t) {
                            if (t.getMessage() != null) {
                                error = t.getMessage();
                            }
                            apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNSUCCESSFUL);
                        }
                    });

                } else {
                    if (response.errorBody() != null) {
                        setError(response);
                    }
                    apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNSUCCESSFUL);
                }
            }

            @Override
            public void onFailure(Call<CustomerListResponse> call, Throwable t) {
                if (t.getMessage() != null) {
                    error = t.getMessage();
                }
                apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNSUCCESSFUL);
            }
        });
    }

    /**
     * Logs in with the given credentials and publishes the reply on the re-login LiveData; a call
     * made while a re-login is pending returns at once, so a switch made during that time gets no
     * re-login of its own.
     */
    public void reLogin(String email, String password) {


        if (Enums.ApiResponse.IS_LOADING == getReLoginResponseState().getValue())
            return;

        apiReLoginResponse.setValue(Enums.ApiResponse.IS_LOADING);

        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setEmail(email);
        loginRequest.setPassword(password);

        Call<LoginResponse> call = loginApi.login(loginRequest);

        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    responseReLoginData.setValue(response.body());
                    apiReLoginResponse.setValue(Enums.ApiResponse.RESPONSE_SUCCESSFUL);
                } else {
                    if (response.errorBody() != null) {
                        setError(response);
                    }
                    apiReLoginResponse.setValue(Enums.ApiResponse.RESPONSE_UNSUCCESSFUL);
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                apiReLoginResponse.setValue(Enums.ApiResponse.FAILURE);
                call.cancel();
            }
        });


    }

    public LiveData<Enums.ApiResponse> getResponseState() {
        return apiResponse;
    }

    public LiveData<Enums.ApiResponse> getReLoginResponseState() {
        return apiReLoginResponse;
    }

    public LiveData<CustomerListResponse> getResponseData() {
        return responseData;
    }

    public LiveData<LoginResponse> getResponseCustomerData() {
        return responseCustomerData;
    }

    public LiveData<LoginResponse> getReLoginResponseData() {
        return responseReLoginData;
    }

}
