package com.welbebex.baseApp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welbebex.baseApp.dto.visualinspection.SiteListResponse;
import com.welbebex.baseApp.helpers.Enums;
import com.welbebex.baseApp.network.RetrofitService;
import com.welbebex.baseApp.network.VisualInspectionApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SectorRepo extends BaseRepo {
    private static final VisualInspectionApi visualInspectionApi = RetrofitService.createService(VisualInspectionApi.class);

    private MutableLiveData<Enums.ApiResponse> apiResponse = new MutableLiveData<>(Enums.ApiResponse.NONE);
    private MutableLiveData<SiteListResponse> responseData = new MutableLiveData<>();

    /**
     * Returns the current ApiResponse state, which can be one of the following values:
     * - ApiResponse.NONE,
     * - ApiResponse.IS_LOADING,
     * - ApiResponse.RESPONSE_SUCCESSFUL,
     * - ApiResponse.RESPONSE_UNSUCCESSFUL,
     * - ApiResponse.FAILURE
     *
     * @return LiveData<Enums.ApiResponse> The current ApiResponse state as a LiveData object
     */
    public LiveData<Enums.ApiResponse> getResponseState() {
        return apiResponse;
    }

    /**
     * Returns the LiveData object containing the SiteListResponse received from the API call.
     *
     * @return The LiveData object containing the SiteListResponse.
     */
    public LiveData<SiteListResponse> getResponseData() {
        return responseData;
    }

    /**
     * This function sends a request to the VisualInspectionApi to retrieve a list of sites, and
     * updates the LiveData objects responseData and apiResponse objects with the result of the
     * request. The ApiResponse enumeration is used to indicate the state of the request (loading,
     * success, failure, etc.)
     */
    public void getSiteList() {
        // Repeated calls are ignored until the pending request ends in one of the callbacks.
        if (Enums.ApiResponse.IS_LOADING.equals(getResponseState().getValue()))
            return;

        apiResponse.setValue(Enums.ApiResponse.IS_LOADING);

        Call<SiteListResponse> call = visualInspectionApi.getSiteList();
        call.enqueue(new Callback<SiteListResponse>() {
            @Override
            public void onResponse(@NonNull Call<SiteListResponse> call, @NonNull Response<SiteListResponse> response) {
                // There is no separate 401 branch here, so an unauthorized reply ends as
                // RESPONSE_UNSUCCESSFUL.
                if (response.isSuccessful()) {
                    responseData.setValue(response.body());
                    // The data set just above is in place before state observers run.
                    apiResponse.setValue(Enums.ApiResponse.RESPONSE_SUCCESSFUL);
                } else {
                    if (response.errorBody() != null) setError(response);
                    apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNSUCCESSFUL);
                }
            }

            @Override
            public void onFailure(@NonNull Call<SiteListResponse> call, @NonNull Throwable t) {
                apiResponse.setValue(Enums.ApiResponse.FAILURE);
                call.cancel();
            }
        });
    }
}
