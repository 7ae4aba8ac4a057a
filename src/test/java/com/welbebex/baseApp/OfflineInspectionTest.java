package com.welbebex.baseApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.welbebex.baseApp.dto.VisionCheckRequest;
import com.welbebex.baseApp.helpers.JApp;
import com.welbebex.baseApp.ui.inspection.VisualInspectionFragment;
import com.welbebex.baseApp.ui.qRCodeScan.QRScanFragment;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OfflineInspectionTest extends AppTest {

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

        // nothing in the list screen calls sendInMail; it mails the saved requests as text
        ((VisualInspectionFragment) AppStart.currentFragment(activity)).sendInMail();
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(JApp.getInstance().getVisionCheckRequestsString(), mail.getStringExtra(Intent.EXTRA_TEXT));

        AppStart.view(activity, "Online gehen").performClick();
        awaitTicking("two green rows", () -> destination() == R.id.visualInspectionResultsFragment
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
        assertEquals(2, JApp.getInstance().getVisionCheckRequestsLocally().size());

        AppStart.view(activity, "btn_results_back").performClick();
        awaitDestination(R.id.visualInspectionFragment);
        assertEquals("", JApp.getInstance().getVisionCheckRequestsString());
    }

    @Test
    public void aRefusedCheckAsksToKeepOrRemoveItAndRemoveGoesOnWithTheNext() throws Exception {
        goOffline();
        // the trap R-B45CD (catalogue entry 111, controller ctrl-006) is removed meanwhile; offline
        // its scan still finds the saved controller
        backend("DELETE", "devices/111", null);
        saveCheck("M-A12BC", "3 - Vorratsraum - Keller", "Falle leer");
        saveCheck("R-B45CD", " - Laderampe - Halle A", "Köder erneuert");

        AppStart.view(activity, "Online gehen").performClick();
        awaitTicking("keep-or-remove dialog", () -> shows("Die Sichtprüfung für den Controller ctrl-006 konnte nicht"
                + " gesendet werden. Soll die lokal gespeicherte Prüfung gelöscht werden?\n"
                + "Code:409 {\"message\":\"Controller ist nicht aktiv\"}"));
        AppStart.dialogButton("Ja").performClick();
        awaitTicking("a red and a green row", () -> destination() == R.id.visualInspectionResultsFragment
                && rowColours().equals(List.of(R.drawable.visual_result_red, R.drawable.visual_result_green)));
        List<VisionCheckRequest> kept = JApp.getInstance().getVisionCheckRequestsLocally();
        assertEquals(1, kept.size());
        assertEquals("ctrl-005", kept.get(0).getControllerId());

        // once the trap is active again, resending the refused check turns its row green
        backend("PATCH", "controllers/ctrl-006", "{\"site_id\":\"site-002\"}");
        AppStart.view(activity, "Erneut senden").performClick();
        awaitTicking("resent row", () -> rowColours().equals(List.of(R.drawable.visual_result_green, R.drawable.visual_result_green)));
        assertTrue(backend("GET", "controllers/ctrl-006", null).contains("\"comment\":\"Köder erneuert\""));
    }

    private void goOffline() throws InterruptedException {
        shadowOf(JApp.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        open();
        awaitDestination(R.id.loginFragment);
        type("E-Mail", "techniker@example.com");
        type("Passwort", "Techniker1!");
        AppStart.view(activity, "Anmelden").performClick();
        awaitDestination(R.id.installationFragment);
        AppStart.view(activity, "visualInspectionFragment").performClick();
        await("controller list", () -> destination() == R.id.visualInspectionFragment && shows("Offline gehen"));
        AppStart.view(activity, "Offline gehen").performClick();
        await("saved controllers", () -> shows("Offline-Modus aktiv: 8 Controller wurden lokal gespeichert."));
        AppStart.dialogButton("OK").performClick();
    }

    private void scan(String qrText) throws InterruptedException {
        AppStart.view(activity, "QR-Code scannen").performClick();
        awaitDestination(R.id.QRScanFragment);
        ((QRScanFragment) AppStart.currentFragment(activity)).handleResult(new Result(qrText, null, null, BarcodeFormat.QR_CODE));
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

    private void type(String hint, String text) {
        ((EditText) AppStart.view(activity, hint)).setText(text);
    }

    /** Waits as await does, with the main looper's clock running along, so delayed posts come due. */
    private void awaitTicking(String what, BooleanSupplier condition) throws InterruptedException {
        await(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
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

    /** Asks the stand-in as the technician, by its own API; the answer's body. */
    private String backend(String method, String path, String json) throws IOException {
        Request request = new Request.Builder()
                .url(backend.url() + path)
                .header("Authorization", "Bearer " + backend.accessToken("techniker@example.com", System.currentTimeMillis() / 1000 + 600))
                .method(method, json == null ? null : RequestBody.create(MediaType.get("application/json"), json))
                .build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }
}
