package com.dralatia.videoeditor.screenrecorder.engines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.activities.HomeActivity;
import com.dralatia.videoeditor.screenrecorder.activities.VideoReviewActivity;
import com.dralatia.videoeditor.screenrecorder.services.RecordService;
import com.dralatia.videoeditor.screenrecorder.ui.permission.ProjectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.time.Duration;


import app.ui.RecordingState;
import host.CaptureHost;
import host.FakeMediaStore;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureHost.ShadowProjectionManager.class, CaptureHost.ShadowProjection.class,
        CaptureHost.ShadowDisplay.class, CaptureHost.ShadowRecorder.class})
public class RecordingFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private FakeMediaStore store;

    @Before
    public void setUpTheDevice() {
        store = FakeMediaStore.install();
        ShadowStatFs.registerStats(app.getExternalFilesDirs(null)[0], 1000, 250, 250);
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** Lets time pass in small steps, so that animation frames keep to the clock. */
    private static void idleFor(long millis) {
        for (long passed = 0; passed < millis; passed += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The next screen the app started, opened as the system would. */
    private <T extends Activity> T open(Class<T> type) {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was started", started);
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** The view with this id in the windows drawn over other apps, or null. */
    private View overlay(int id) {
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(android.content.Context.WINDOW_SERVICE));
        for (View window : windows.getViews()) {
            View found = window.findViewById(id);
            if (found != null) return found;
        }
        return null;
    }


    /** From the record button to a running recording: consent, the service, the countdown. */
    private RecordService startFromTheButton(HomeActivity home) {
        idleFor(1000);
        home.findViewById(R.id.record_fab).performClick();
        ProjectionActivity consent = open(ProjectionActivity.class);
        ShadowActivity.IntentForResult ask = shadowOf(consent).getNextStartedActivityForResult();
        shadowOf(consent).receiveResult(ask.intent, Activity.RESULT_OK, CaptureHost.consent());
        assertTrue(consent.isFinishing());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RecordService.class.getName(), started.getComponent().getClassName());
        // Started as the system does; the command is run without idling, so the countdown shows.
        RecordService service = Robolectric.buildService(RecordService.class, started).create().get();
        service.onStartCommand(started, 0, 1);
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // The countdown starts at 3 over the screen; the recording starts once it is gone.
        assertEquals("3", ((TextView) overlay(R.id.countdown_text)).getText().toString());
        assertFalse(RecordingState.isRecording());
        idleFor(3500);
        assertNull(overlay(R.id.countdown_text));
        assertTrue(RecordingState.isRecording());
        return service;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void aRecordingFromTheButtonIsSavedToMediaStoreShownInTheTabAndReviewed() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecordService service = startFromTheButton(home);
        RecordingController recording = service.recordingController.get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        idleFor(5000);
        long seconds = recording.getElapsedSeconds();
        assertTrue(seconds >= 5);
        assertEquals(String.format("00:%02d", seconds), ((TextView) home.findViewById(R.id.timer_tv)).getText().toString());

        overlay(R.id.panel_stop).performClick();
        assertFalse(RecordingState.isRecording());
        assertNull(overlay(R.id.panel_stop));
        assertTrue(shadowOf(service).isStoppedBySelf());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals((Integer) RecordingController.STATE_SAVED, recording.getStateLiveData().getValue());
        Uri saved = recording.getOutputUri();
        ContentValues row = store.get(saved);
        assertEquals(0, (int) row.getAsInteger(MediaStore.MediaColumns.IS_PENDING));
        assertEquals("Movies/" + app.getString(R.string.app_name), row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertTrue(new File(row.getAsString(MediaStore.MediaColumns.DATA)).length() > 0);

        VideoReviewActivity review = open(VideoReviewActivity.class);
        assertEquals(app.getString(R.string.toast_video_saved),
                ((TextView) review.findViewById(R.id.tv_review_title)).getText().toString());
        assertEquals(View.VISIBLE, review.findViewById(R.id.ll_action).getVisibility());

        // The videos tab lists it (under its date header) once the list has been read again.
        RecyclerView list = home.findViewById(R.id.video_rv);
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(list, row.getAsString(MediaStore.MediaColumns.TITLE)));
    }
}
