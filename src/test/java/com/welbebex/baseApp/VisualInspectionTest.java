package com.welbebex.baseApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbebex.baseApp.dto.VisionCheckRequest;
import com.welbebex.baseApp.helpers.JApp;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The visual inspection tab online: the controller list, loading details, the customer-changed
 * check and a new inspection by scanning a device. The screen is tall enough to show every row.
 */
@Config(qualifiers = "h2000dp")
public class VisualInspectionTest extends AppTest {

    @Test
    public void theListShowsTheActiveControllersWithTheirNextTestsNewestFirst() throws Exception {
        openTab(TECHNICIAN, "Techniker1!");
        RecyclerView list = activity.findViewById(R.id.listOfController);
        await("rows", () -> list.getChildCount() == 8);
        assertEquals(Arrays.asList(
                "3 - Vorratsraum - Keller - Hauptgebäude | MOUSE_TRAP | alle 7 Tage | 16.12.2026",
                "10 - Rolltor - Halle A - Lagerhalle Ost | DOOR | alle 7 Tage | 15.12.2026",
                "1 - Küche - Erdgeschoss - Hauptgebäude | TEMP_HUM | alle 7 Tage | 14.12.2026",
                " - Laderampe - Halle A - Lagerhalle Ost | RAT_TRAP | alle 7 Tage | 10.12.2026",
                "2 - Besprechungsraum - 1. Obergeschoss - Hauptgebäude | CO2 | alle 30 Tage | 02.12.2026",
                "4 - Teeküche - Erdgeschoss - Verwaltung | ANALOG_TRAP | alle 30 Tage | 01.12.2026",
                "Heizraum - Halle B - Lagerhalle Ost | CO | alle 1 Tage | 20.11.2026",
                "5 - Eingang - Erdgeschoss - Hauptgebäude | ANALOG_TRAP | alle 30 Tage | -"),
                rows(list));
        // due now: checked daily, last on 20.11.2026; never checked
        for (int row : new int[]{6, 7}) {
            assertEquals("Nächste Prüfung: sofort", nextTest(list, row).getText().toString());
            assertEquals(JApp.getInstance().getColorFromXml(R.color.vermilion), nextTest(list, row).getCurrentTextColor());
        }
    }

    @Test
    public void loadingDetailsRefreshesTheRowsAndTheButtonTurnsToReload() throws Exception {
        openTab(TECHNICIAN, "Techniker1!");
        await("rows", () -> shows("Nächste Prüfung: sofort"));
        // checked meanwhile on another device
        request(TECHNICIAN, "POST", "controllers/ctrl-008/vision-checks", "{\"inforamtionIsRight\":true,\"type\":\"QR\"}");
        Button reload = activity.findViewById(R.id.reload_button);
        AppStart.view(activity, "Details laden").performClick();
        RecyclerView list = activity.findViewById(R.id.listOfController);
        await("row refreshed", () -> rows(list).get(7).endsWith("ANALOG_TRAP | alle 30 Tage | " + today()));
        await("reload text", () -> reload.getText().toString().equals("Neu laden"));
        assertNotNull(reload.getCompoundDrawables()[0]);
        // the next test is 30 days on, no longer due
        String month = new SimpleDateFormat("MMM yyyy", Locale.GERMAN).format(new Date(System.currentTimeMillis() + 30 * 86400000L));
        assertEquals("Nächste Prüfung: " + month, nextTest(list, 7).getText().toString());
        assertNotEquals(JApp.getInstance().getColorFromXml(R.color.vermilion), nextTest(list, 7).getCurrentTextColor());
    }

    @Test
    public void scanningAnInstalledDeviceCommentingAndSavingRecordsTheCheck() throws Exception {
        openTab(TECHNICIAN, "Techniker1!");
        await("rows", () -> shows("MOUSE_TRAP | alle 7 Tage | 16.12.2026"));
        scan("M-A12BC");
        awaitDestination(R.id.newVisualInspectionFragment);
        await("details", () -> AppStart.texts(activity).containsAll(Arrays.asList(
                "3 - Vorratsraum - Keller", "Hauptgebäude", "MOUSE_TRAP", "16.12.2026"))
                && AppStart.texts(activity).stream().anyMatch(text -> text.startsWith("alle 7 Tage(")));
        type("Kommentar", "Köder erneuert");
        AppStart.view(activity, "Speichern").performClick();

        awaitDestination(R.id.visualInspectionFragment);
        await("row reloaded", () -> shows("MOUSE_TRAP | alle 7 Tage | " + today()));
        JsonObject reading = visionCheckReadings(request(TECHNICIAN, "GET", "sites/site-001/controllers/ctrl-005?limit=1", null).getAsJsonObject()).get(0).getAsJsonObject();
        assertEquals("Köder erneuert", reading.get("comment").getAsString());
        assertEquals("QR", reading.get("type").getAsString());
        assertEquals("techniker@example.com", reading.get("user").getAsString());
    }

