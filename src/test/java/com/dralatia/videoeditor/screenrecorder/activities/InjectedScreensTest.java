/*
 * Drives single activities under Robolectric through their views and checks what they leave
 * behind: stored preferences, started intents, dialog text and a MediaStore row. Each test builds
 * its activity with buildActivity(...).setup(), clicks views by id, and reads results back through
 * the shared PreferenceManager or the activity's shadow. The repair test spans two screens. The
 * intent HomeActivity starts is passed unchanged to VideoRepairActivity, and
 * ShadowMediaMetadataRetriever entries decide what the repair screen can read from each video.
 */
package com.dralatia.videoeditor.screenrecorder.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.activities.main_setting_drawer.LanguagesActivity;
import com.dralatia.videoeditor.screenrecorder.activities.permission.AskPermissionActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.util.DataSource;

import app.helpers.AppUtils;
import host.MediaStoreHost;
import preferences.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class InjectedScreensTest {
    /**
     * Used both to seed a setting before an activity is built and to read back what a click
     * stored; the 0, false or null defaults make a missing value fail the assertion.
     */
    private final PreferenceManager prefs = new PreferenceManager(RuntimeEnvironment.getApplication());
    /**
     * JUnit makes a new instance for each test, so this holds the default locale as it was before
     * that test ran, and restoreLocale puts it back in case switching the app language changed it.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void theChosenLanguageIsTheAppsLocaleAndTheTranslationIsRated() {
        LanguagesActivity languages = Robolectric.buildActivity(LanguagesActivity.class).setup().get();
        ListView list = languages.findViewById(R.id.lv_languages);
        // German sits at position 1 of seven entries, and the item click below relies on that
        // position.
        assertEquals(7, list.getAdapter().getCount());
        assertEquals("Deutsch", list.getAdapter().getItem(1));

        // Picking position 1 must both store the code "de" and make AppUtils report Locale.GERMAN.
        shadowOf(list).performItemClick(1);
        assertEquals("de", prefs.getString(R.string.pref_language, null));
        assertEquals(Locale.GERMAN, AppUtils.getAppLocale());

        languages.findViewById(R.id.satisfaction_4).performClick();
        assertEquals(4, prefs.getInt(R.string.pref_translation_rating, 0));
    }

    @Test
    public void theToolboxSwitchesShareTheToolSettings() {
        // Set before the activity is built, so the camera switch has to take its checked state
        // from the stored setting when the screen is created.
        prefs.putBoolean(R.string.pref_tool_camera, true);
        ToolboxActivity toolbox = Robolectric.buildActivity(ToolboxActivity.class).setup().get();
        assertTrue(((SwitchCompat) toolbox.findViewById(R.id.camera_sc)).isChecked());

        // The screenshot setting is never stored beforehand, so a true value afterwards can only
        // come from this click.
        toolbox.findViewById(R.id.screenshot_sc).performClick();
        assertTrue(prefs.getBoolean(R.string.pref_tool_screenshot, false));
        toolbox.findViewById(R.id.close_iv).performClick();
        assertTrue(toolbox.isFinishing());
    }

    @Test
    public void aCorruptedVideoOfTheGalleryIsRepairedWithAReference() throws IOException, InterruptedException {
        // Robolectric's StatFs reports 1000 blocks, 250 free and 250 available for the app's first
        // external files directory.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalFilesDirs(null)[0], 1000, 250, 250);
        MediaStoreHost media = MediaStoreHost.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
        // 2048 zero bytes give a file that has a size but holds no readable video, and the home
        // list is expected to offer a repair for it.
        File broken = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("Media"), "broken.mp4");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write(new byte[2048]);
        }
        media.add("video", broken, 0);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = home.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.video_rv);
        // Row 1 may appear only after work off the main thread, so each round runs the main-looper
        // tasks due within 20 ms of looper time and also sleeps 10 ms of real time; after 200
        // rounds the loop gives up and the click below fails on a null holder.
        for (int i = 0; i < 200 && list.findViewHolderForAdapterPosition(1) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_repair_video).performClick();
        // The repair button must start an activity whose "file path" extra is the broken file's
        // path.
        Intent repairIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(broken.getPath(), repairIntent.getStringExtra("file path"));

        // Building from the captured intent gives the repair screen exactly the extras the home
        // screen sent.
        VideoRepairActivity repair = Robolectric.buildActivity(VideoRepairActivity.class, repairIntent).setup().get();
        assertEquals("broken.mp4", ((TextView) repair.findViewById(R.id.tv_corrupted_video)).getText().toString());
        // Repair stays disabled until a reference video has been chosen.
        assertFalse(repair.findViewById(R.id.btn_repair).isEnabled());
        repair.findViewById(R.id.btn_change).performClick();
        Intent pick = shadowOf(repair).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // good.mp4 is never written to disk, so the duration registered for its data source is all
        // the repair screen can learn about it; 5000 ms shows as 0:05.
        Uri reference = Uri.fromFile(new File(broken.getParent(), "good.mp4"));
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), reference),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        // Delivers RESULT_OK with the reference URI as data, as a document picker would.
        shadowOf(repair).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(reference));
        assertEquals("good.mp4 (0:05)", ((TextView) repair.findViewById(R.id.tv_reference_video_info)).getText().toString());

        // Not readable yet: the repair fails; once the video reads, MediaStore gets its length.
        repair.findViewById(R.id.btn_repair).performClick();
        TextView status = repair.findViewById(R.id.tv_status);
        assertEquals(repair.getString(R.string.repair_failed), status.getText().toString());
        // Registering 7000 ms for the broken file makes it readable: the status then shows 0:07,
        // and the same milliseconds must reach the MediaStore row.
        ShadowMediaMetadataRetriever.addMetadata(broken.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "7000");
        repair.findViewById(R.id.btn_repair).performClick();
        assertEquals(repair.getString(R.string.repair_done, "0:07"), status.getText().toString());
        // No selection is given, and the test added a single video, so the first row is the broken
        // file's.
        try (Cursor row = repair.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.VideoColumns.DURATION}, null, null, null)) {
            row.moveToFirst();
            assertEquals(7000, row.getLong(0));
        }
    }

    @Test
    public void theOverlayRequestShowsTheTutorialOrKeepsToTheNotification() {
        AskPermissionActivity ask = Robolectric.buildActivity(AskPermissionActivity.class).setup().get();
        assertEquals(ask.getString(R.string.overlay_request_title),
                ((TextView) ask.findViewById(R.id.request_title)).getText().toString());
        ask.findViewById(R.id.permission_enable_btn).performClick();
        // Tapping enable must open the tutorial screen.
        assertEquals(TutorialActivity.class.getName(), shadowOf(ask).getNextStartedActivity().getComponent().getClassName());

        ((CheckBox) ask.findViewById(R.id.not_again_cb)).setChecked(true);
        assertTrue(prefs.getBoolean(R.string.pref_not_ask_overlay_again, false));
        ask.findViewById(R.id.notification_use_btn).performClick();
        assertTrue(ask.isFinishing());
    }

    @Test
    public void theInfoDialogShowsTheAppAndItsVersionAndClosesWithIt() {
        InfoDialogActivity info = Robolectric.buildActivity(InfoDialogActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(info.getString(R.string.app_version, "1.0"),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog passes button clicks through a posted message, so the main looper has to run
        // before the activity can be finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(info.isFinishing());
    }
}
