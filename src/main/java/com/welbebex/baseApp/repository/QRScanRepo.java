package com.welbebex.baseApp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welbebex.baseApp.dto.qRScan.QRCodeScanRequest;
import com.welbebex.baseApp.dto.qRScan.QRScanResponse;
import com.welbebex.baseApp.helpers.Enums;
import com.welbebex.baseApp.network.QRScanApi;
import com.welbebex.baseApp.network.RetrofitService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QRScanRepo extends BaseRepo {
    private static final QRScanApi qrScanApi = RetrofitService.createService(QRScanApi.class);

    private MutableLiveData<Enums.ApiResponse> apiResponse = new MutableLiveData<>(Enums.ApiResponse.NONE);
    private MutableLiveData<QRScanResponse> responseData = new MutableLiveData<>();

    /**
     * Returns a LiveData object containing the current API response state of the QRScanApi. The
     * response state can be one of the following: ApiResponse.NONE, ApiResponse.IS_LOADING,
     * ApiResponse.RESPONSE_SUCCESSFUL, ApiResponse.RESPONSE_UNAUTHORIZED,
     * ApiResponse.RESPONSE_UNSUCCESSFUL, ApiResponse.FAILURE
     *
     * @return The LiveData object containing the current API response state
     */
    public LiveData<Enums.ApiResponse> getResponseState() {
        return apiResponse;
    }

    /**
     * Returns a LiveData object that can be observed for the response data from the QRScanApi.
     * The response data will be of type QRScanResponse.
     *
     * @return The LiveData object that contains the response data
     */
    public LiveData<QRScanResponse> getResponseData() {
        return responseData;
    }

    /**
     * This function gets data about a LoRa device through a QR code scan. The function receives the
     * string read from the QR code, and sends a request to the QRScanApi to get the data for the
     * specified device. The LiveData object responseData is updated with the result of the request.
     *
     * @param qrCode The string read from the QR code
     */
    public void getDeviceData(String qrCode) {
        // While a request is in flight, further calls are ignored. Every callback path moves the
        // state off IS_LOADING, which lets the next call through again.
        if (Enums.ApiResponse.IS_LOADING.equals(getResponseState().getValue()))
            return;

        // Set before enqueueing, so a second call made before the callback runs already sees
        // IS_LOADING.
        apiResponse.setValue(Enums.ApiResponse.IS_LOADING);

        QRCodeScanRequest body = new QRCodeScanRequest();
        body.setQrCodeString(qrCode);

        qrScanApi.getLoraDeviceByScan(body).enqueue(new Callback<QRScanResponse>() {
            @Override
            public void onResponse(@NonNull Call<QRScanResponse> call, @NonNull Response<QRScanResponse> response) {
                if (response.isSuccessful()) {
                    // Data is stored before the state changes, so observers reacting to
                    // RESPONSE_SUCCESSFUL find the new body already present.
                    responseData.setValue(response.body());
                    apiResponse.setValue(Enums.ApiResponse.RESPONSE_SUCCESSFUL);
                } else if (response.code() == 401) {
                    apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNAUTHORIZED);
                } else {
                    // The error text is stored only when there is an error body. The state becomes
                    // RESPONSE_UNSUCCESSFUL either way.
                    if (response.errorBody() != null) setError(response);
                    apiResponse.setValue(Enums.ApiResponse.RESPONSE_UNSUCCESSFUL);
                }
            }

            @Override
            public void onFailure(@NonNull Call<QRScanResponse> call, @NonNull Throwable t) {
                apiResponse.setValue(Enums.ApiResponse.FAILURE);
                call.cancel();
            }
        });
    }
}
