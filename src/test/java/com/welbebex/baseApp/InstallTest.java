/*
 * Tests installing a scanned device from the installation screen. Every test logs in with
 * openLoggedIn and scans a code. Most then pick a building, and sometimes a sector, through
 * choose, type a description and sometimes a location, and press the button through tapInstall.
 * The tests then check the dialogs the app shows and read the stored controller back over the API
 * through controllerWithSerial. The outcomes depend on seeded data: which building maps to which
 * site id, and which descriptions are already taken at a site.
 */
package com.welbebex.baseApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.IOException;

/**
 * Installation, issue 7: installing the scanned device at the chosen building and sector, against
 * the stand-in, whose store is then read over its own API.
 */
public class InstallTest extends AppTest {

    /**
     * Once the code is read, the serial G300-0106 loses its dash: dialogs show G3000106, and
     * controllerWithSerial finds the controller by that value.
     */
    static final String NEW_CO2 = "DeviceType=CO2;Manufacturer=GlobalSat;SerialNumber=G300-0106";

    @Test
    public void aNewLoraDeviceInstallsAtTheChosenPlaceAndThenScansAsInstalled() throws Exception {
        openLoggedIn();
        scan(NEW_CO2);
        awaitDestination(R.id.installationFragment);
        // Lagerhalle Ost with Halle B is the choice that the asserts below expect as site-002 and
        // map-005.
        choose("Gebäude auswählen", R.id.buildingsFragment, "Lagerhalle Ost");
        choose("Sektor auswählen", R.id.sectorsFragment, "Halle B");
        // "1" is taken only at Hauptgebäude, so here it brings no warning.
        type("Beschreibung", "1");
        type("Standort", "Rampe");
        tapInstall();
        // The success text gives the description first, then the serial.
        await("success dialog", () -> shows("Das Gerät 1 G3000106 wurde erfolgreich installiert."));
        // A reset form no longer shows the serial, and the building button shows its prompt again.
        await("form reset", () -> !shows("G3000106") && shows("Gebäude auswählen"));

        JsonObject controller = controllerWithSerial("G3000106");
        assertTrue(controller.get("active").getAsBoolean());
        assertEquals("site-002", controller.get("site_id").getAsString());
        JsonObject fields = controller.getAsJsonObject("custom_fields");
        assertEquals("1", fields.get("shortDescription").getAsString());
        assertEquals("Rampe", fields.get("location").getAsString());
        // devicePosition is stored as a JSON string holding the map id of the chosen sector, not
        // as a nested object.
        assertEquals("{\"mapId\":\"map-005\"}", fields.get("devicePosition").getAsString());
        assertEquals("CO2", fields.get("deviceType").getAsString());

        // The success dialog is dismissed first so that the second scan starts from the reset
        // form.
        AppStart.dialogButton("OK").performClick();
        scan(NEW_CO2);
        awaitDestination(R.id.installationFragment);
        // The last line joins description, location and sector with " - ", here 1, Rampe and Halle
        // B.
        await("already-installed dialog", () -> shows("Das Gerät ist bereits installiert bei Zentrallager Süd GmbH\n"
                + "Prüfpunkt-Nr.: 106\n1 - Rampe - Halle B"));
    }

    @Test
    public void aDeviceInstalledWithoutSectorScansAsInstalledWithItsDescription() throws Exception {
        openLoggedIn();
        scan("R-D90AB");
        awaitDestination(R.id.installationFragment);
        choose("Gebäude auswählen", R.id.buildingsFragment, "Verwaltung");
        type("Beschreibung", "9");
        tapInstall();
        // The serial in this text is not the scanned text R-D90AB, so this short code is resolved
        // to its device's serial before the install.
        await("success dialog", () -> shows("Das Gerät 9 70b3d5af790ab wurde erfolgreich installiert."));

        AppStart.dialogButton("OK").performClick();
        scan("R-D90AB");
        // With no location and no sector, the last line is only the description, with no
        // separators.
        await("already-installed dialog", () -> shows("Das Gerät ist bereits installiert bei Zentrallager Süd GmbH\n"
                + "Prüfpunkt-Nr.: 113\n9"));
    }

