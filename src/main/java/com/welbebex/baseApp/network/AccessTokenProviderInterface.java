package com.welbebex.baseApp.network;

import com.welbebex.baseApp.dto.response.RefreshTokenResponse;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Used by RetrofitService's interceptor to get a new token pair. The refresh token travels in the
 * Authorization header as "Bearer <refresh token>"; the request has no body.
 */
public interface AccessTokenProviderInterface {

    @POST("auth/refresh")
    Call<RefreshTokenResponse> getRefreshToken(@Header("Authorization") String refreshToken);
}
