/*
 * Loads the site list for visual inspection through Retrofit and exposes it as LiveData, with a
 * second LiveData tracking the request state from NONE through IS_LOADING to one final outcome.
 * getSiteList starts the request; callers observe getResponseState and read getResponseData once
 * it reports RESPONSE_SUCCESSFUL, or the inherited error text after RESPONSE_UNSUCCESSFUL.
 */
package com.welbebex.baseApp.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welbebex.baseApp.dto.visualinspection.SiteListResponse;
import com.welbebex.baseApp.helpers.Enums;
import com.welbebex.baseApp.network.RetrofitService;
import com.welbebex.baseApp.network.VisualInspectionApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuildingRepo extends BaseRepo {

    /**
     * One API proxy shared by all instances of this repository.
     */
    private static VisualInspectionApi visualInspectionApi = RetrofitService.createService(VisualInspectionApi.class);

    private MutableLiveData<Enums.ApiResponse> apiResponse = new MutableLiveData<>(Enums.ApiResponse.NONE);
    private MutableLiveData<SiteListResponse> responseData = new MutableLiveData<>();

    public LiveData<Enums.ApiResponse> getResponseState() {
        return apiResponse;
    }

    public LiveData<SiteListResponse> getResponseData() {
        return responseData;
    }

    public void getSiteList() {

        // Drops a call made while a load is in flight; every callback branch moves the state off
        // IS_LOADING, so a later call can start again.
        if (Enums.ApiResponse.IS_LOADING == this.getResponseState().getValue())
            return;

        apiResponse.setValue(Enums.ApiResponse.IS_LOADING);

        Call<SiteListResponse> call = visualInspectionApi.getSiteList();

        call.enqueue(new Callback<SiteListResponse>() {
            @Override
            public void onResponse(Call<SiteListResponse> call, Response<SiteListResponse> response) {
                if (response.isSuccessful()) {
                    responseData.setValue(response.body());
                    apiResponse.postValue(Enums.ApiResponse.RESPONSE_SUCCESSFUL);
                } else {
                    // A 401 gets its own state and skips setError, so error still holds the text
                    // of any earlier failure.
                    if (response.code() == 401) {
                        apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNAUTHORIZED);
                    } else {
                        if (response.errorBody() != null) {
                            setError(response);
                        }
                        apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNSUCCESSFUL);
                    }
                }
            }

            @Override
            public void onFailure(Call<SiteListResponse> call, Throwable t) {
                apiResponse.setValue(Enums.ApiResponse.FAILURE);
                call.cancel();
            }
        });

    }
}
