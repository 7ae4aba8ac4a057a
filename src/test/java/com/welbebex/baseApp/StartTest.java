package com.welbebex.baseApp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welbebex.baseApp.helpers.JApp;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void withoutTokenTheStartLeadsToLoginAndTheBarStaysHidden() throws Exception {
        open();
        awaitDestination(R.id.loginFragment);
        assertFalse(barShown());
    }

    @Test
    public void withTokenTheStartLeadsToInstallationAndTheBarShows() throws Exception {
        JApp.getInstance().saveToCache(Constants.security_token,
                backend.accessToken("techniker@example.com", System.currentTimeMillis() / 1000 + 600));
        open();
        awaitDestination(R.id.installationFragment);
        assertTrue(barShown());
    }
}
