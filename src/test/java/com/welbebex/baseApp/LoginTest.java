/*
 * Tests login outcomes: where each account lands, what the app caches, which error dialog a failed
 * login shows, and whether the visual inspection tab is enabled.
 */
package com.welbebex.baseApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welbebex.baseApp.helpers.JApp;

import org.junit.Test;

public class LoginTest extends AppTest {

    @Test
    public void aTechnicianLogsInToTheInstallationScreen() throws Exception {
        logIn("techniker@example.com", "Techniker1!");
        awaitDestination(R.id.installationFragment);
        assertTrue(barShown());
        JApp app = JApp.getInstance();
        // A security token must have three dot-separated parts, the shape of a JWT.
        assertTrue(app.getStringFromCache(Constants.security_token).split("\\.").length == 3);
        assertFalse(app.getStringFromCache(Constants.refresh_token).isEmpty());
        assertEquals("user-001", app.getStringFromCache(Constants.user_id));
        assertEquals("cust-001", app.getStringFromCache(Constants.customer_id));
        assertEquals("techniker@example.com", app.getStringFromCache(Constants.email));
        // Both the email and the password are kept in the cache after login.
        assertEquals("Techniker1!", app.getStringFromCache(Constants.password));
        assertTrue(activity.navView.getMenu().findItem(R.id.visualInspectionFragment).isEnabled());
    }

    @Test
    public void anAdminOfSeveralCustomersLogsInToTheCustomerList() throws Exception {
        logIn("kundenadmin@example.com", "Kundenadmin1!");
        // An admin of several customers lands on the customer list, not on installation.
        awaitDestination(R.id.customerFragment);
    }

    @Test
    public void aWrongPasswordShowsItsDialogAndCachesNoToken() throws Exception {
        logIn("techniker@example.com", "falsch");
        await("wrong-data dialog", () -> shows(activity.getString(R.string.login_error_wrong_data_title)));
        // A wrong password keeps the app on the login screen.
        assertEquals(R.id.loginFragment, destination());
        // isSTExist being false shows that no token was cached.
        assertFalse(JApp.getInstance().isSTExist());
    }

    @Test
    public void withoutABackendTheLoginShowsTheNoInternetDialog() throws Exception {
        // The login runs inside withoutBackend, and the no-internet dialog, not the wrong-data
        // one, must appear.
        withoutBackend(() -> {
            logIn("techniker@example.com", "Techniker1!");
            await("no-internet dialog", () -> shows(activity.getString(R.string.login_error_no_internet_title)));
        });
    }

    @Test
    public void aUserBlockedForVisionChecksFindsTheTabDisabled() throws Exception {
        logIn("gesperrt@example.com", "Gesperrt1!");
        awaitDestination(R.id.installationFragment);
        // This user still lands on installation, but the visual inspection menu item is disabled.
        assertFalse(activity.navView.getMenu().findItem(R.id.visualInspectionFragment).isEnabled());
    }
}
