package com.welbebex.baseApp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.welbebex.baseApp.helpers.JApp;
import com.welbebex.baseApp.ui.qRCodeScan.QRScanFragment;

import org.junit.Test;

/**
 * Installation, issue 6: scanning a device's QR code on the installation screen, then choosing
 * building and sector. The camera is a device; its decoded text reaches the scan screen through
 * handleResult, as the scanner hands it.
 */
public class ScanAndPlaceTest extends AppTest {

    static final String NEW_CO2 = "DeviceType=CO2;Manufacturer=GlobalSat;SerialNumber=G300-0106";

    @Test
    public void aNewLoraDevicesCodeFillsTypeAndSerialAndEnablesTheBuilding() throws Exception {
        shadowOf(JApp.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        open();
        awaitDestination(R.id.loginFragment);
        ((EditText) AppStart.view(activity, "E-Mail")).setText("techniker@example.com");
        ((EditText) AppStart.view(activity, "Passwort")).setText("Techniker1!");
        AppStart.view(activity, "Anmelden").performClick();
        awaitDestination(R.id.installationFragment);
        assertFalse(AppStart.view(activity, "Gebäude auswählen").isEnabled());

        scan(NEW_CO2);
        await("type and serial", () -> shows("CO\u2082") && shows("G3000106"));
        assertTrue(AppStart.view(activity, "Gebäude auswählen").isEnabled());
    }

    @Test
    public void anInstalledDevicesCodeShowsItsCustomerIdAndCheckpointWithTheMap() throws Exception {
        openLoggedIn();
        scan("DeviceType=TEMP_HUM;Manufacturer=Elsys;SerialNumber=A81758-FFFE-0301");
        await("already-installed dialog", () -> shows("Gerät bereits installiert"));
        assertTrue(shows("Das Gerät ist bereits installiert am Prüfpunkt Zentrallager Süd GmbH\n"
                + "Prüfpunkt-Nr.: 101\n1 - Küche - Erdgeschoss"));
        assertFalse(AppStart.view(activity, "Gebäude auswählen").isEnabled());
    }

    @Test
    public void anUnknownCodeShowsTheErrorAndReturns() throws Exception {
        openLoggedIn();
        scan("kein Gerät");
        await("error dialog", () -> shows("Es ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut."));
    }

    @Test
    public void theSecondBuildingAndItsFirstSectorShowTheirNames() throws Exception {
        openLoggedIn();
        scan(NEW_CO2);
        AppStart.view(activity, "Gebäude auswählen").performClick();
        awaitDestination(R.id.buildingsFragment);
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
        JApp.getInstance().saveToCache(Constants.security_token,
                backend.accessToken("techniker@example.com", System.currentTimeMillis() / 1000 + 600));
        open();
        awaitDestination(R.id.installationFragment);
        AppStart.view(activity, "QR-Code scannen").performClick();
        AppStart.settle();
        assertEquals(R.id.installationFragment, destination());
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void aRefusedTokenOnScanLeadsToLogin() throws Exception {
        String token = backend.accessToken("techniker@example.com", System.currentTimeMillis() / 1000 + 600);
        openLoggedIn(token.substring(0, token.lastIndexOf('.') + 1) + "AAAA");
        openScanner();
        hand(NEW_CO2);
        awaitDestination(R.id.loginFragment);
    }

    private void openLoggedIn() throws InterruptedException {
        openLoggedIn(backend.accessToken("techniker@example.com", System.currentTimeMillis() / 1000 + 600));
    }

    private void openLoggedIn(String token) throws InterruptedException {
        shadowOf(JApp.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        JApp.getInstance().saveToCache(Constants.security_token, token);
        open();
        awaitDestination(R.id.installationFragment);
    }

    private void scan(String text) throws InterruptedException {
        openScanner();
        hand(text);
        awaitDestination(R.id.installationFragment);
    }

    private void openScanner() throws InterruptedException {
        AppStart.view(activity, "QR-Code scannen").performClick();
        awaitDestination(R.id.QRScanFragment);
    }

    /** Hands the decoded text to the scan screen, as its scanner does. */
    private void hand(String text) {
        ((QRScanFragment) AppStart.currentFragment(activity)).handleResult(new Result(text, null, null, BarcodeFormat.QR_CODE));
    }

    /** Taps the list card that shows this text; the card, not its text, takes the click. */
    private void card(String text) {
        ((View) AppStart.view(activity, text).getParent()).performClick();
    }
}
