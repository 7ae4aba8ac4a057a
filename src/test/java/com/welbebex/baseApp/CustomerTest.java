package com.welbebex.baseApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.welbebex.baseApp.helpers.JApp;

import org.junit.Test;

import java.util.List;

public class CustomerTest extends AppTest {

    @Test
    public void customerAdminPicksAnotherCustomerAndLandsOnInstallationWithItsName() throws Exception {
        logInAsCustomerAdmin();
        List<String> texts = AppStart.texts(activity);
        // The lowercase "alpha" coming before "Müller" and "Zentrallager" shows that the order
        // ignores case, because a plain code-point sort would put it last.
        assertTrue("sorted by name, ignoring case", texts.indexOf("alpha Logistik AG") < texts.indexOf("Müller Backwaren KG")
                && texts.indexOf("Müller Backwaren KG") < texts.indexOf("Zentrallager Süd GmbH"));
        assertTrue("cached customer marked", marked("Zentrallager Süd GmbH"));

        card("Müller Backwaren KG").performClick();
        // Waits for both conditions, the new card marked and the cached one unmarked, so only one
        // selection shows.
        await("tapped card marked", () -> marked("Müller Backwaren KG") && !marked("Zentrallager Süd GmbH"));
        AppStart.view(activity, "Übernehmen").performClick();

        awaitDestination(R.id.installationFragment);
        await("customer name in the header", () -> "Müller Backwaren KG".equals(headerName().getText().toString()));
        assertEquals(View.VISIBLE, headerName().getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.logo).getVisibility());
        assertEquals("cust-002", JApp.getInstance().getStringFromCache(Constants.customer_id));
        assertTrue(JApp.getInstance().getBoolFromCache(Constants.has_customer_selected));
    }

    @Test
    public void confirmingTheCachedCustomerNeedsNoRequest() throws Exception {
        logInAsCustomerAdmin();
        // Saved so that, after the tap, the test can show that no new token pair was stored.
        String refreshToken = JApp.getInstance().getStringFromCache(Constants.refresh_token);

        AppStart.view(activity, "Übernehmen").performClick();

        awaitDestination(R.id.installationFragment);
        assertEquals("Zentrallager Süd GmbH", headerName().getText().toString());
        assertEquals("no new tokens", refreshToken, JApp.getInstance().getStringFromCache(Constants.refresh_token));
    }

    @Test
    public void aRefusedReLoginShowsTheErrorAndTheLoginScreen() throws Exception {
        logInAsCustomerAdmin();
        // A changed saved password makes the re-login, which the test expects after picking
        // another customer, fail.
        JApp.getInstance().saveToCache(Constants.password, "Geändert1!");

        card("Müller Backwaren KG").performClick();
        AppStart.view(activity, "Übernehmen").performClick();

        awaitDestination(R.id.loginFragment);
        assertNotNull("error dialog", AppStart.dialog());
        // The bottom navigation is hidden on the login screen.
        assertFalse(barShown());
    }

    @Test
    public void aSingleCustomerFromTheMoreScreenIsSelectedByItself() throws Exception {
        logIn("techniker@example.com", "Techniker1!");
        awaitDestination(R.id.installationFragment);
        AppStart.view(activity, "moreFragment").performClick();
        awaitDestination(R.id.moreFragment);
        AppStart.view(activity, "Kunde auswählen").performClick();
        awaitDestination(R.id.customerFragment);
        // The technician has a single customer, and it is already marked when the list opens.
        await("the one customer marked", () -> shows("Zentrallager Süd GmbH") && marked("Zentrallager Süd GmbH"));
        String refreshToken = JApp.getInstance().getStringFromCache(Constants.refresh_token);

        AppStart.view(activity, "Übernehmen").performClick();

        awaitDestination(R.id.installationFragment);
        assertEquals("no new tokens", refreshToken, JApp.getInstance().getStringFromCache(Constants.refresh_token));
    }

    private void logInAsCustomerAdmin() throws InterruptedException {
        logIn("kundenadmin@example.com", "Kundenadmin1!");
        awaitDestination(R.id.customerFragment);
        await("customer list", () -> shows("Zentrallager Süd GmbH"));
    }

    /** The list row that shows this customer's name; the row takes the tap. */
    private View card(String name) {
        // The name's TextView sits directly in the row, so its parent is the card that takes the
        // tap.
        return (View) AppStart.view(activity, name).getParent();
    }

    private boolean marked(String name) {
        // A card counts as marked when its image view is visible.
        return card(name).findViewById(R.id.image).getVisibility() == View.VISIBLE;
    }

    private TextView headerName() {
        return activity.findViewById(R.id.customerName);
    }
}
