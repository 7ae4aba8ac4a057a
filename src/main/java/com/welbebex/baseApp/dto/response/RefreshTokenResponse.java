/*
 * Holds a new access token and refresh token behind read-only getters, so the values arrive
 * through reflection or same-package code.
 */
package com.welbebex.baseApp.dto.response;

public class RefreshTokenResponse {
    String token;
    String refresh_token;

    public RefreshTokenResponse() {
    }

    public String getToken() {
        return token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }
}
