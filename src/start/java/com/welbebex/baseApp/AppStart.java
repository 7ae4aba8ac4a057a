package com.welbebex.baseApp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.welbebex.baseApp.ui.qRCodeScan.QRScanFragment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.BackendStub;

/**
 * The app's start on this machine. It starts the stand-in backend (stubs/), points the app at it,
 * opens JApp and MainActivity under Robolectric, the app's host here, prints the texts the screen
 * shows and saves a screenshot. Lines on standard input then drive the screen, one command each
 * (README.md): type ID-OR-HINT TEXT, tap ID-OR-TEXT, swipe TEXT, dialog BUTTON-TEXT, scan QR-TEXT,
 * back, show, shot FILE, quit. The camera is a device: "scan" hands the text to the scan screen as
 * its scanner would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {
    static BackendStub backend;

    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Starts the stand-in once per JVM, on the port that -Dstub.port names (any free one
     * without), and points RetrofitService at it.
     */
    public static synchronized BackendStub backend() throws IOException {
        if (backend == null) {
            backend = BackendStub.start(Integer.getInteger("stub.port", 0), Paths.get("stubs/data.json"), 3600);
            System.setProperty("backend.url", backend.url());
        }
        return backend;
    }

    @Test
    public void start() throws Exception {
        System.out.println("Stand-in backend: " + backend().url());
        // The user allows what the app asks for: the camera and the storage for mailed results.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        show(activity);
        shot(activity, "target/screen.png");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("quit")) {
            String[] words = line.trim().split(" ", 2);
            String rest = words.length > 1 ? words[1] : "";
            try {
                switch (words[0]) {
                    case "type":
                        String[] idAndText = rest.split(" ", 2);
                        enter(view(activity, idAndText[0]), idAndText.length > 1 ? idAndText[1] : "");
                        break;
                    case "tap":
                        // A finger's tap reaches the nearest view that takes clicks.
                        View target = view(activity, rest);
                        while (!target.isClickable() && target.getParent() instanceof View) {
                            target = (View) target.getParent();
                        }
                        target.performClick();
                        break;
                    case "swipe":
                        View row = view(activity, rest);
                        while (!(row.getParent() instanceof RecyclerView)) {
                            row = (View) row.getParent();
                        }
                        swipeLeft(activity, row);
                        break;
                    case "dialog":
                        dialogButton(rest).performClick();
                        break;
                    case "scan":
                        ((QRScanFragment) currentFragment(activity)).handleResult(new Result(rest, null, null, BarcodeFormat.QR_CODE));
                        break;
                    case "back":
                        activity.onBackPressed();
                        break;
                    case "shot":
                        shot(activity, rest);
                        break;
                    case "show":
                        break;
                    default:
                        System.out.println("? " + line);
                        continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            settle();
            show(activity);
        }
    }

    /**
     * Types into a field, submits a search, or picks the spinner's item with this text.
     */
    static void enter(View view, String text) {
        while (!(view instanceof EditText || view instanceof SearchView || view instanceof Spinner)) {
            view = (View) view.getParent();
        }
        if (view instanceof SearchView) {
            ((SearchView) view).setQuery(text, true);
        } else if (view instanceof Spinner) {
            Spinner spinner = (Spinner) view;
            for (int i = 0; i < spinner.getCount(); i++) {
                if (text.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                    spinner.setSelection(i);
                }
            }
        } else {
            ((EditText) view).setText(text);
        }
    }

    /**
     * A finger moving a list row from its right edge to the left, as the window hands it to the
     * activity; then the frames of the swipe animation run.
     */
    public static void swipeLeft(Activity activity, View row) {
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float y = at[1] + row.getHeight() / 2f;
        float x = at[0] + row.getWidth() - 10;
        long down = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            x -= row.getWidth() / 12f;
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Runs the main looper, its clock going along with real time, until the condition holds,
     * giving the stand-in's replies time to arrive; false after twenty seconds.
     */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /**
     * Lets the main looper and the requests in flight run until it has had nothing due for a
     * second, five seconds at most.
     */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        long[] quietSince = {System.currentTimeMillis()};
        waitFor(() -> {
            long next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
            if (next != 0 && next - SystemClock.uptimeMillis() < 1500) {
                quietSince[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - quietSince[0] > 1000 || System.currentTimeMillis() > end;
        });
    }

    public static Fragment currentFragment(Activity activity) {
        NavHostFragment host = (NavHostFragment) ((androidx.fragment.app.FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The view whose resource id has this name, else the first shown view with this text or
     * hint.
     */
    public static View view(Activity activity, String idOrText) {
        int id = activity.getResources().getIdentifier(idOrText, "id", activity.getPackageName());
        View root = activity.getWindow().getDecorView();
        View found = id != 0 ? root.findViewById(id) : null;
        if (found == null) {
            for (View candidate : shown(root)) {
                if (candidate instanceof TextView && (idOrText.equals(((TextView) candidate).getText().toString())
                        || idOrText.equals(String.valueOf(((TextView) candidate).getHint())))) {
                    return candidate;
                }
            }
            throw new IllegalArgumentException("no view " + idOrText);
        }
        return found;
    }

    /**
     * The shown dialog, or null.
     */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public static Button dialogButton(String text) {
        AlertDialog dialog = (AlertDialog) dialog();
        for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
            Button button = dialog.getButton(which);
            if (button != null && text.equals(button.getText().toString())) {
                return button;
            }
        }
        throw new IllegalArgumentException("no dialog button " + text);
    }

    /**
     * The texts the screen shows, top to bottom: the shown dialog's last.
     */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        addTexts(activity.getWindow().getDecorView(), texts);
        if (dialog() != null) {
            addTexts(dialog().getWindow().getDecorView(), texts);
        }
        return texts;
    }

    static void addTexts(View root, List<String> texts) {
        for (View view : shown(root)) {
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                if (text.length() == 0 && view instanceof EditText && ((EditText) view).getHint() != null) {
                    text = "[" + ((EditText) view).getHint() + "]";
                }
                if (text.length() > 0) {
                    texts.add(text.toString());
                }
            }
        }
    }

    static List<View> shown(View root) {
        List<View> views = new ArrayList<>();
        if (root.getVisibility() == View.VISIBLE) {
            views.add(root);
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    views.addAll(shown(((ViewGroup) root).getChildAt(i)));
                }
            }
        }
        return views;
    }

    static void show(Activity activity) {
        Fragment fragment = currentFragment(activity);
        System.out.println("--- " + (fragment == null ? "" : fragment.getClass().getSimpleName()));
        for (String text : texts(activity)) {
            System.out.println(text);
        }
    }

    /**
     * Draws the window, and the shown dialog over it, into a PNG file.
     */
    public static void shot(Activity activity, String file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog() != null) {
            View shown = dialog().getWindow().getDecorView();
            View content = shown.findViewById(android.R.id.content);
            int[] at = new int[2];
            content.getLocationInWindow(at);
            canvas.drawColor(0x99000000);
            canvas.translate((root.getWidth() - shown.getWidth()) / 2f, (root.getHeight() - shown.getHeight()) / 2f);
            Paint white = new Paint();
            white.setColor(Color.WHITE);
            canvas.drawRect(at[0], at[1], at[0] + content.getWidth(), at[1] + content.getHeight(), white);
            shown.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + Paths.get(file).toAbsolutePath());
    }
}
