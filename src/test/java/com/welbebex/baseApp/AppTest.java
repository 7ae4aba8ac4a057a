package com.welbebex.baseApp;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stubs.BackendStub;

/**
 * Runs the app as its start does: JApp and MainActivity under Robolectric, against the stand-in
 * backend, whose store each test begins from afresh.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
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
