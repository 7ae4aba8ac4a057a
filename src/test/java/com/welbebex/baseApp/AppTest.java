package com.welbebex.baseApp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.welbebex.baseApp.helpers.JApp;
import com.welbebex.baseApp.ui.qRCodeScan.QRScanFragment;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubs.BackendStub;

/**
 * Runs the app as its start does: JApp and MainActivity under Robolectric, against the stand-in
 * backend, whose store each test begins from afresh.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String TECHNICIAN = "techniker@example.com";

    protected BackendStub backend;
    protected MainActivity activity;

    @Before
    public void startBackend() throws Exception {
        backend = AppStart.backend();
        backend.reset();
    }

    protected MainActivity open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity;
    }

    /**
     * Opens the app and logs in through the login screen.
     */
    protected void logIn(String email, String password) throws InterruptedException {
        open();
        awaitDestination(R.id.loginFragment);
        type("E-Mail", email);
        type("Passwort", password);
        AppStart.view(activity, "Anmelden").performClick();
    }

    /**
     * Opens the app with a valid token of the technician saved, as after an earlier login.
     */
    protected void openLoggedIn() throws InterruptedException {
        JApp.getInstance().saveToCache(Constants.security_token, backend.accessToken(TECHNICIAN, System.currentTimeMillis() / 1000 + 600));
        open();
        awaitDestination(R.id.installationFragment);
    }

    protected void type(String idOrHint, String text) {
        ((EditText) AppStart.view(activity, idOrHint)).setText(text);
    }

    /**
     * Logs the technician in and takes the visual inspection tab offline, its controllers saved.
     */
    protected void goOffline() throws InterruptedException {
        logIn(TECHNICIAN, "Techniker1!");
        awaitDestination(R.id.installationFragment);
        AppStart.view(activity, "visualInspectionFragment").performClick();
        await("controller list", () -> destination() == R.id.visualInspectionFragment && shows("Offline gehen"));
        AppStart.view(activity, "Offline gehen").performClick();
        await("saved controllers", () -> shows("Offline-Modus aktiv: 8 Controller wurden lokal gespeichert."));
        AppStart.dialogButton("OK").performClick();
    }

    /**
     * With the camera allowed, opens the scan screen from the shown one and hands it the code,
     * as its camera would.
     */
    protected void scan(String code) throws InterruptedException {
        shadowOf(JApp.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        AppStart.view(activity, "QR-Code scannen").performClick();
        awaitDestination(R.id.QRScanFragment);
        ((QRScanFragment) AppStart.currentFragment(activity)).handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
    }

    /**
     * Asks the stand-in by its own API, as this user; the answer's JSON, null when it has none.
     */
    protected JsonElement request(String email, String method, String path, String json) throws IOException {
        Request request = new Request.Builder()
                .url(backend.url() + path)
                .header("Authorization", "Bearer " + backend.accessToken(email, System.currentTimeMillis() / 1000 + 600))
                .method(method, json == null ? null : RequestBody.create(MediaType.get("application/json"), json))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(method + " " + path + ": " + response.code(), response.isSuccessful());
            return new Gson().fromJson(response.body().string(), JsonElement.class);
        }
    }

    /**
     * Runs the steps with the stand-in stopped, as when the connection is gone, then starts it
     * again on its port.
     */
    protected void withoutBackend(Steps steps) throws Exception {
        int port = URI.create(backend.url()).getPort();
        backend.stop();
        try {
            steps.run();
        } finally {
            AppStart.backend = BackendStub.start(port, Paths.get("stubs/data.json"), 3600);
        }
    }

    protected interface Steps {
        void run() throws Exception;
    }

    protected NavController navController() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    protected int destination() {
        return navController().getCurrentDestination().getId();
    }

    protected void await(String what, BooleanSupplier condition) throws InterruptedException {
        assertTrue(what, AppStart.waitFor(condition));
    }

    protected void awaitDestination(int id) throws InterruptedException {
        await("destination " + activity.getResources().getResourceEntryName(id), () -> destination() == id);
    }

    protected boolean shows(String text) {
        return AppStart.texts(activity).contains(text);
    }

    protected boolean barShown() {
        return activity.findViewById(R.id.nav_view).getVisibility() == View.VISIBLE;
    }
}
