/*
 * Drives the home screen as a whole: the images tab, video rows, renaming, deleting to the trash,
 * selection mode, the drawer and the trash screen. It runs on media that each test writes to disk
 * and registers with the installed media provider. setUp gives fixed storage figures, installs the
 * provider and grants media reads. The static helpers (file, waitFor, start) are also used by the
 * other activity tests. Many asynchronous steps are awaited with waitFor, which advances the main
 * looper and sleeps in turns until a condition holds or fails the test. User consent for deletes
 * and restores is answered through media.grant or media.refuse.
 */
package com.dralatia.videoeditor.screenrecorder.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.activities.main_setting_drawer.LanguagesActivity;
import com.dralatia.videoeditor.screenrecorder.activities.permission.AskPermissionActivity;
import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.LiveFbActivity;
import com.dralatia.videoeditor.screenrecorder.ui.live.youtube.LiveYtActivity;
import com.dralatia.videoeditor.screenrecorder.videoeditor.CompressActivity;
import com.dralatia.videoeditor.screenrecorder.videoeditor.EditVideoActivity;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import host.MediaStoreHost;

/** The home screen whole, from the launcher, on media that the test puts into MediaStore. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * A new provider for each test, installed in setUp.
     */
    private MediaStoreHost media;

    @Before
    public void setUp() {
        // Same figures as HomeActivityTest: 1000 blocks, 250 free.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalFilesDirs(null)[0], 1000, 250, 250);
        media = MediaStoreHost.install();
        // The user gave the media access that the videos tab asks for in its header row.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
    }

    /** The options menu as the toolbar shows it. */
    private static Menu menu(Activity activity) {
        // Runs pending menu invalidations first, so the items reflect the latest state.
        shadowOf(Looper.getMainLooper()).idle();
        // The activity's own toolbar, not the support action bar id used in the picker test.
        return ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.tool_bar)).getMenu();
    }

    private static void click(Activity activity, int item) {
        // Selects the item as a tap would, through the same menu the toolbar shows.
        menu(activity).performIdentifierAction(item, 0);
    }

    /** A file of the user's under Media: name may lead with its folder, as "Camera/cat.png". */
    static File file(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("Media"), name);
        // Creates the folder when the name leads with one.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 2048 bytes, which the video rows show as "2.0 KB".
            out.write(new byte[2048]);
        }
        return file;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 20 ms looper time and 10 ms real sleep, about 4 s on the looper.
        // The loop stops as soon as the condition holds.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        // Checks once more, so a condition still false after the last round fails the test.
        assertTrue(done.getAsBoolean());
    }

    /** The launcher, once its videos tab has loaded (so no load outlives the test). */
    static HomeActivity start() throws InterruptedException {
        // Built without a launcher intent. That is enough for the screen itself.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View loading = home.findViewById(R.id.load_data_pb);
        waitFor(() -> loading.getVisibility() == View.GONE);
        return home;
    }

    private static Fragment tab(HomeActivity home, int slot) {
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, and the
        // id defaults to the position.
        return home.getSupportFragmentManager().findFragmentByTag("f" + slot);
    }

    /** The videos tab's list once it shows its n rows (date headers and the ad row included). */
    private static RecyclerView videoList(HomeActivity home, int rows) throws InterruptedException {
        RecyclerView list = tab(home, 0).requireView().findViewById(R.id.video_rv);
        // Waiting until position 1 is bound makes the row(list, 1) calls below safe to use.
        waitFor(() -> list.getAdapter().getItemCount() == rows && list.findViewHolderForAdapterPosition(1) != null);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Only bound positions have a holder. An unbound one would give null here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger held on the view past the long-press time, then lifted. */
    private static void pressAndHold(View view) {
        long down = SystemClock.uptimeMillis();
        // Touches at (5, 5) inside the view with no pressure meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Sleeps 100 ms past the long-press timeout, so the long-click runnable the down event
        // posted gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // Lifts with the same down time, so the view treats it as the end of the same gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void chooseFromMore(View row, int action) {
        // Opens the row's overflow popup.
        row.findViewById(R.id.iv_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener directly with the chosen item, without touching the popup's
        // views.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(action));
    }

    private int count(Uri collection, int matchTrashed) {
        Bundle args = new Bundle();
        // MATCH_ONLY counts only trashed rows. MATCH_EXCLUDE counts only rows not trashed.
        args.putInt(MediaStore.QUERY_ARG_MATCH_TRASHED, matchTrashed);
        // The try closes the cursor once it has been counted.
        try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver().query(collection, null, args, null)) {
            return rows.getCount();
        }
    }

    @Test
    public void theImagesTabListsTheImagesInMediaStoreUnderItsAdRowAndOpensOne() throws Exception {
        // Three images on disk. The .gif is later expected to be left out.
        media.add("images", file("a.png"), 0);
        media.add("images", file("b.jpg"), 0);
        media.add("images", file("c.gif"), 0);
        HomeActivity home = start();
        ((ViewPager2) home.findViewById(R.id.view_pager)).setCurrentItem(1, false);

        // The images page is created only after the pager moves to it.
        waitFor(() -> tab(home, 1) != null && tab(home, 1).getView() != null);
        View page = tab(home, 1).requireView();
        RecyclerView grid = page.findViewById(R.id.image_rv);
        // The .gif is not listed; the banner ad row leads the grid.
        waitFor(() -> grid.getAdapter().getItemCount() == 3 && grid.findViewHolderForAdapterPosition(2) != null);
        // The row at position 0 has view type 4, the ad row.
        assertEquals(4, grid.getAdapter().getItemViewType(0));
        // With images listed, the empty text stays hidden.
        assertEquals(View.GONE, page.findViewById(R.id.empty_tv).getVisibility());

        // Position 2 is the second image, since the ad row takes position 0.
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.image_view).performClick();
        // The viewer is started for a result, so the home screen can refresh after a delete.
        Intent viewer = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(ImageViewActivity.class.getName(), viewer.getComponent().getClassName());

        // The viewer is titled with the picture's name, shares it, keeps it when the user refuses
        // the delete, and deletes it when the user allows it; the tab lists what is left.
        Uri shown = viewer.getData();
        ImageViewActivity image = Robolectric.buildActivity(ImageViewActivity.class, viewer).setup().get();
        assertEquals(media.get(shown).getAsString(MediaStore.MediaColumns.DISPLAY_NAME), ((TextView) image.findViewById(R.id.tv_name)).getText().toString());
        image.findViewById(R.id.iv_share).performClick();
        assertEquals(shown, shadowOf(image).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM));
        image.findViewById(R.id.iv_delete).performClick();
        // Refusing the delete request must leave the viewer open and the entry in place.
        media.refuse(image);
        assertFalse(image.isFinishing());
        assertNotNull(media.get(shown));
        image.findViewById(R.id.iv_delete).performClick();
        // Once the user allows it, the viewer finishes with RESULT_OK.
        media.grant(image);
        assertTrue(image.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(image).getResultCode());
        // The viewer's result is delivered to the home screen by hand, under request code 2023.
        shadowOf(home).callOnActivityResult(2023, Activity.RESULT_OK, null);
        // The ad row plus the one image that is left.
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        // The delete moved the image to the trash rather than removing it.
        assertEquals(1, count(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.MATCH_ONLY));
    }

    @Test
    public void withNoImagesTheImagesTabShowsItsEmptyText() throws Exception {
        HomeActivity home = start();
        ((ViewPager2) home.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        waitFor(() -> tab(home, 1) != null && tab(home, 1).getView() != null);
        View empty = tab(home, 1).requireView().findViewById(R.id.empty_tv);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(home.getString(R.string.no_images_yet), ((TextView) empty).getText().toString());
    }

    @Test
    public void aVideoRowPlaysSharesEditsAndCompressesItsVideo() throws Exception {
        // 61000 ms is 61 s, shown as "1:01".
        Uri video = media.add("video", file("clip.mp4"), 61000);
        HomeActivity home = start();
        // One video gives three rows, date header and ad row included.
        RecyclerView list = videoList(home, 3);
        View row = row(list, 1);
        assertEquals("1:01", ((TextView) row.findViewById(R.id.tv_file_duration)).getText().toString());

        // Tapping the row opens the player.
        row.performClick();
        Intent play = shadowOf(home).getNextStartedActivity();
        assertEquals(ExoVideoViewActivity.class.getName(), play.getComponent().getClassName());
        ExoVideoViewActivity player = Robolectric.buildActivity(ExoVideoViewActivity.class, play).setup().get();
        PlayerView view = player.findViewById(R.id.player_view);
        // The player must be playing the very URI its intent carries.
        assertEquals(play.getData(), view.getPlayer().getCurrentMediaItem().playbackProperties.uri);
        // Only the last path segment, the media id, is compared. The player's URI and the
        // provider's need not share a form.
        assertEquals(video.getLastPathSegment(), play.getData().getLastPathSegment());
        // Back must close the player.
        player.onBackPressed();
        assertTrue(player.isFinishing());

        row.findViewById(R.id.iv_share).performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        // Sharing goes through the system chooser, which wraps the send intent.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(play.getData(), share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM));

        row.findViewById(R.id.iv_edit).performClick();
        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(EditVideoActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(play.getData(), edit.getData());

        // Compress lives in the overflow popup, not on the row itself.
        chooseFromMore(row, R.id.action_compress);
        Intent compress = shadowOf(home).getNextStartedActivity();
        assertEquals(CompressActivity.class.getName(), compress.getComponent().getClassName());
        assertEquals(play.getData(), compress.getData());
    }

    @Test
    public void renamingAVideoRenamesItsFileUnlessTheNameIsEmptyOrTaken() throws Exception {
        media.add("video", file("clip.mp4"), 1000);
        // Exists on disk only, not in the provider, so renaming to "taken" collides with a file.
        file("taken.mp4");
        HomeActivity home = start();
        RecyclerView list = videoList(home, 3);

        // Tries an empty name, a taken name, then a free one. Each try reopens the dialog from row
        // 1.
        for (String name : new String[]{"", "taken", "holiday"}) {
            chooseFromMore(row(list, 1), R.id.action_rename);
            // The dialog the rename action just showed.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            EditText input = findEditText(dialog.getWindow().getDecorView());
            input.setText(name);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Runs the rename work the positive button posted.
            shadowOf(Looper.getMainLooper()).idle();
            if (!name.equals("holiday")) {
                // Both failing names must end with the same toast.
                assertEquals(home.getString(R.string.toast_can_not_rename_file), ShadowToast.getTextOfLatestToast());
            }
        }
        File folder = RuntimeEnvironment.getApplication().getExternalFilesDir("Media");
        // The extension is kept: "holiday" becomes holiday.mp4, and the old file is gone.
        assertTrue(new File(folder, "holiday.mp4").exists());
        assertFalse(new File(folder, "clip.mp4").exists());
        // The row shows the name without its extension.
        assertEquals("holiday", ((TextView) row(list, 1).findViewById(R.id.tv_file_name)).getText().toString());
        // The renamed row still reads its file.
        assertEquals("2.0 KB", ((TextView) row(list, 1).findViewById(R.id.tv_file_size)).getText().toString());
    }

    /**
     * Depth-first search that returns the first EditText found, or null when the tree has none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void deletingAVideoMovesItToTheTrashOnlyWhenTheUserAllows() throws Exception {
        media.add("video", file("clip.mp4"), 1000);
        // Two videos give four rows.
        media.add("video", file("other.mp4"), 1000);
        HomeActivity home = start();
        RecyclerView list = videoList(home, 4);

        chooseFromMore(row(list, 1), R.id.action_delete);
        // Refusing the request leaves both videos, so the row count stays at 4.
        media.refuse(home);
        assertEquals(home.getString(R.string.toast_video_was_not_deleted), ShadowToast.getTextOfLatestToast());
        assertEquals(4, list.getAdapter().getItemCount());

        chooseFromMore(row(list, 1), R.id.action_delete);
        // Allowing it trashes one video, which drops one row.
        media.grant(home);
        assertEquals(home.getString(R.string.toast_video_have_been_moved_to_trash), ShadowToast.getTextOfLatestToast());
        assertEquals(3, list.getAdapter().getItemCount());
        // One video is now in the trash.
        assertEquals(1, count(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.MATCH_ONLY));

        // A second request carries its own video: the one left, at the top once the tab is opened again.
        HomeActivity again = start();
        chooseFromMore(row(videoList(again, 3), 1), R.id.action_delete);
        media.grant(again);
        // The second delete trashed the other video rather than the first again, bringing the
        // trashed count to 2.
        assertEquals(2, count(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.MATCH_ONLY));
    }

    @Test
    public void theSelectionMenuSelectsAllAndMovesTheSelectedVideosToTheTrash() throws Exception {
        // Extra storage permission for this test on top of the media grants.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        media.add("video", file("one.mp4"), 1000);
        media.add("video", file("two.mp4"), 1000);
        HomeActivity home = start();
        RecyclerView list = videoList(home, 4);
        Menu menu = menu(home);
        // Outside selection mode, only the select action shows.
        assertTrue(menu.findItem(R.id.action_select).isVisible());
        assertFalse(menu.findItem(R.id.action_delete).isVisible());

        // The long press selects its video, and lifting the finger keeps it selected.
        pressAndHold(row(list, 1));
        // Lifting the finger after the hold must not undo the selection.
        assertTrue(((CheckBox) row(list, 1).findViewById(R.id.cb_select)).isChecked());
        menu = menu(home);
        assertFalse(menu.findItem(R.id.action_select).isVisible());
        assertTrue(menu.findItem(R.id.action_select_all).isVisible());
        // In selection mode the delete action reads as a move to the trash.
        assertEquals(home.getString(R.string.move_to_trash), menu.findItem(R.id.action_delete).getTitle().toString());

        // Back leaves selection mode without finishing the activity.
        home.onBackPressed();
        assertTrue(menu(home).findItem(R.id.action_select).isVisible());
        assertFalse(home.isFinishing());

        // Enter selection mode, select both videos, then delete them.
        click(home, R.id.action_select);
        click(home, R.id.action_select_all);
        click(home, R.id.action_delete);
        media.grant(home);
        // The toast carries the number of videos moved, 2.
        assertEquals(home.getString(R.string.toast_moved_several_videos_to_trash, 2), ShadowToast.getTextOfLatestToast());
        assertEquals(2, count(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.MATCH_ONLY));
        // Only the non-video rows remain.
        assertEquals(2, list.getAdapter().getItemCount());
        // Leaving selection mode after the delete hides select-all again.
        assertFalse(menu(home).findItem(R.id.action_select_all).isVisible());
        // With no video left, the tab shows its empty text.
        assertEquals(View.VISIBLE, tab(home, 0).requireView().findViewById(R.id.empty_tv).getVisibility());
    }

    @Test
    public void eachDrawerItemOpensItsScreen() throws Exception {
        HomeActivity home = start();
        NavigationView drawer = home.findViewById(R.id.left_drawer);
        // Every drawer item, matched by index with the screen it must open.
        int[] items = {R.id.nav_trash, R.id.nav_live_facebook, R.id.nav_live_youtube, R.id.nav_stop_options,
                R.id.nav_tutorial, R.id.nav_languages, R.id.nav_upgrade, R.id.nav_record_settings,
                R.id.nav_recording_settings, R.id.nav_tools, R.id.nav_toolbox, R.id.nav_overlay_permission, R.id.nav_about,
                R.id.nav_show_touches};
        // Three different items all open the settings screen.
        Class<?>[] screens = {TrashFolderActivity.class, LiveFbActivity.class, LiveYtActivity.class,
                StopOptionsActivity.class, TutorialActivity.class, LanguagesActivity.class, UpgradeActivity.class,
                SettingsActivity.class, SettingsActivity.class, SettingsActivity.class, ToolboxActivity.class,
                AskPermissionActivity.class, InfoDialogActivity.class, ShowTouchActivity.class};
        // The drawer must hold exactly these 14 items, so each one is checked here.
        assertEquals(items.length, drawer.getMenu().size());
        for (int i = 0; i < items.length; i++) {
            drawer.getMenu().performIdentifierAction(items[i], 0);
            // Each item's start is taken off the queue before the next item runs.
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // Every opened screen must resolve through the manifest.
            assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(opened, 0));
        }
    }

    @Test
    public void theTrashListsTrashedMediaAndRestoresTheSelectionOrDeletesAll() throws Exception {
        // One video and two images. Only the video and gone.png get trashed below.
        Uri video = media.add("video", file("old.mp4"), 5000);
        media.add("images", file("shot.png"), 0);
        Uri image = media.add("images", file("gone.png"), 0);
        // Before anything is trashed, the trash shows its empty text and no select action.
        TrashFolderActivity empty = Robolectric.buildActivity(TrashFolderActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.empty_tv).getVisibility());
        assertFalse(menu(empty).findItem(R.id.action_select).isVisible());

        android.content.ContentValues trashed = new android.content.ContentValues();
        trashed.put(MediaStore.MediaColumns.IS_TRASHED, 1);
        // DATE_EXPIRES is in seconds: now plus 864,000 s, which is 10 days.
        trashed.put(MediaStore.MediaColumns.DATE_EXPIRES, System.currentTimeMillis() / 1000 + 10 * 86400);
        RuntimeEnvironment.getApplication().getContentResolver().update(video, trashed, null, null);
        RuntimeEnvironment.getApplication().getContentResolver().update(image, trashed, null, null);
        // A new trash screen picks up the two trashed entries.
        TrashFolderActivity trash = Robolectric.buildActivity(TrashFolderActivity.class).setup().get();
        RecyclerView grid = trash.findViewById(R.id.media_rv);
        // Runs the trash screen's load.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, grid.getAdapter().getItemCount());
        View tile = grid.findViewHolderForAdapterPosition(0).itemView;
        // An expiry set 10 days ahead must show as 9 days left.
        assertEquals(trash.getString(R.string.days_left, 9), ((TextView) tile.findViewById(R.id.tv_expired_date)).getText().toString());

        // Select, pick one tile: the actions apply to the selection.
        click(trash, R.id.action_select);
        // In selection mode, tapping a tile picks it.
        tile.performClick();
        Menu menu = menu(trash);
        assertEquals(trash.getString(R.string.restore), menu.findItem(R.id.action_restore).getTitle().toString());
        // Restore applies only to the picked tile, once the user allows it.
        click(trash, R.id.action_restore);
        media.grant(trash);
        assertEquals(1, grid.getAdapter().getItemCount());
        // shot.png and the restored entry are now outside the trash.
        assertEquals(2, count(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.MATCH_EXCLUDE)
                + count(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.MATCH_EXCLUDE));

        // Select with nothing picked: delete empties the whole trash.
        click(trash, R.id.action_select);
        assertEquals(trash.getString(R.string.delete_all), menu(trash).findItem(R.id.action_delete).getTitle().toString());
        // With nothing picked, delete empties the whole trash after consent.
        click(trash, R.id.action_delete);
        media.grant(trash);
        assertEquals(0, grid.getAdapter().getItemCount());
        // Nothing trashed remains in either collection.
        assertEquals(0, count(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.MATCH_ONLY)
                + count(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.MATCH_ONLY));
        // The empty trash shows its empty text again.
        assertEquals(View.VISIBLE, trash.findViewById(R.id.empty_tv).getVisibility());
    }
}
