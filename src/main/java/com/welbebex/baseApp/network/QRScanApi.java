package com.welbebex.baseApp.network;

import com.welbebex.baseApp.dto.qRScan.QRCodeScanRequest;
import com.welbebex.baseApp.dto.qRScan.QRScanResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Looks up a device by the text of its QR code. The path is relative to the base URL.
 */
public interface QRScanApi {

    @POST("devices/scan")
    Call<QRScanResponse> getLoraDeviceByScan(@Body QRCodeScanRequest qrCodeScanRequest);
}
