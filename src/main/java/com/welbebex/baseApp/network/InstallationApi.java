/*
 * Each method returns a Retrofit Call that sends nothing until it is executed or enqueued; @Body
 * objects go through the Retrofit instance's converter, and @Path values replace the braces in the
 * path.
 */
package com.welbebex.baseApp.network;

import com.welbebex.baseApp.dto.device.CreateDeviceAnalogTrapRequest;
import com.welbebex.baseApp.dto.device.CreateLoraDeviceRequestResponse;
import com.welbebex.baseApp.dto.device.CreateRealDeviceRequest;
import com.welbebex.baseApp.dto.visualinspection.ControllerPatchRequest;
import com.welbebex.baseApp.dto.visualinspection.ControllerResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Creates devices and places their controllers. Both create calls answer with the id of the new
 * controller. Paths are relative to the base URL.
 */
public interface InstallationApi {

    /**
     * Analog traps post to their own path, apart from the other devices.
     */
    @POST("devices/analog-traps")
    Call<CreateLoraDeviceRequestResponse> createAnalogTrapDevice(@Body CreateDeviceAnalogTrapRequest createDeviceAnalogTrapRequest);

    @POST("devices")
    Call<CreateLoraDeviceRequestResponse> createRealDevice(@Body CreateRealDeviceRequest createRealDeviceRequest);

    /**
     * The GET and the PATCH share one path and one response type, so a patched controller comes
     * back in the same shape as a fetched one.
     */
    @GET("controllers/{controllerId}")
    Call<ControllerResponse> getController(@Path("controllerId") String controllerId);

    @PATCH("controllers/{controllerId}")
    Call<ControllerResponse> patchController(@Path("controllerId") String controllerId, @Body ControllerPatchRequest controllerPatchRequest);
}
