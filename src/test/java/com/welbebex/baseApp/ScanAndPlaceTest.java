/*
 * Tests the scan step of installation. A new device's code fills type and serial and enables the
 * building button. An installed device's code shows who holds it. An unknown code shows an error.
 * Chosen building and sector names show on the form. Scanning without camera permission asks for
 * it, and a refused token leads back to login. Offline, malformed codes return to the inspection
 * list, and a valid one opens a new check.
 */
package com.welbebex.baseApp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.welbebex.baseApp.helpers.JApp;

import org.junit.Test;

/**
 * Installation, issue 6: scanning a device's QR code on the installation screen, then choosing
 * building and sector. The camera is a device; its decoded text reaches the scan screen through
 * handleResult, as the scanner hands it.
 */
public class ScanAndPlaceTest extends AppTest {

    /**
     * Same code as in InstallTest; its serial shows as G3000106.
     */
    static final String NEW_CO2 = "DeviceType=CO2;Manufacturer=GlobalSat;SerialNumber=G300-0106";

    @Test
    public void aNewLoraDevicesCodeFillsTypeAndSerialAndEnablesTheBuilding() throws Exception {
        logIn(TECHNICIAN, "Techniker1!");
        awaitDestination(R.id.installationFragment);
        // Before a scan, the building cannot be chosen.
        assertFalse(AppStart.view(activity, "Gebäude auswählen").isEnabled());

        scan(NEW_CO2);
        awaitDestination(R.id.installationFragment);
        // The type CO2 is shown with a subscript two.
        await("type and serial", () -> shows("CO\u2082") && shows("G3000106"));
        assertTrue(AppStart.view(activity, "Gebäude auswählen").isEnabled());
    }

    @Test
    public void anInstalledDevicesCodeShowsItsCustomerIdAndCheckpointWithTheMap() throws Exception {
        openLoggedIn();
        scan("DeviceType=TEMP_HUM;Manufacturer=Elsys;SerialNumber=A81758-FFFE-0301");
        awaitDestination(R.id.installationFragment);
        await("already-installed dialog", () -> shows("Gerät bereits installiert"));
        // This Elsys device is seeded as installed, at checkpoint 101 with the title 1 - Küche -
        // Erdgeschoss.
        assertTrue(shows("Das Gerät ist bereits installiert bei Zentrallager Süd GmbH\n"
                + "Prüfpunkt-Nr.: 101\n1 - Küche - Erdgeschoss"));
        // After the already-installed dialog, the building button stays disabled.
        assertFalse(AppStart.view(activity, "Gebäude auswählen").isEnabled());
    }

    @Test
    public void anUnknownCodeShowsTheErrorAndReturns() throws Exception {
        openLoggedIn();
        scan("kein Gerät");
        awaitDestination(R.id.installationFragment);
        await("error dialog", () -> shows("Es ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut."));
    }

    @Test
    public void theSecondBuildingAndItsFirstSectorShowTheirNames() throws Exception {
        openLoggedIn();
        scan(NEW_CO2);
        awaitDestination(R.id.installationFragment);
        AppStart.view(activity, "Gebäude auswählen").performClick();
        awaitDestination(R.id.buildingsFragment);
        // The buildings list shows Esslingen next to the names.
        await("buildings", () -> shows("Lagerhalle Ost") && shows("Esslingen"));
        card("Lagerhalle Ost");
        AppStart.view(activity, "Übernehmen").performClick();
        awaitDestination(R.id.installationFragment);
        await("building name", () -> shows("Lagerhalle Ost"));

        AppStart.view(activity, "Sektor auswählen").performClick();
        awaitDestination(R.id.sectorsFragment);
        await("sectors", () -> shows("Halle A") && shows("Halle B"));
        card("Halle A");
        AppStart.view(activity, "Übernehmen").performClick();
        awaitDestination(R.id.installationFragment);
        await("sector name", () -> shows("Lagerhalle Ost") && shows("Halle A"));
    }

    @Test
    public void withoutCameraPermissionScanAsksForItAndStays() throws Exception {
        openLoggedIn();
        // The button is tapped directly rather than through scan, with no camera permission
        // granted.
        AppStart.view(activity, "QR-Code scannen").performClick();
        AppStart.settle();
        // The app stays on installation and requests only CAMERA.
        assertEquals(R.id.installationFragment, destination());
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void aRefusedTokenOnScanLeadsToLogin() throws Exception {
        openLoggedIn();
        String token = JApp.getInstance().getAuthenticationToken();
        // Keeps the token up to its last dot and replaces the rest with AAAA, so h.p.s becomes
        // h.p.AAAA; the next scan's request is refused and the app returns to login.
        JApp.getInstance().saveToCache(Constants.security_token, token.substring(0, token.lastIndexOf('.') + 1) + "AAAA");
        scan(NEW_CO2);
        awaitDestination(R.id.loginFragment);
    }

    @Test
    public void offlineCodesWithoutValueTypeOrDashReturnToTheListAndATypeInLowerCaseIsRead() throws Exception {
        goOffline();

        // None of these codes opens a check: one lacks the manufacturer's value, one has the type
        // Thermometer, one is M and one is empty; each returns to the inspection list.
        for (String code : new String[]{"DeviceType=CO2;Manufacturer;SerialNumber=G300-0106",
                "DeviceType=Thermometer;Manufacturer=Elsys;SerialNumber=A81758-FFFE-0301", "M", ""}) {
            scan(code);
            awaitDestination(R.id.visualInspectionFragment);
        }
        // The same device as before, with its type in lower case, is read and opens a new check.
        scan("DeviceType=temp_hum;Manufacturer=Elsys;SerialNumber=A81758-FFFE-0301");
        awaitDestination(R.id.newVisualInspectionFragment);
        // The checkpoint is filled from the saved controller.
        await("check point", () -> shows("1 - Küche - Erdgeschoss"));
    }

    /** Taps the list card that shows this text; the card, not its text, takes the click. */
    private void card(String text) {
        ((View) AppStart.view(activity, text).getParent()).performClick();
    }
}
