package com.welbebex.baseApp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
        openLoggedIn();
        assertTrue(barShown());
    }
}
