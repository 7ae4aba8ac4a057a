/*
 * Resends a stored vision check request or reloads a controller's status, keeping a loading flag
 * and reporting each outcome to the registered callback. A successful resend stamps the request
 * with the current device time and triggers a reload one second later. The reload compares the
 * controller's updated time with that stamp to mark the result as success or missing. Both calls
 * run asynchronously through Retrofit, so the callback must be set before either one is called.
 */
package com.welbebex.baseApp.ui.visualInspectionResults;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbebex.baseApp.dto.visualinspection.ControllerResponse;
import com.welbebex.baseApp.dto.visualinspection.VisualInspectionResult;
import com.welbebex.baseApp.helpers.Enums;
import com.welbebex.baseApp.network.RetrofitService;
import com.welbebex.baseApp.network.VisualInspectionApi;
import com.welbebex.baseApp.ui.inspection.VisualInspectionViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VisualInspectionResultsViewModel extends ViewModel {

    /**
     * Static, so a single API client is shared by every instance of this view model.
     */
    private static VisualInspectionApi visualInspectionApi = RetrofitService.createService(VisualInspectionApi.class);
    VisualInspectionResultsInterface resultInterface;

    /**
     * Every update goes through postValue, which may be called from any thread.
     */
    private MutableLiveData<Boolean> _isLoading = new MutableLiveData<>(false);
    public LiveData<Boolean> isLoading() {
        return _isLoading;
    }

    public void setVisualInspectionResultsInterface(VisualInspectionResultsInterface listener) {
        resultInterface = listener;
    }

    public void navBack() {
        resultInterface.navBack();
    }

    public void resendVisionCheck(VisualInspectionResult visionCheckResult) {
        _isLoading.postValue(true);
        // The pattern includes milliseconds and a numeric zone offset such as +0100; the English
        // locale keeps the output independent of the device's language.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH);
        // The new stamp replaces the old one on the same request object; reloadVisionCheck later
        // compares the controller's updated time against it.
        visionCheckResult.request.setDeviceTimestamp(sdf.format(new Date()));
        visualInspectionApi.postVisionCheck(visionCheckResult.controllerID, visionCheckResult.request).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                _isLoading.postValue(false);
                if (response.isSuccessful()) {
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    // Posting to the main looper first puts the delayed reload on the main thread,
                    // whichever thread delivered this response.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Wait a second, then reload the vision check status.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    reloadVisionCheck(visionCheckResult);
                                }
                            }, 1000);
                        }
                    });
                } else {
                    // A rejected resend marks the row as an error with the server's message and
                    // refreshes it, with no reload.
                    visionCheckResult.result = Enums.VisionCheckResultType.ERROR;
                    visionCheckResult.errorMessage = VisualInspectionViewModel.errorString(response);
                    resultInterface.listUpdated(visionCheckResult);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                _isLoading.postValue(false);
                resultInterface.errorNoInternet();
            }
        });
    }

    public void reloadVisionCheck(VisualInspectionResult viResult) {
        // The site id is looked up locally from the controller id, since the status call needs
        // both.
        String siteId = VisualInspectionViewModel.getLocalSiteIdByControllerId(viResult.controllerID);

        _isLoading.postValue(true);
        Call<ControllerResponse> call = visualInspectionApi.getControllerData(siteId, viResult.controllerID, 1 , false, 1);
        call.enqueue(new Callback<ControllerResponse>() {
            @Override
            public void onResponse(Call<ControllerResponse> call, Response<ControllerResponse> response) {
                _isLoading.postValue(false);
                if(response.isSuccessful()) {
                    Integer secondsAfter = VisualInspectionViewModel.diffSecondsBetweenDates(viResult.request.getDeviceTimestamp(), response.body().getUpdated_time());

                    // Anything under four seconds counts as success: a difference of 3 gives
                    // SUCCESS, while 4, 5 or more give MISSING.
                    if (secondsAfter < 4) {
                        viResult.result = Enums.VisionCheckResultType.SUCCESS;
                    } else {
                        viResult.result = Enums.VisionCheckResultType.MISSING;
                    }
                } else {
                    // A 401 gets the fixed text UNAUTHORIZED. Other failures take the server's
                    // error text only when an error body exists; otherwise the result is left as
                    // it was.
                    if (response.code() == 401) {
                        viResult.result = Enums.VisionCheckResultType.ERROR;
                        viResult.errorMessage = "UNAUTHORIZED";
                    } else if (response.errorBody() != null) {
                        viResult.result = Enums.VisionCheckResultType.ERROR;
                        viResult.errorMessage = VisualInspectionViewModel.errorString(response);
                    }
                }

                if (response.body() != null) {
                    // Retrofit gives a body only for successful responses, so the displayed time
                    // changes only then.
                    viResult.timestamp = response.body().getUpdated_time();
                }
                // The screen is notified on every response. On failure the loading flag is cleared,
                // the row stays as it was and the missing connection is shown.
                resultInterface.listUpdated(viResult);
            }

            @Override
            public void onFailure(Call<ControllerResponse> call, Throwable t) {
                _isLoading.postValue(false);
                resultInterface.errorNoInternet();
            }
        });
    }
}
