/*
 * Each method returns a Retrofit Call that does nothing until it is executed or enqueued; @Path
 * values fill the braces, @Query values are appended to the URL, and @Body objects go through the
 * converter.
 */
package com.welbebex.baseApp.network;

import com.welbebex.baseApp.dto.VisionCheckRequest;
import com.welbebex.baseApp.dto.device.WelbebexDevicesResponse;
import com.welbebex.baseApp.dto.visualinspection.ControllerListResponse;
import com.welbebex.baseApp.dto.visualinspection.ControllerResponse;
import com.welbebex.baseApp.dto.visualinspection.SiteListResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Sites, controllers, vision checks and the devices behind the controllers. Paths are relative to
 * the base URL.
 */
public interface VisualInspectionApi {

    @GET("sites")
    Call<SiteListResponse> getSiteList();

    @GET("controllers")
    Call<ControllerListResponse> getControllerList();

    /**
     * page, forceRefresh and limit are passed on as query parameters.
     */
    @GET("sites/{siteId}/controllers/{controllerId}")
    Call<ControllerResponse> getControllerData(@Path("siteId") String siteId,
                                               @Path("controllerId") String controllerId,
                                               @Query("page") int page,
                                               @Query("forceRefresh") boolean forceRefresh,
                                               @Query("limit") int limit);

    /**
     * Call<Void>: only the status tells whether the check was stored, and no body is read.
     */
    @POST("controllers/{controllerId}/vision-checks")
    Call<Void> postVisionCheck(@Path("controllerId") String controllerId, @Body VisionCheckRequest visionCheckRequest);

    /**
     * Unlike the other list calls, this one expects a bare JSON array rather than a wrapping
     * response object.
     */
    @GET("devices")
    Call<List<WelbebexDevicesResponse>> getWelbebexDevices();

    /**
     * The id is put into the path as given; success is told by the status alone.
     */
    @DELETE("devices/{id}")
    Call<Void> deleteWelbebexDevice(@Path("id") String id);
}
