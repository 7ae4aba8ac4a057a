package com.welbebex.baseApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.welbebex.baseApp.helpers.Enums;
import com.welbebex.baseApp.helpers.JApp;
import com.welbebex.baseApp.repository.LoginRepo;
import com.welbebex.baseApp.repository.SectorRepo;
import com.welbebex.baseApp.util.JWTUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class SessionTest extends AppTest {
    private static final String EMAIL = "techniker@example.com";

    private long now() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Saves an access token that expired a minute ago, then lets a repository load the sites.
     */
    private void requestWithExpiredToken() throws Exception {
        String expired = backend.accessToken(EMAIL, now() - 60);
        JApp.getInstance().saveToCache(Constants.security_token, expired);
        SectorRepo repo = new SectorRepo();
        repo.getSiteList();
        await("sites loaded", () -> repo.getResponseState().getValue() == Enums.ApiResponse.RESPONSE_SUCCESSFUL);
        String token = JApp.getInstance().getStringFromCache(Constants.security_token);
        assertNotEquals(expired, token);
        assertTrue(Long.parseLong(JWTUtils.getExpAccessToken(token)) > now());
    }

    @Test
    public void expiredAccessTokensAreRefreshedBeforeEachRequest() throws Exception {
        LoginRepo login = new LoginRepo();
        login.login(EMAIL, "Techniker1!");
        await("logged in", () -> login.getResponseData().getValue() != null);
        JApp.getInstance().saveToCache(Constants.refresh_token, login.getResponseData().getValue().getRefreshToken());

        requestWithExpiredToken();
        requestWithExpiredToken();
    }

    @Test
    public void resumingWithAnExpiredTokenShowsTheLoginAndEmptiesTheCache() throws Exception {
        JApp.getInstance().saveToCache(Constants.security_token, backend.accessToken(EMAIL, now() + 600));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        awaitDestination(R.id.installationFragment);

        JApp.getInstance().saveToCache(Constants.security_token, backend.accessToken(EMAIL, now() - 10));
        controller.pause().resume();
        awaitDestination(R.id.loginFragment);
        assertFalse(barShown());
        assertEquals(0, activity.getSharedPreferences(Constants.PREFS_NAME, 0).getAll().size());
    }

    @Test
    public void theTokensPayloadIsReadAsBase64urlAndOneThatIsNoJsonCountsAsNotExpired() throws Exception {
        // "/Ü" encodes to "_" in base64url
        String expired = token("{\"sub\":\"user-001\",\"site\":\"Lager/Übergabe\",\"exp\":" + (now() - 10) + "}");
        assertTrue(expired.contains("_"));
        JApp.getInstance().saveToCache(Constants.security_token, expired);
        open();
        awaitDestination(R.id.loginFragment);

        JApp.getInstance().saveToCache(Constants.security_token, token("kein JSON"));
        open();
        awaitDestination(R.id.installationFragment);
    }

    private static String token(String payload) {
        return "eyJhbGciOiJIUzI1NiJ9." + Base64.getUrlEncoder().withoutPadding().encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + ".c2ln";
    }
}
