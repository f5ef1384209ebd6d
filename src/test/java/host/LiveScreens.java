package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.dralatia.videoeditor.screenrecorder.services.RecordService;
import com.dralatia.videoeditor.screenrecorder.ui.permission.ProjectionActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** What the live tests and the start command do as the user and the system around the live screens. */
public final class LiveScreens {
    private LiveScreens() {
    }

    /** Runs the main looper until the condition holds, while the app's background work goes on. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting: " + what);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The screen that the navigation host of the activity shows. */
    public static Fragment shown(FragmentActivity activity, int hostId) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(hostId);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The first text view under root that shows text, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view with this id in the windows drawn over other apps, or null. */
    public static View overlay(int id) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(android.content.Context.WINDOW_SERVICE));
        for (View window : windows.getViews()) {
            View found = window.findViewById(id);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * The system's part of going live: the consent screen that the app opened is allowed and the
     * foreground service it starts is run.
     */
    public static ServiceController<RecordService> allowCapture() {
        Application app = RuntimeEnvironment.getApplication();
        ProjectionActivity consent = consentScreen();
        ShadowActivity.IntentForResult ask = shadowOf(consent).getNextStartedActivityForResult();
        shadowOf(consent).receiveResult(ask.intent, Activity.RESULT_OK, CaptureHost.consent());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(RecordService.class.getName(), service.getComponent().getClassName());
        return Robolectric.buildService(RecordService.class, service).create().startCommand(0, 1);
    }

    /** The consent screen that the app opened, started as the system does. */
    private static ProjectionActivity consentScreen() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no consent screen was opened", started);
        assertEquals(ProjectionActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ProjectionActivity.class, started).setup().get();
    }

    /** The consent screen that the app opened is refused. */
    public static void refuseCapture() {
        ProjectionActivity consent = consentScreen();
        ShadowActivity.IntentForResult ask = shadowOf(consent).getNextStartedActivityForResult();
        shadowOf(consent).getNextStartedActivity();
        shadowOf(consent).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
    }
}
