/*
 * Tests the more tab and the device list opened from it. The more tab shows email and version,
 * logs out and opens the customer choice. The list checks row order and contents, search, the
 * filter for devices without a checkpoint, and swipe-to-delete. Tests reach the list through
 * loginAndOpenMore and then openDeviceList. The helpers row, titles, texts and image read only
 * rows the RecyclerView has laid out, and the tall screen configuration keeps all eight seeded
 * rows laid out.
 */
package com.welbebex.baseApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbebex.baseApp.helpers.JApp;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The more tab and the device list, through MainActivity against the stand-in. The screen is
 * tall enough for the list to lay out every seeded row at once.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class MoreAndDevicesTest extends AppTest {

    /** The active controllers of techniker's customer, sorted by checkpoint number. */
    private static final List<String> SEEDED_TITLES = Arrays.asList(
            "1 - Küche - Erdgeschoss",
            "2 - Besprechungsraum - 1. Obergeschoss",
            "3 - Vorratsraum - Keller",
            "4 - Teeküche - Erdgeschoss",
            "5 - Eingang - Erdgeschoss",
            "10 - Rolltor - Halle A",
            "Heizraum - Halle B",
            " - Laderampe - Halle A");

    @Test
    public void moreShowsEmailAndVersionAndLogsOutToLogin() throws Exception {
        loginAndOpenMore();
        assertTrue(shows("techniker@example.com"));
        assertTrue(shows("Version: 1.0.18"));
        assertTrue(barShown());

        // Logging out returns to login, hides the bar and drops the cached token.
        AppStart.view(activity, "Abmelden").performClick();
        awaitDestination(R.id.loginFragment);
        assertFalse(barShown());
        assertFalse(JApp.getInstance().isSTExist());
    }

    @Test
    public void moreOpensTheCustomerChoice() throws Exception {
        loginAndOpenMore();
        AppStart.view(activity, "Kunde auswählen").performClick();
        awaitDestination(R.id.customerFragment);
    }

    @Test
    public void deviceListShowsTheSeededRowsSortedAndBackReturns() throws Exception {
        openDeviceList();
        // equals checks order as well as content: 10 comes after 5, so sorting is numeric (as
        // text, 10 would precede 2), and titles without a number come last.
        await("the seeded rows", () -> titles().equals(SEEDED_TITLES));

        List<String> kitchen = texts(row(0));
        // The kitchen row joins type, manufacturer and serial with " | ", and the serial has no
        // dashes.
        assertTrue(kitchen.toString(), kitchen.containsAll(Arrays.asList("21.5 °C", "Hauptgebäude", "TEMP_HUM | Elsys | A81758FFFE0301")));
        // the time of day on the 24-hour clock: 14:05 stays 14:05
        String afternoon = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.GERMAN).format(Date.from(Instant.parse("2026-12-10T14:05:00Z"))) + " Uhr";
        assertTrue(texts(row(7)).toString(), texts(row(7)).contains(afternoon));
        assertTrue(texts(row(1)).contains("640 ppm"));
        // State readings show an image instead of a value: CLOSE green, TRAPPED red, FAILED yellow.
        assertEquals(R.drawable.state_green, image(row(5)));
        assertEquals(R.drawable.state_red, image(row(2)));
        assertEquals(R.drawable.state_yellow, image(row(7)));
        // No delete button is shown until a row is swiped.
        assertFalse(shows("Löschen"));

        AppStart.view(activity, "Zurück").performClick();
        awaitDestination(R.id.moreFragment);
        assertTrue(barShown());
    }

    @Test
    public void searchNarrowsByCheckNumberAndClearingResets() throws Exception {
        openDeviceList();
        await("the seeded rows", () -> titles().equals(SEEDED_TITLES));
        SearchView search = activity.findViewById(R.id.searchview);

        // The upper-case query matches both Küche and Teeküche, so the search ignores case and
        // matches inside words.
        search.setQuery("KÜCHE", true);
        await("the kitchens", () -> titles().equals(Arrays.asList("1 - Küche - Erdgeschoss", "4 - Teeküche - Erdgeschoss")));

        // The close button clears the query, and the full list returns.
        search.findViewById(androidx.appcompat.R.id.search_close_btn).performClick();
        await("the seeded rows again", () -> titles().equals(SEEDED_TITLES));
    }

    @Test
    public void withoutCheckpointKeepsTheDevicesWithoutDescription() throws Exception {
        openDeviceList();
        await("the seeded rows", () -> titles().equals(SEEDED_TITLES));

        // The switch toggles: the second click below restores the full list.
        AppStart.view(activity, "Nur Geräte ohne Prüfpunkt").performClick();
        // Only the row whose title starts with " - " is left, the one with an empty description.
        await("the one without description", () -> titles().equals(Arrays.asList(" - Laderampe - Halle A")));

        AppStart.view(activity, "Nur Geräte ohne Prüfpunkt").performClick();
        await("the seeded rows again", () -> titles().equals(SEEDED_TITLES));
    }

    @Test
    public void swipeShowsDeleteOnThatRowAndTappingACardLeavesIt() throws Exception {
        openDeviceList();
        await("the seeded rows", () -> titles().equals(SEEDED_TITLES));

        AppStart.swipeLeft(activity, row(2));
        await("delete on the swiped row", () -> texts(row(2)).contains("Löschen"));
        // Exactly one delete button is shown on the whole screen, only on the swiped row.
        assertEquals(1, AppStart.texts(activity).stream().filter("Löschen"::equals).count());

        // Tapping another card hides the delete button again.
        row(4).performClick();
        await("no delete", () -> !shows("Löschen"));
    }

    @Test
    public void confirmedDeleteRemovesTheDeviceAtTheStandInAndFromTheList() throws Exception {
        openDeviceList();
        await("the seeded rows", () -> titles().equals(SEEDED_TITLES));

        AppStart.swipeLeft(activity, row(1));
        await("delete on the swiped row", () -> texts(row(1)).contains("Löschen"));
        // The first Löschen is the row's button, which opens a confirmation dialog whose confirm
        // button carries the same label.
        AppStart.view(activity, "Löschen").performClick();
        assertTrue(shows("Möchten Sie dieses Gerät wirklich löschen?"));
        AppStart.dialogButton("Löschen").performClick();

        List<String> rest = new ArrayList<>(SEEDED_TITLES);
        // remove(int) removes by index, so the second title, 2 - Besprechungsraum, is dropped.
        rest.remove(1);
        await("the deleted row gone", () -> titles().equals(rest));
        JsonObject entry = catalogueEntry("102");
        // After the delete, catalogue entry 102 still exists but no longer has a controllerId.
        assertFalse(entry.toString(), entry.has("controllerId"));
    }

    private void loginAndOpenMore() throws Exception {
        logIn(TECHNICIAN, "Techniker1!");
        awaitDestination(R.id.installationFragment);
        AppStart.view(activity, "moreFragment").performClick();
        awaitDestination(R.id.moreFragment);
    }

    private void openDeviceList() throws Exception {
        loginAndOpenMore();
        AppStart.view(activity, "Geräteliste").performClick();
        awaitDestination(R.id.devicesFragment);
    }

    private RecyclerView list() {
        // findViewByPosition returns null for a position that is not laid out, which the tall
        // screen avoids here.
        return activity.findViewById(R.id.listOfDevices);
    }

    private View row(int position) {
        return list().getLayoutManager().findViewByPosition(position);
    }

    /** The shown rows' titles, top to bottom. */
    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        // Iterates the laid-out children in screen order, not adapter positions.
        for (int i = 0; i < list().getChildCount(); i++) {
            ViewGroup header = list().getChildAt(i).findViewById(R.id.header);
            // The title is the header's third child.
            titles.add(((TextView) header.getChildAt(2)).getText().toString());
        }
        return titles;
    }

    private static List<String> texts(View row) {
        List<String> texts = new ArrayList<>();
        AppStart.addTexts(row, texts);
        return texts;
    }

    private static int image(View row) {
        // Robolectric's shadow reports the resource id the drawable was created from, so it can be
        // compared with R.drawable constants.
        return shadowOf(((ImageView) row.findViewById(R.id.image)).getDrawable()).getCreatedFromResId();
    }

    /** The stand-in's catalogue entry with this id, as GET devices answers it. */
    private JsonObject catalogueEntry(String id) throws IOException {
        // GET devices answers with a bare array, unlike GET controllers.
        for (JsonElement entry : request(TECHNICIAN, "GET", "devices", null).getAsJsonArray()) {
            if (id.equals(entry.getAsJsonObject().get("id").getAsString())) {
                return entry.getAsJsonObject();
            }
        }
        // Throws instead of returning null, so a missing entry fails with its id.
        throw new AssertionError("no catalogue entry " + id);
    }
}
