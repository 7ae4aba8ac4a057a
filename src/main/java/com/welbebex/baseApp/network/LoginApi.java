package com.welbebex.baseApp.network;

import com.welbebex.baseApp.dto.customer.CustomerListResponse;
import com.welbebex.baseApp.dto.customer.SelectCustomerRequest;
import com.welbebex.baseApp.dto.customer.SelectCustomerResponse;
import com.welbebex.baseApp.dto.login.LoginRequest;
import com.welbebex.baseApp.dto.login.LoginResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Login, the user and the customers the user may act for. Paths are relative to the base URL.
 */
public interface LoginApi {

    @POST("auth/login")
    Call<LoginResponse> login(@Body LoginRequest loginRequest);

    /**
     * Answers with a login-shaped body, so the user's current customer_id can be compared with the
     * cached one.
     */
    @GET("users/{userId}")
    Call<LoginResponse> getUser(@Path("userId") String userId);

    @GET("customers")
    Call<CustomerListResponse> getCustomerList();

    @POST("auth/select-customer")
    Call<SelectCustomerResponse> selectCustomer(@Body SelectCustomerRequest selectCustomerRequest);
}
