package com.welbebex.baseApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbebex.baseApp.dto.VisionCheckRequest;
import com.welbebex.baseApp.helpers.JApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class OfflineInspectionTest extends AppTest {
    private ActivityController<MainActivity> controller;

    /** As the app opens, keeping the controller that sends it to the background. */
    @Override
    protected MainActivity open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    @Test
    public void offlineChecksAreUploadedOnReturnAndShownAsSuccessUntilTheResultsAreLeft() throws Exception {
        goOffline();
        assertEquals(8, JApp.getInstance().getControllersLocally().size());
        assertFalse(activity.navView.getMenu().findItem(R.id.installationFragment).isEnabled());
        assertFalse(activity.navView.getMenu().findItem(R.id.moreFragment).isEnabled());

        // a trap not installed has no saved controller: back to the list, nothing to save
        scan("M-C78EF");
        awaitDestination(R.id.visualInspectionFragment);
        saveCheck("M-A12BC", "3 - Vorratsraum - Keller", "Falle leer");
        saveCheck("R-B45CD", " - Laderampe - Halle A", "Köder erneuert");
        await("counter", () -> shows("Gespeicherte Sichtprüfungen: 2"));

        // a tap on the count mails the saved requests as text
        AppStart.view(activity, "Gespeicherte Sichtprüfungen: 2").performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(JApp.getInstance().getVisionCheckRequestsString(), mail.getStringExtra(Intent.EXTRA_TEXT));

        AppStart.view(activity, "Online gehen").performClick();
        await("two green rows", () -> destination() == R.id.visualInspectionResultsFragment
                && rowColours().equals(List.of(R.drawable.visual_result_green, R.drawable.visual_result_green)));
        assertFalse(activity.isOfflineMode);
        assertTrue(activity.navView.getMenu().findItem(R.id.installationFragment).isEnabled());

        // the results' mail shares the saved requests as a file in the cache dir
        shadowOf(JApp.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppStart.view(activity, "Per E-Mail senden").performClick();
        mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri file = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.welbebex.baseApp.provider/cache/offline_inspections.txt", file.toString());
        assertEquals(JApp.getInstance().getVisionCheckRequestsString(),
                new String(Files.readAllBytes(new File(activity.getCacheDir(), "offline_inspections.txt").toPath())));
        // the uploaded checks are stored no more
        assertEquals(0, JApp.getInstance().getVisionCheckRequestsLocally().size());

        AppStart.view(activity, "btn_results_back").performClick();
        awaitDestination(R.id.visualInspectionFragment);
        assertEquals("", JApp.getInstance().getVisionCheckRequestsString());
    }

    @Test
    public void aRefusedCheckAsksToKeepOrRemoveItAndRemoveGoesOnWithTheNext() throws Exception {
        goOnlineWithTheRatTrapRemoved();
        await("keep-or-remove dialog", () -> shows("Die Sichtprüfung für den Controller ctrl-006 konnte nicht"
                + " gesendet werden. Soll die lokal gespeicherte Prüfung gelöscht werden?\n"
                + "Code:409 {\"message\":\"Controller ist nicht aktiv\"}"));
        AppStart.dialogButton("Ja").performClick();
        await("a red and a green row", () -> destination() == R.id.visualInspectionResultsFragment
                && rowColours().equals(List.of(R.drawable.visual_result_red, R.drawable.visual_result_green)));
        // the removed check and the uploaded one are stored no more
        assertEquals(0, JApp.getInstance().getVisionCheckRequestsLocally().size());

        // once the trap is active again, resending the refused check turns its row green
        request(TECHNICIAN, "PATCH", "controllers/ctrl-006", "{\"site_id\":\"site-002\"}");
        AppStart.view(activity, "Erneut senden").performClick();
        await("resent row", () -> rowColours().equals(List.of(R.drawable.visual_result_green, R.drawable.visual_result_green)));
        assertTrue(request(TECHNICIAN, "GET", "controllers/ctrl-006", null).toString().contains("\"comment\":\"Köder erneuert\""));
    }

    @Test
    public void aRefusedCheckKeptStaysStoredWhileTheResultsAreInTheBackground() throws Exception {
        goOnlineWithTheRatTrapRemoved();
        await("keep-or-remove dialog", () -> shows("Nein"));
        AppStart.dialogButton("Nein").performClick();
        await("a red and a green row", () -> destination() == R.id.visualInspectionResultsFragment
                && rowColours().equals(List.of(R.drawable.visual_result_red, R.drawable.visual_result_green)));
        List<VisionCheckRequest> kept = JApp.getInstance().getVisionCheckRequestsLocally();
        assertEquals(1, kept.size());
        assertEquals("ctrl-006", kept.get(0).getControllerId());

        // the user switches to another app for a moment
        String stored = JApp.getInstance().getVisionCheckRequestsString();
        controller.pause().stop();
        assertEquals(stored, JApp.getInstance().getVisionCheckRequestsString());
    }

    /**
     * Saves a check of each trap offline and goes online. The trap R-B45CD (catalogue entry 111,
     * controller ctrl-006) is removed meanwhile; offline its scan still finds the saved controller.
     */
    private void goOnlineWithTheRatTrapRemoved() throws Exception {
        goOffline();
        request(TECHNICIAN, "DELETE", "devices/111", null);
        saveCheck("M-A12BC", "3 - Vorratsraum - Keller", "Falle leer");
        saveCheck("R-B45CD", " - Laderampe - Halle A", "Köder erneuert");
        AppStart.view(activity, "Online gehen").performClick();
    }

    /** Scans, sees the check point filled from the saved controller and site, and saves. */
    private void saveCheck(String qrText, String checkpoint, String comment) throws InterruptedException {
        scan(qrText);
        awaitDestination(R.id.newVisualInspectionFragment);
        await(checkpoint, () -> shows(checkpoint));
        type("Kommentar", comment);
        AppStart.view(activity, "Speichern").performClick();
        awaitDestination(R.id.visualInspectionFragment);
    }

    /** The drawable each result row shows, top to bottom. */
    private List<Integer> rowColours() {
        RecyclerView list = activity.findViewById(R.id.listOfResults);
        List<Integer> colours = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView image = list.getChildAt(i).findViewById(R.id.status_image);
            colours.add(shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        return colours;
    }
}
