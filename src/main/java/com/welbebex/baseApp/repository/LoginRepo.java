/*
 * Sends an email and password to the login endpoint and publishes the reply through LiveData, with
 * a separate LiveData holding the request state from NONE through IS_LOADING to one final outcome.
 * Callers start login, observe getLoginApiResponse, and read getResponseData after
 * RESPONSE_SUCCESSFUL or the inherited error text after RESPONSE_UNSUCCESSFUL.
 */
package com.welbebex.baseApp.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welbebex.baseApp.dto.login.LoginRequest;
import com.welbebex.baseApp.dto.login.LoginResponse;
import com.welbebex.baseApp.helpers.Enums;
import com.welbebex.baseApp.network.LoginApi;
import com.welbebex.baseApp.network.RetrofitService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginRepo extends BaseRepo {

    private static LoginApi loginApi = RetrofitService.createService(LoginApi.class);

    private MutableLiveData<LoginResponse> responseData = new MutableLiveData<>();

    private final MutableLiveData<Enums.ApiResponse> loginApiResponse = new MutableLiveData<>(Enums.ApiResponse.NONE);


    public void login(String email, String password) {
        // A call while a login is pending is ignored; every callback branch sets a final state, so
        // a retry is possible after any outcome.
        if (Enums.ApiResponse.IS_LOADING == this.getLoginApiResponse().getValue())
            return;

        loginApiResponse.setValue(Enums.ApiResponse.IS_LOADING);

        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setEmail(email);
        loginRequest.setPassword(password);

        Call<LoginResponse> call = loginApi.login(loginRequest);

        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    // Data is set before the state, so an observer reacting to RESPONSE_SUCCESSFUL
                    // already finds the reply in getResponseData.
                    responseData.setValue(response.body());
                    loginApiResponse.setValue(Enums.ApiResponse.RESPONSE_SUCCESSFUL);
                } else {
                    if (response.errorBody() != null) {
                        setError(response);
                    }
                    loginApiResponse.setValue(Enums.ApiResponse.RESPONSE_UNSUCCESSFUL);
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // Network failures give FAILURE and set no error text; HTTP errors give
                // RESPONSE_UNSUCCESSFUL.
                loginApiResponse.setValue(Enums.ApiResponse.FAILURE);
                call.cancel();
            }
        });
    }

    public LiveData<LoginResponse> getResponseData() {
        return responseData;
    }

    public LiveData<Enums.ApiResponse> getLoginApiResponse() {
        return loginApiResponse;
    }

}
