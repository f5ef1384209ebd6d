/*
 * Drives whole recordings through the app, with CaptureHost shadowing screen capture and the
 * recorder and MediaStoreHost holding media rows. The helpers follow the user's path. tapRecord
 * builds the home screen and taps record, open builds the screen the app started next, and
 * giveConsent answers the consent screen and starts RecordService. record waits out the countdown,
 * and assertSaved checks the saved state and opens the review. The static state in RecordingState
 * and CaptureHost is reset before each test. Tests cover each stop trigger, the permission paths,
 * failures, screenshots and the review screen.
 */
package com.dralatia.videoeditor.screenrecorder.engines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.activities.HomeActivity;
import com.dralatia.videoeditor.screenrecorder.activities.NotificationClickActivity;
import com.dralatia.videoeditor.screenrecorder.activities.RestrictedBackgroundWarningActivity;
import com.dralatia.videoeditor.screenrecorder.activities.ScreenshotReviewActivity;
import com.dralatia.videoeditor.screenrecorder.activities.TutorialActivity;
import com.dralatia.videoeditor.screenrecorder.activities.VideoReviewActivity;
import com.dralatia.videoeditor.screenrecorder.activities.permission.AskPermissionActivity;
import com.dralatia.videoeditor.screenrecorder.services.RecordService;
import com.dralatia.videoeditor.screenrecorder.ui.permission.ProjectionActivity;
import com.dralatia.videoeditor.screenrecorder.videoeditor.EditVideoActivity;
import com.dralatia.videoeditor.screenrecorder.widget.SketchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.time.Duration;

import app.ui.RecordingState;
import host.CaptureHost;
import host.MediaStoreHost;

