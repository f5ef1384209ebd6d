/*
 * Robolectric tests of the editor activity. They cover opening it on a clip with its toolbar, clip
 * list, player and tools; closing it when media permission is refused or the video is missing or
 * null; adding clips through the picker and removing them; and the exit prompt when there are
 * unsaved changes. Each test creates a fresh clip first. Actions are followed by idling the main
 * looper so that posted work finishes before the assertions run. The static helpers (opening,
 * granting, view model lookup, view search and polling) are also used by EditorToolsTest.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class EditVideoActivityTest {
    /**
     * Robolectric's application, whose content resolver backs the MediaStore inserts made by
     * addToMediaStore.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private Uri clip;

    @Before
    public void aClip() throws Exception {
        // Runs before every test, so each test gets its own 2000 ms clip with a new uri.
        clip = HostMedia.addClip("clip.mp4", 160, 90, 30, 2000, Color.RED);
    }

    /**
     * Puts the uri, which may be null, in the intent's data. setup() drives the activity through
     * create, start and resume, and the idle runs the work it posted, so callers see a loaded
     * editor.
     */
    static ActivityController<EditVideoActivity> openEditor(Uri data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditVideoActivity.class).setData(data);
        ActivityController<EditVideoActivity> controller = Robolectric.buildActivity(EditVideoActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * Must run before openEditor for the editor to load. Without it the activity asks for the
     * permissions, as the refusal test relies on.
     */
    static void grantMedia() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES);
    }

    /**
     * The provider is scoped to the activity, so repeated calls within a test return the same view
     * model and therefore the same state.
     */
    static EditorViewModel editor(EditVideoActivity activity) {
        return new ViewModelProvider(activity).get(EditorViewModel.class);
    }

    @Test
    public void theEditorOpensOnTheClipWithItsListAndTools() {
        grantMedia();
        EditVideoActivity activity = openEditor(clip).get();

        assertTrue(shows(activity.findViewById(R.id.toolbar), "clip.mp4"));
        assertEquals(1, editor(activity).getVideos().size());
        assertEquals(2000, editor(activity).getVideos().get(0).getEndTime());
        // The preview is the editor graph's start: one clip row and the add row.
        RecyclerView list = activity.findViewById(R.id.video_list_rv);
        // One clip row plus the add row gives two items.
        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(editor(activity).getPlayer().getValue());
        // The player holds exactly one media item, matching the single clip.
        assertEquals(1, editor(activity).getPlayer().getValue().getMediaItemCount());
        assertTrue(shows(activity.findViewById(R.id.actions_view), activity.getString(R.string.tool_trim)));
    }

    @Test
    public void withoutTheMediaPermissionOrAVideoTheEditorCloses() {
        EditVideoActivity refused = openEditor(clip).get();
        // With no permission granted, the activity made a request. The test reads that request
        // back and answers it with two denials.
        String[] asked = shadowOf(refused).getLastRequestedPermission().requestedPermissions;
        int requestCode = shadowOf(refused).getLastRequestedPermission().requestCode;
        refused.onRequestPermissionsResult(requestCode, asked,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(refused.isFinishing());

        grantMedia();
        // A null uri, then a file uri with nothing behind it. Both make the editor finish.
        assertTrue(openEditor(null).get().isFinishing());
        assertTrue(openEditor(Uri.parse("file:///nothing.mp4")).get().isFinishing());
    }

    @Test
    public void clipsAreAddedFromThePickerAndRemoved() throws Exception {
        grantMedia();
        // Inserted before the editor opens, so the picker's query lists both videos.
        Uri second = addToMediaStore("second.mp4", 3000);
        Uri third = addToMediaStore("third.mp4", 4000);
        EditVideoActivity activity = openEditor(clip).get();
        RecyclerView list = activity.findViewById(R.id.video_list_rv);

        // The add row opens the picker over the preview.
        first(list.findViewHolderForAdapterPosition(1).itemView, ImageView.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment preview = previewFragment(activity);
        VideoPickerFragment picker = (VideoPickerFragment) preview.getChildFragmentManager().findFragmentByTag("VideoPickerFragment");
        RecyclerView grid = picker.getDialog().findViewById(R.id.video_rv);
        // The grid loads in the background, so the test polls until both inserted videos are
        // listed.
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        // Measure and layout create the view holders. Without them,
        // findViewHolderForAdapterPosition has no rows to return.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        Button add = picker.getDialog().findViewById(R.id.add_btn);
        // Add stays disabled until at least one video is selected.
        assertFalse(add.isEnabled());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The button label carries the selection count, here 2.
        assertEquals(activity.getString(R.string.add_with_count, 2), add.getText().toString());
        add.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        EditorViewModel editor = editor(activity);
        // The original clip plus the two picked gives three clips and three player items. The list
        // has 4 rows: three clip rows and the add row.
        assertEquals(3, editor.getVideos().size());
        assertEquals(3, editor.getPlayer().getValue().getMediaItemCount());
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(editor.hasUnsavedChanges());

        // Each clip row has a remove button while more than one clip is left.
        list.measure(0, 0);
        // A 2000 px wide layout so the clip rows at positions 0 and 1 are laid out.
        list.layout(0, 0, 2000, 200);
        assertEquals(View.VISIBLE, first(list.findViewHolderForAdapterPosition(0).itemView, ImageButton.class).getVisibility());
        // Removes the clip at position 1, leaving two clips in both the view model and the player.
        first(list.findViewHolderForAdapterPosition(1).itemView, ImageButton.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, editor.getVideos().size());
        assertEquals(2, editor.getPlayer().getValue().getMediaItemCount());
    }

    @Test
    public void leavingWithUnsavedChangesAsksFirst() {
        grantMedia();
        EditVideoActivity unchanged = openEditor(clip).get();
        // With nothing edited, back finishes the activity straight away.
        unchanged.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(unchanged.isFinishing());

        EditVideoActivity changed = openEditor(clip).get();
        EditorViewModel editor = editor(changed);
        // Cutting 500–1500 ms from the current clip marks the edit as unsaved, so back now shows a
        // dialog instead of finishing.
        editor.cutVideo(editor.getVideo(), 500, 1500, false);
        changed.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(changed.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(changed.getString(R.string.confirm_exit), shadowOf(dialog).getTitle().toString());
        // The negative button is the one that leaves, and the activity finishes once the looper
        // runs.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(changed.isFinishing());
    }

    static Fragment previewFragment(EditVideoActivity activity) {
        // The nav host's child manager holds the current destination, and its first fragment is
        // the preview when the editor starts.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments().get(0);
    }

    /** A video in the device's MediaStore, as the picker lists them, with its metadata. */
    private Uri addToMediaStore(String name, long durationMs) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.VideoColumns.DURATION, durationMs);
        Uri uri = app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            // Writes 16 bytes so the entry has content that can be opened and read.
            out.write(new byte[16]);
        }
        // Registers 160 x 90 metadata under this uri's data source, so any MediaMetadataRetriever
        // set to the uri reports those dimensions.
        DataSource source = DataSource.toDataSource(app, uri);
        ShadowMediaMetadataRetriever.addMetadata(source, android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "160");
        ShadowMediaMetadataRetriever.addMetadata(source, android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "90");
        return uri;
    }

    /** Whether a view under root shows the text. */
    static boolean shows(View root, String text) {
        // Matches only the whole text of a TextView and searches depth first. It returns on the
        // first hit.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The first view of the type under root, depth first. */
    static <T extends View> T first(View root, Class<T> type) {
        // The root itself counts. The method returns null when no view of the type exists under
        // root.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Polls up to 500 times, sleeping 10 ms and idling the main looper each time so that results
     * posted from background threads are delivered. That is about five seconds at most. The final
     * assert fails the test if the condition is still false.
     */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