    @Test
    public void anAnalogTrapInstallsWithTheTrapTypeChosenInTheSpinner() throws Exception {
        openLoggedIn();
        scan("ANALOG_TRAP-4711-0003");
        awaitDestination(R.id.installationFragment);
        assertTrue(shows("ANALOG_TRAP-4711-0003"));
        choose("Gebäude auswählen", R.id.buildingsFragment, "Verwaltung");
        // Takes the first Spinner among the shown views; get() throws if none is shown.
        Spinner spinner = (Spinner) AppStart.shown(activity.getWindow().getDecorView()).stream()
                .filter(view -> view instanceof Spinner).findFirst().get();
        // Position 3 must read Mottenfalle, and it is stored as MOTH_TRAP in analogTrapType.
        spinner.setSelection(3);
        await("Mottenfalle chosen", () -> shows("Mottenfalle"));
        type("Beschreibung", "Falle 9");
        tapInstall();
        await("success dialog", () -> shows("Das Gerät Falle 9 ANALOG_TRAP-4711-0003 wurde erfolgreich installiert."));

        JsonObject controller = controllerWithSerial("ANALOG_TRAP-4711-0003");
        // Verwaltung is the building that gives site-003.
        assertEquals("site-003", controller.get("site_id").getAsString());
        assertEquals("MOTH_TRAP", controller.getAsJsonObject("custom_fields").get("analogTrapType").getAsString());
    }

    @Test
    public void aDescriptionTakenAtTheSiteWarnsCancelOrBackKeepsAndSaveAnywayInstalls() throws Exception {
        openLoggedIn();
        scan(NEW_CO2);
        awaitDestination(R.id.installationFragment);
        choose("Gebäude auswählen", R.id.buildingsFragment, "Hauptgebäude");
        type("Beschreibung", "1");
        tapInstall();
        // The warning comes before anything is stored, as the null check below confirms.
        await("warning", () -> shows("Ein Gerät mit dem Namen 1 existiert bereits. Trotzdem speichern?"));
        assertNull(controllerWithSerial("G3000106"));
        // back closes the warning as Abbrechen does, and the next tap warns again
        AppStart.dialog().onBackPressed();
        tapInstall();
        await("warning after back", () -> shows("Ein Gerät mit dem Namen 1 existiert bereits. Trotzdem speichern?"));
        AppStart.dialogButton("Abbrechen").performClick();
        // Lets the cancel take effect before checking that still nothing is stored.
        AppStart.settle();
        assertNull(controllerWithSerial("G3000106"));

        tapInstall();
        await("warning again", () -> shows("Ein Gerät mit dem Namen 1 existiert bereits. Trotzdem speichern?"));
        // Saving anyway installs at Hauptgebäude, which gives site-001.
        AppStart.dialogButton("Speichern").performClick();
        await("success dialog", () -> shows("Das Gerät 1 G3000106 wurde erfolgreich installiert."));
        assertEquals("site-001", controllerWithSerial("G3000106").get("site_id").getAsString());
    }

    @Test
    public void aRefusedInstallShowsTheErrorAndResetsTheForm() throws Exception {
        openLoggedIn();
        scan(NEW_CO2);
        awaitDestination(R.id.installationFragment);
        choose("Gebäude auswählen", R.id.buildingsFragment, "Verwaltung");
        type("Beschreibung", "Lager 8");
        // Meanwhile someone else installs the same device.
        request(TECHNICIAN, "POST", "devices", "{\"serialNumber\":\"G3000106\"}");
        tapInstall();
        await("error dialog", () -> shows("Es ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut."));
        // Even after a failure the form is reset.
        await("form reset", () -> !shows("G3000106"));
    }

    /** Opens the list, taps the card that shows the entry and confirms. */
    private void choose(String button, int list, String entry) throws InterruptedException {
        // Each step waits for its screen or text before the next click, so the clicks never run
        // ahead of navigation.
        AppStart.view(activity, button).performClick();
        awaitDestination(list);
        await(entry, () -> shows(entry));
        ((View) AppStart.view(activity, entry).getParent()).performClick();
        AppStart.view(activity, "Übernehmen").performClick();
        awaitDestination(R.id.installationFragment);
        // Back on the installation screen, the entry must show as the chosen value.
        await(entry + " chosen", () -> shows(entry));
    }

    private void tapInstall() throws InterruptedException {
        View install = AppStart.view(activity, "Gerät installieren");
        // The click happens only once the button is enabled, so it reaches the form in a state the
        // user could submit.
        await("install enabled", install::isEnabled);
        install.performClick();
    }

    /** The stand-in's controller of the technician's customer with this serial, or null. */
    private JsonObject controllerWithSerial(String serial) throws IOException {
        // The GET controllers answer holds a controllers array for the technician's customer.
        for (JsonElement controller : request(TECHNICIAN, "GET", "controllers", null).getAsJsonObject().getAsJsonArray("controllers")) {
            JsonElement fieldSerial = controller.getAsJsonObject().getAsJsonObject("custom_fields").get("serialNumber");
            // Controllers without a serialNumber custom field are skipped instead of compared.
            if (fieldSerial != null && serial.equals(fieldSerial.getAsString())) {
                return controller.getAsJsonObject();
            }
        }
        // Null when no controller matches, which the warning test uses to show that nothing was
        // stored.
        return null;
    }
}