/** A recording as the user makes it, from the videos tab's record button, on the capture host. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureHost.ShadowProjectionManager.class, CaptureHost.ShadowProjection.class,
        CaptureHost.ShadowDisplay.class, CaptureHost.ShadowRecorder.class})
public class RecordingFlowTest {
    // home, service and recording are filled in by the helpers. service and recording exist only
    // after giveConsent has run.
    private final Application app = RuntimeEnvironment.getApplication();
    private MediaStoreHost store;
    private HomeActivity home;
    private RecordService service;
    private RecordingController recording;

    @Before
    public void setUpTheDevice() {
        // A new process: nothing recorded yet.
        RecordingState.setRecording(false);
        // These CaptureHost failure switches are static, so they are cleared rather than left to
        // keep a previous test's value.
        CaptureHost.failNextStop = false;
        CaptureHost.failNextStart = false;
        store = MediaStoreHost.install();
        // Reports 250 free and available blocks out of 1000 on the first external files volume.
        ShadowStatFs.registerStats(app.getExternalFilesDirs(null)[0], 1000, 250, 250);
        // Overlays are allowed and the needed permissions granted, so by default tapping record
        // leads straight to the consent screen. Tests that need the permission screen turn
        // overlays off afterwards.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** Lets time pass in small steps, so that animation frames keep to the clock. */
    static void idleFor(long millis) {
        // Steps in 50 ms slices and rounds up to a whole slice. For example, idleFor(3500) runs 70
        // steps, and idleFor(1020) runs 21 steps, or 1050 ms.
        for (long passed = 0; passed < millis; passed += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The next screen the app started, opened as the system would. */
    private <T extends Activity> T open(Class<T> type) {
        // Each call takes the next started screen off the queue, so a screen left unopened makes
        // later calls see the wrong one.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was started", started);
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** The view with this id in the windows drawn over other apps, or null. */
    static View overlay(int id) {
        // Searches every view Robolectric's window manager holds as a window and returns the first
        // match.
        ShadowWindowManagerImpl windows = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
        for (View window : windows.getViews()) {
            View found = window.findViewById(id);
            if (found != null) return found;
        }
        return null;
    }

    private void setPreference(int key, Object value) {
        // Every value is stored as a string, as text fields store them, so 5 becomes "5". A
        // Boolean is then written again as a boolean under the same key, replacing the string.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(key), String.valueOf(value)).commit();
        if (value instanceof Boolean) {
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putBoolean(app.getString(key), (Boolean) value).commit();
        }
    }

    private void tapRecord() {
        // Each call builds a new home screen and replaces home.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A tap within a second of the last one (the clock starts near 0 here) is ignored.
        idleFor(1000);
        home.findViewById(R.id.record_fab).performClick();
    }

    /** The system's consent dialog, answered. */
    private void answerConsent(ProjectionActivity consent, int result, Intent data) {
        // ProjectionActivity asked the system for consent with a result. The test delivers the
        // chosen answer the way the system would.
        ShadowActivity.IntentForResult ask = shadowOf(consent).getNextStartedActivityForResult();
        shadowOf(consent).receiveResult(ask.intent, result, data);
        assertTrue(consent.isFinishing());
    }

    /** From the record button to the countdown: the consent is given, and the service started. */
    private void startRecording() {
        tapRecord();
        giveConsent();
    }

    /** The consent is given on the screen that the app opened, and the service started. */
    private void giveConsent() {
        // CaptureHost.consent() supplies the result data an accepted consent carries.
        answerConsent(open(ProjectionActivity.class), Activity.RESULT_OK, CaptureHost.consent());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RecordService.class.getName(), started.getComponent().getClassName());
        // Started as the system does; the command runs without idling, so the countdown shows.
        service = Robolectric.buildService(RecordService.class, started).create().get();
        service.onStartCommand(started, 0, 1);
        // The controller the service made for this recording, read by later assertions.
        recording = service.recordingController.get();
        // A foreground notification shows the service has gone into the foreground.
        assertNotNull(shadowOf(service).getLastForegroundNotification());
    }

    private void record() {
        startRecording();
        // 3500 ms covers the three-second countdown with 500 ms to spare.
        idleFor(3500);
        assertTrue(RecordingState.isRecording());
    }

    /** The recording has stopped and was saved: the service is gone and the review opened. */
    private VideoReviewActivity assertSaved() {
        // Lets the posted work of the stop finish before the state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(RecordingState.isRecording());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals((Integer) RecordingController.STATE_SAVED, recording.getStateLiveData().getValue());
        // IS_PENDING 0 means the media row is no longer marked as in progress.
        assertEquals(0, (int) store.get(recording.getOutputUri()).getAsInteger(MediaStore.MediaColumns.IS_PENDING));
        return open(VideoReviewActivity.class);
    }

    // Depth-first search for a TextView showing exactly this text.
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
        startRecording();
        // The countdown starts at 3 over the screen; the recording starts once it is gone.
        assertEquals("3", ((TextView) overlay(R.id.countdown_text)).getText().toString());
        assertFalse(RecordingState.isRecording());
        idleFor(3500);
        assertNull(overlay(R.id.countdown_text));
        assertTrue(RecordingState.isRecording());
        assertNotNull(overlay(R.id.bubble_stop));
        // Two actions: later tests use index 0 for pause and resume and index 1 for stop.
        assertEquals(2, notification().actions.length);

        idleFor(5000);
        // Read after the wait, since more than five seconds may have passed. The timer shows
        // mm:ss, so 5 seconds reads "00:05".
        long seconds = recording.getElapsedSeconds();
        assertTrue(seconds >= 5);
        assertEquals(String.format("00:%02d", seconds), ((TextView) home.findViewById(R.id.timer_tv)).getText().toString());

        overlay(R.id.panel_stop).performClick();
        assertNull(overlay(R.id.panel_stop));
        assertNull(overlay(R.id.bubble_stop));
        VideoReviewActivity review = assertSaved();
        ContentValues row = store.get(recording.getOutputUri());
        assertEquals(0, (int) row.getAsInteger(MediaStore.MediaColumns.IS_PENDING));
        assertEquals("Movies/" + app.getString(R.string.app_name), row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // DATA holds the file path, and a non-empty file shows the recorder wrote data.
        assertTrue(new File(row.getAsString(MediaStore.MediaColumns.DATA)).length() > 0);
        assertEquals(app.getString(R.string.toast_video_saved),
                ((TextView) review.findViewById(R.id.tv_review_title)).getText().toString());
        assertEquals(View.VISIBLE, review.findViewById(R.id.ll_action).getVisibility());

        // The videos tab lists it (under its date header) once the list has been read again.
        RecyclerView list = home.findViewById(R.id.video_rv);
        // Polls in real time for up to 200 rounds of 10 ms until the adapter holds two items.
        // Sleeping lets work off the main thread go on, and idling runs what it posted back.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Scrolling to position 1 makes the video's row a bound child view that shows() can
        // search.
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(list, row.getAsString(MediaStore.MediaColumns.TITLE)));
    }

    @Test
    public void refusingTheScreenCaptureRecordsNothing() {
        tapRecord();
        // A cancelled consent with no data starts no service.
        answerConsent(open(ProjectionActivity.class), Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(RecordingState.isRecording());
    }

    @Test
    public void withoutTheOverlayPermissionTheTutorialLeadsToTheSystemSetting() {
        // Without the overlay permission, tapping record opens the permission screen instead of
        // the consent screen.
        ShadowSettings.setCanDrawOverlays(false);
        tapRecord();
        ActivityController<AskPermissionActivity> asking = Robolectric.buildActivity(AskPermissionActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        AskPermissionActivity ask = asking.get();
        ask.findViewById(R.id.permission_enable_btn).performClick();
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class,
                shadowOf(ask).getNextStartedActivity()).setup().get();
        tutorial.findViewById(R.id.tutorial_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tutorial's tap makes the permission screen open the overlay setting for this
        // package.
        Intent setting = shadowOf(ask).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, setting.getAction());
        assertEquals("package:" + app.getPackageName(), setting.getDataString());
        assertFalse(ask.isFinishing());

        // Back from the setting with the permission given, the screen closes.
        ShadowSettings.setCanDrawOverlays(true);
        // Pausing and resuming stands for coming back from the setting. On resume the screen
        // rechecks the permission, finishes and starts nothing else.
        asking.pause().resume();
        assertTrue(ask.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theNotificationsControlsRecordWithoutOverlaysAndDontAskAgainGoesStraightOn() {
        ShadowSettings.setCanDrawOverlays(false);
        tapRecord();
        AskPermissionActivity ask = open(AskPermissionActivity.class);
        // Ticking "not again" and choosing the notification controls records without overlays. The
        // later tap on record then goes straight to the consent screen.
        ask.findViewById(R.id.not_again_cb).performClick();
        ask.findViewById(R.id.notification_use_btn).performClick();
        giveConsent();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RecordingState.isRecording());
        assertNull(overlay(R.id.panel_stop));
        assertNull(overlay(R.id.bubble_stop));
        // Action 1 stops the recording.
        click(notification().actions[1].actionIntent);
        assertSaved();
        tapRecord();
        assertNotNull(open(ProjectionActivity.class));
    }

    @Test
    public void anAppRestrictedInTheBackgroundIsWarnedBeforeTheScreenIsAskedFor() {
        // With background use restricted, the warning screen comes before the consent screen.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setBackgroundRestricted(true);
        tapRecord();
        open(RestrictedBackgroundWarningActivity.class).findViewById(R.id.positive_btn).performClick();
        assertNotNull(open(ProjectionActivity.class));
    }

    @Test
    public void theTimeLimitStopsAndSavesTheRecording() {
        setPreference(R.string.pref_stop_on_time_limit, true);
        // Stored as the string "5" seconds, which reaches the recorder as 5000 ms.
        setPreference(R.string.pref_time_limit_value, 5);
        record();
        // The recorder is given the limit, and the platform's recorder tells when it is reached.
        assertEquals(5000, CaptureHost.lastRecorder.getMaxDuration());
        // Waits in one-second steps for up to 20 s until the recorder reports the limit reached.
        for (int i = 0; i < 20 && RecordingState.isRecording(); i++) idleFor(1000);
        assertSaved();
    }

    @Test
    @Config(qualifiers = "w720dp-h1280dp")
    public void theResolutionOfTheVideoPageIsTheRecordingsShortSide() {
        // As the Video settings page stores 854 × 480.
        setPreference(R.string.pref_resolution, "854x480");
        record();
        // The long side follows the screen's 720 x 1280 shape: 480 x 1280 / 720 = 853.3, and the
        // recorder gets 852.
        assertEquals(480, CaptureHost.lastRecorder.getVideoWidth());
        assertEquals(852, CaptureHost.lastRecorder.getVideoHeight());
    }

    @Test
    public void anEmptiedTimeLimitIsThePagesDefault() {
        // As the stop options page stores a time limit whose field was left empty.
        setPreference(R.string.pref_stop_on_time_limit, true);
        setPreference(R.string.pref_time_limit_value, "");
        record();
        // An empty field falls back to 600_000 ms, ten minutes.
        assertEquals(600_000, CaptureHost.lastRecorder.getMaxDuration());
    }

    @Test
    public void aShakeStopsTheRecordingAndAMoveDoesNot() {
        setPreference(R.string.pref_stop_on_shake, true);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(accelerometer);
        record();
        // A reading of (3, 2, 9.8) has a magnitude of about 10.4, close to gravity alone, and
        // doesn't stop the recording. A reading of (20, 15, 9.8) has a magnitude of about 26.9 and
        // does.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {3f, 2f, 9.8f}).build());
        assertTrue(RecordingState.isRecording());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {20f, 15f, 9.8f}).build());
        assertSaved();
        // Stopping the recording also unregisters the shake listener.
        assertTrue(sensors.getListeners().isEmpty());
    }

    @Test
    public void turningTheScreenOffStopsTheRecordingOnlyWhenSwitchedOn() {
        record();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RecordingState.isRecording());
        recording.stopRecording("test");
        // Stopped by hand, and its review is opened to empty the started-screen queue before the
        // second round.
        open(VideoReviewActivity.class);

        setPreference(R.string.pref_stop_on_screen_off, true);
        // A second full recording, this time with stop-on-screen-off switched on.
        record();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        assertSaved();
    }

    @Test
    public void whenTheSystemEndsTheCaptureTheRecordingIsSaved() {
        record();
        // Ending the projection the way the system would end the capture.
        CaptureHost.lastProjection.stop();
        assertSaved();
    }

    @Test
    public void thePanelAndTheNotificationPauseResumeAndStop() {
        record();
        TextView pause = (TextView) overlay(R.id.panel_pause);
        pause.performClick();
        assertTrue(recording.isPaused());
        assertEquals(app.getString(R.string.action_resume), pause.getText().toString());
        long atPause = recording.getElapsedSeconds();
        idleFor(3000);
        // While paused, the elapsed time stays frozen over three seconds.
        assertEquals(atPause, recording.getElapsedSeconds());

        // Read after the pause, so action 0 now reads Resume.
        Notification notification = notification();
        assertEquals(app.getString(R.string.action_resume), notification.actions[0].title.toString());
        click(notification.actions[0].actionIntent);
        assertFalse(recording.isPaused());
        assertEquals(app.getString(R.string.action_pause), pause.getText().toString());
        click(notification.actions[1].actionIntent);
        assertSaved();
    }

    /** The recording notification as it shows now. */
    private Notification notification() {
        // Id 1 is the notification the recording posts.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
    }

    /** The notification button's intent, opened as the system does. */
    private void click(android.app.PendingIntent intent) {
        // The PendingIntent's saved intent is launched as the system would.
        // NotificationClickActivity handles it and finishes at once.
        Intent opened = shadowOf(intent).getSavedIntent();
        assertEquals(NotificationClickActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(NotificationClickActivity.class, opened).setup().get().isFinishing());
    }

    @Test
    public void aRecorderThatCannotStartIsReleasedWithItsProjectionAndReportedAsFailed() {
        // The recorder fails to start, so the recorder is released, the projection stopped, the
        // service stopped, no media row kept and the failure shown.
        CaptureHost.failNextStart = true;
        startRecording();
        idleFor(3500);
        assertFalse(RecordingState.isRecording());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, CaptureHost.lastRecorder.getState());
        assertTrue(((CaptureHost.ShadowProjection) Shadow.extract(CaptureHost.lastProjection)).stopped);
        assertTrue(shadowOf(service).isStoppedBySelf());
        // A null row at this video URI shows no media row was left behind.
        assertNull(store.get(Uri.parse("content://media/external_primary/video/media/1")));
        assertEquals((Integer) RecordingController.STATE_FAILED, recording.getStateLiveData().getValue());
        assertEquals(View.VISIBLE, open(VideoReviewActivity.class).findViewById(R.id.report_error_btn).getVisibility());
    }

    @Test
    public void aFailedSaveIsReportedOnTheReviewScreen() {
        record();
        // The recorder fails to stop, so nothing is saved and the review screen shows the error.
        CaptureHost.failNextStop = true;
        overlay(R.id.bubble_stop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(RecordingState.isRecording());
        assertEquals((Integer) RecordingController.STATE_FAILED, recording.getStateLiveData().getValue());
        assertNull(recording.getOutputUri());
        assertTrue(store.listed("video").isEmpty());
        assertNull(store.get(Uri.parse("content://media/external_primary/video/media/1")));

        VideoReviewActivity review = open(VideoReviewActivity.class);
        assertEquals(app.getString(R.string.error), ((TextView) review.findViewById(R.id.tv_review_title)).getText().toString());
        assertEquals(View.VISIBLE, review.findViewById(R.id.tv_error).getVisibility());
        review.findViewById(R.id.report_error_btn).performClick();
        Intent chooser = shadowOf(review).getNextStartedActivity();
        // The report button starts a chooser that wraps an ACTION_SEND whose text mentions
        // Android.
        Intent report = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, report.getAction());
        assertTrue(report.getStringExtra(Intent.EXTRA_TEXT).contains("Android"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theBubbleOpensTheDrawingSheetAndTakesAScreenshotThatOpensItsReview() {
        record();
        // The draw bubble opens a canvas holding a SketchView, and closing removes it from the
        // windows.
        overlay(R.id.bubble_draw).performClick();
        ViewGroup canvas = (ViewGroup) overlay(R.id.drawer_canvas);
        assertTrue(canvas.getChildAt(0) instanceof SketchView);
        overlay(R.id.drawer_close).performClick();
        assertNull(overlay(R.id.drawer_canvas));

        overlay(R.id.bubble_screenshot).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first listed image is the screenshot. Its centre pixel matches the colour the
        // CaptureHost display shows.
        ContentValues shot = store.listed("images").get(0);
        assertEquals("Pictures/" + app.getString(R.string.app_name), shot.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        Bitmap picture = BitmapFactory.decodeFile(shot.getAsString(MediaStore.MediaColumns.DATA));
        assertEquals(CaptureHost.SCREEN_COLOR, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
        // The display goes back to the recorder, which records on.
        assertTrue(RecordingState.isRecording());
        // After the shot, the display's surface is the recorder's input surface again.
        assertEquals(CaptureHost.lastRecorder.inputSurface(), CaptureHost.lastDisplay.getSurface());

        // Tapping the thumbnail removes it and opens the screenshot review.
        overlay(R.id.screenshot_thumb).performClick();
        assertNull(overlay(R.id.screenshot_thumb));
        ScreenshotReviewActivity review = open(ScreenshotReviewActivity.class);
        assertNotNull(((ImageView) review.findViewById(R.id.screenshot_iv)).getDrawable());
    }

    @Test
    public void theReviewShowsTheAdSharesEditsOpensAndTrashesTheVideoAndClosesOnHome() {
        record();
        overlay(R.id.panel_stop).performClick();
        VideoReviewActivity review = assertSaved();
        Uri video = recording.getOutputUri();
        shadowOf(Looper.getMainLooper()).idle();
        // Idling lets the ad container become visible.
        assertEquals(View.VISIBLE, review.findViewById(R.id.fl_adscontainer).getVisibility());

        review.findViewById(R.id.iv_share).performClick();
        // Share starts a chooser whose wrapped intent carries the video URI as EXTRA_STREAM.
        Intent send = shadowOf(review).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(video, send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Android 11 on, a delete moves the video to the trash once the user allows it.
        review.findViewById(R.id.iv_delete).performClick();
        // Answers the pending delete request as allowed.
        store.grant(review);
        assertTrue(store.listed("video").isEmpty());
        assertEquals(1, (int) store.get(video).getAsInteger(MediaStore.MediaColumns.IS_TRASHED));
        assertEquals(app.getString(R.string.toast_video_have_been_moved_to_trash), ShadowToast.getTextOfLatestToast());
        assertTrue(review.isFinishing());

        // A review built with no intent still acts on the last recording's URI.
        review = Robolectric.buildActivity(VideoReviewActivity.class).setup().get();
        review.findViewById(R.id.iv_edit).performClick();
        Intent edit = shadowOf(review).getNextStartedActivity();
        assertEquals(EditVideoActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(video, edit.getData());
        assertTrue(review.isFinishing());

        review = Robolectric.buildActivity(VideoReviewActivity.class).setup().get();
        review.findViewById(R.id.fm_view_result).performClick();
        assertNotNull(shadowOf(review).getNextStartedActivity());
        assertTrue(review.isFinishing());

        review = Robolectric.buildActivity(VideoReviewActivity.class).setup().get();
        // ACTION_CLOSE_SYSTEM_DIALOGS with reason "homekey" is the broadcast for a home press, and
        // the review finishes on it.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(review.isFinishing());
    }
}
