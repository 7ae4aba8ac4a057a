/*
 * Carries a refresh token that is fixed at construction; it has no setter or getter.
 */
package com.welbebex.baseApp.dto.request;

public class RefreshTokenRequest {
    String refreshToken;
    public RefreshTokenRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