    @Test
    public void aCheckWhosePostFailsIsStoredAndCountedForTheNextUpload() throws Exception {
        openTab(TECHNICIAN, "Techniker1!");
        await("rows", () -> shows("MOUSE_TRAP | alle 7 Tage | 16.12.2026"));
        scan("M-A12BC");
        awaitDestination(R.id.newVisualInspectionFragment);
        await("details", () -> shows("3 - Vorratsraum - Keller"));
        type("Kommentar", "Köder erneuert");
        // the connection drops as the check is saved
        withoutBackend(() -> {
            AppStart.view(activity, "Speichern").performClick();
            await("counter", () -> shows("Gespeicherte Sichtprüfungen: 1"));
            VisionCheckRequest stored = JApp.getInstance().getVisionCheckRequestsLocally().get(0);
            assertEquals("ctrl-005", stored.getControllerId());
            assertEquals("Köder erneuert", stored.getComment());
        });
    }

    @Test
    public void aControllerOnASiteNotLoadedIsListedAndScannedWithoutTheSite() throws Exception {
        // the door is moved meanwhile to a site that the customer's site list does not hold
        request(TECHNICIAN, "PATCH", "controllers/ctrl-003", "{\"site_id\":\"site-004\"}");
        openTab(TECHNICIAN, "Techniker1!");
        await("row without the site", () -> shows("10 - Rolltor"));
        scan("DeviceType=DOOR;Manufacturer=Bosch;SerialNumber=0042-1007");
        awaitDestination(R.id.newVisualInspectionFragment);
        await("details without the site", () -> AppStart.texts(activity).containsAll(Arrays.asList("10 - Rolltor", "DOOR")));
    }

    @Test
    public void theCodeOfADeviceNotInstalledReturnsWithTheDeviceDoesNotExistDialog() throws Exception {
        openTab(TECHNICIAN, "Techniker1!");
        await("rows", () -> shows("Nächste Prüfung: sofort"));
        scan("M-C78EF");
        await("dialog", () -> shows("Dieses Gerät existiert nicht oder ist nicht aktiv."));
        awaitDestination(R.id.visualInspectionFragment);
    }

    @Test
    public void aCustomerChangedAtTheStandInBringsTheDialogAndTheNewCustomer() throws Exception {
        logIn("kundenadmin@example.com", "Kundenadmin1!");
        awaitDestination(R.id.customerFragment);
        await("customers", () -> shows("Zentrallager Süd GmbH"));
        AppStart.view(activity, "Übernehmen").performClick();
        awaitDestination(R.id.installationFragment);
        // meanwhile the user works for another customer
        request("kundenadmin@example.com", "POST", "auth/select-customer", "{\"customer_id\":\"cust-002\"}");

        activity.findViewById(R.id.visualInspectionFragment).performClick();
        await("dialog", () -> shows("Der ausgewählte Kunde wurde geändert. Aktueller Kunde: Müller Backwaren KG"));
        AppStart.dialogButton("Verstanden").performClick();
        // back on the tab, it lists the new customer's controllers and asks no more
        activity.findViewById(R.id.installationFragment).performClick();
        awaitDestination(R.id.installationFragment);
        activity.findViewById(R.id.visualInspectionFragment).performClick();
        await("new customer's list", () -> shows("1 - Ofen - Backstube - Backstube Zentrale"));
        assertFalse(shows("Kunde geändert"));
    }

    @Test
    public void withoutTheBackendTheTabStopsLoadingAndShowsTheError() throws Exception {
        logIn(TECHNICIAN, "Techniker1!");
        awaitDestination(R.id.installationFragment);
        withoutBackend(() -> {
            activity.findViewById(R.id.visualInspectionFragment).performClick();
            awaitDestination(R.id.visualInspectionFragment);
            await("error dialog", () -> shows(activity.getString(R.string.general_error_message)));
            await("no spinner", () -> AppStart.shown(activity.getWindow().getDecorView()).stream()
                    .noneMatch(view -> view instanceof ProgressBar));
        });
    }

    private void openTab(String email, String password) throws Exception {
        logIn(email, password);
        awaitDestination(R.id.installationFragment);
        activity.findViewById(R.id.visualInspectionFragment).performClick();
        awaitDestination(R.id.visualInspectionFragment);
    }

    /** Each shown row as "title | subtitle". */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText() + " | "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.subTitle)).getText());
        }
        return rows;
    }

    private static TextView nextTest(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.nextTest);
    }

    private static String today() {
        return new SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN).format(new Date());
    }

    private static JsonArray visionCheckReadings(JsonObject controller) {
        for (JsonElement sensor : controller.getAsJsonArray("sensors")) {
            if ("vision_check".equals(sensor.getAsJsonObject().get("external_sensor_id").getAsString())) {
                return sensor.getAsJsonObject().getAsJsonArray("sensor_data");
            }
        }
        throw new AssertionError("no vision_check sensor");
    }
}
