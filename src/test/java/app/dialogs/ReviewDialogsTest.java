/*
 * End-to-end Robolectric tests of the review prompts that follow a saved recording, and of the
 * video ad dialog. Values in remote are published through FirebaseRemoteConfig.publish and decide
 * whether the in-app rating dialog, the store prompt or a survey appears. saveARecording drives
 * HomeActivity through the record button, the projection consent, RecordService start and a stop,
 * with capture shadowed by CaptureHost classes. Outcomes are checked through preference entries,
 * started intents, dialog fragments found by tag and toasts. After each test, remote values are
 * blanked and published again, and AdLoader.held is cleared.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.activities.ExoVideoViewActivity;
import com.dralatia.videoeditor.screenrecorder.activities.HomeActivity;
import com.dralatia.videoeditor.screenrecorder.services.RecordService;
import com.dralatia.videoeditor.screenrecorder.ui.permission.ProjectionActivity;
import com.google.android.gms.ads.AdLoader;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import app.ui.RecordingState;
import host.CaptureHost;
import host.MediaStoreHost;
import preferences.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureHost.ShadowProjectionManager.class, CaptureHost.ShadowProjection.class,
        CaptureHost.ShadowDisplay.class, CaptureHost.ShadowRecorder.class})
public class ReviewDialogsTest {
    // Reads the same default preferences the app writes, so stored ratings and flags can be
    // checked directly.
    private final PreferenceManager prefs = new PreferenceManager(RuntimeEnvironment.getApplication());
    // Keys stay in this map across publishes within a test, so later publishes still carry the
    // earlier values.
    private final Map<String, Object> remote = new HashMap<>();

    @Before
    public void setUp() {
        // Reports 1000 blocks, 250 of them free and available, for the first external files
        // directory.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalFilesDirs(null)[0], 1000, 250, 250);
        MediaStoreHost.install();
        // Each test starts from a not-recording state, with overlay drawing allowed and
        // RECORD_AUDIO granted.
        RecordingState.setRecording(false);
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void unpublish() {
        AdLoader.held = null;
        // Values are set to empty strings rather than removed, and the blanked map is published
        // again.
        remote.replaceAll((key, value) -> "");
        FirebaseRemoteConfig.publish(remote);
    }

    /** The remote config asks every save for a review, in-app rating for inAppPercent percent. */
    private void askForReviews(int inAppPercent) {
        remote.put("percent_show_ask_for_review_again", 100);
        // The in-app review setting is a JSON array with one entry that covers version codes 0 to
        // 999 and carries the percent.
        remote.put("show_in_app_review_config", "[{\"min_version_code\":0,\"max_version_code\":999,"
                + "\"percent_show_in_app_review\":" + inAppPercent + "}]");
        FirebaseRemoteConfig.publish(remote);
    }

    private static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs the main-thread work posted during setup before the activity is used.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Records from the videos tab on the capture host, the user consenting, and stops: the recording is saved. */
    private static void saveARecording(HomeActivity home) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.findViewById(R.id.record_fab).performClick();
        // The record tap starts ProjectionActivity, which is built here from that very intent.
        ProjectionActivity consent = Robolectric.buildActivity(ProjectionActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Answers the activity's pending request with RESULT_OK and the host's consent data. A
        // RecordService start is then read from the application.
        shadowOf(consent).receiveResult(shadowOf(consent).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, CaptureHost.consent());
        Intent started = shadowOf(app).getNextStartedService();
        RecordService service = Robolectric.buildService(RecordService.class, started).create().get();
        // Robolectric's create does not call onStartCommand, so it is called here with the intent
        // that started the service.
        service.onStartCommand(started, 0, 1);
        // 100 steps of 50 ms move the main looper 5 seconds forward while recording.
        for (int step = 0; step < 100; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Stops with the reason "test", then idles so the work the stop posts runs before dialogs
        // are looked up.
        service.recordingController.get().stopRecording("test");
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Returns null when no fragment holds the tag, so a test can assert that a dialog did not
    // appear.
    private static Dialog shown(HomeActivity home, String tag) {
        DialogFragment fragment = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment == null ? null : fragment.getDialog();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLowInAppRatingIsStoredAndLeadsToTheFeedbackDialog() {
        askForReviews(100);
        HomeActivity home = home();
        saveARecording(home);
        Dialog rating = shown(home, "rating dialog");

        // Two stars shows the sorry text inside the feedback request, and confirming stores 2 as
        // the internal rating.
        click(rating, R.id.rate_star_two);
        assertEquals(home.getString(R.string.please_give_us_feedback, home.getString(R.string.sorry_to_disappoint)),
                ((TextView) rating.findViewById(R.id.response_msg_tv)).getText().toString());
        click(rating, R.id.positive_action_btn);
        assertEquals(2, prefs.getInt(R.string.pref_internal_app_rating, 0));

        Dialog feedback = shown(home, "where to improve dialog");
        // Send starts disabled and is enabled once a reason checkbox is ticked; the first one is
        // used here.
        TextView send = feedback.findViewById(R.id.send_feedback_btn);
        assertFalse(send.isEnabled());
        ((CheckBox) ((LinearLayout) feedback.findViewById(R.id.cb_layout)).getChildAt(0)).setChecked(true);
        assertTrue(send.isEnabled());
        click(feedback, R.id.send_feedback_btn);
        assertEquals(home.getString(R.string.toast_thanks_for_feedback), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fiveStarsOpenTheStoreAndEndTheAsking() {
        askForReviews(100);
        HomeActivity home = home();
        saveARecording(home);
        Dialog rating = shown(home, "rating dialog");

        // Five stars plus confirm opens the store listing and sets the clicked-ok flag.
        click(rating, R.id.rate_star_five);
        click(rating, R.id.positive_action_btn);
        assertEquals(5, prefs.getInt(R.string.pref_internal_app_rating, 0));
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.example.app"), store.getData());
        assertTrue(prefs.getBoolean(R.string.pref_clicked_ok_ask_for_review, false));

        // With the flag set, a second save shows neither the rating dialog nor the rate dialog.
        saveARecording(home);
        assertNull(shown(home, "rating dialog"));
        assertNull(shown(home, "rate dialog"));
    }

    @Test
    public void theStorePromptAsksForFiveStarsAndALowRatingLaterGetsTheSurvey() {
        // At 0 percent in-app, the store prompt tagged "rate dialog" appears instead of the rating
        // dialog.
        askForReviews(0);
        HomeActivity home = home();
        saveARecording(home);
        click(shown(home, "rate dialog"), R.id.open_store_to_rate_btn);
        assertEquals("market", shadowOf(home).getNextStartedActivity().getData().getScheme());
        assertTrue(prefs.getBoolean(R.string.pref_clicked_ok_ask_for_review, false));

        // A stored rating of 2, a survey URL, a limit of 1 and a video limit of 0 make the next
        // save offer the survey.
        prefs.putInt(R.string.pref_internal_app_rating, 2);
        remote.put("url_for_survey", "http://localhost/survey");
        remote.put("limit_number_for_survey", 1);
        remote.put("limit_videos_for_survey", 0);
        FirebaseRemoteConfig.publish(remote);
        saveARecording(home);
        AlertDialog survey = (AlertDialog) ShadowDialog.getLatestDialog();
        survey.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.parse("http://localhost/survey"), shadowOf(home).getNextStartedActivity().getData());

        // The survey is offered limit_number_for_survey times at most.
        saveARecording(home);
        assertSame(survey, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theVideoAdDialogShowsANativeAdOverTheVideoUnlessAdsWereBought() {
        Intent play = new Intent(RuntimeEnvironment.getApplication(), ExoVideoViewActivity.class)
                .setData(Uri.parse("file:///sdcard/Movies/a.mp4"));
        ExoVideoViewActivity viewer = Robolectric.buildActivity(ExoVideoViewActivity.class, play).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The ad dialog appears after setup without any user action, and its title comes from the
        // loaded native ad.
        Dialog ad = ((DialogFragment) viewer.getSupportFragmentManager().findFragmentByTag("video ad dialog")).getDialog();
        assertEquals("Placeholder ad", ((TextView) ad.findViewById(R.id.gg_ad_title)).getText().toString());
        click(ad, R.id.iv_close_dialog);
        assertNull(viewer.getSupportFragmentManager().findFragmentByTag("video ad dialog"));

        // An ad that arrives after the screen went to the background is not shown over it.
        List<Runnable> late = new ArrayList<>();
        // Ad load callbacks are collected in this list instead of running, so they can be run once
        // the activity is stopped.
        AdLoader.held = late;
        ActivityController<ExoVideoViewActivity> left = Robolectric.buildActivity(ExoVideoViewActivity.class, play).setup();
        // Pause, saved state and stop send the activity to the background before the held
        // callbacks run.
        left.pause().saveInstanceState(new Bundle()).stop();
        late.forEach(Runnable::run);
        assertNull(left.get().getSupportFragmentManager().findFragmentByTag("video ad dialog"));

        // Having pro_lifetime among the bought products keeps the ad dialog from being added.
        prefs.putStringSet(R.string.pref_bought_products, Set.of("pro_lifetime"));
        ExoVideoViewActivity adFree = Robolectric.buildActivity(ExoVideoViewActivity.class, play).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(adFree.getSupportFragmentManager().findFragmentByTag("video ad dialog"));
    }
}
