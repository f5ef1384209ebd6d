/*
 * Starts the image picker for a result, as a caller would, and checks what it hands back. The
 * first test puts one image in each of two folders. It waits for the toolbar menu to list "all
 * images" plus both folders, switches to the folder not shown yet, taps its single image, and
 * checks the result's path and media id against the files it wrote. The second test runs with no
 * images and expects only the "all images" entry, already chosen, over an empty grid.
 */
package com.dralatia.videoeditor.screenrecorder.activities;

import static com.dralatia.videoeditor.screenrecorder.activities.HomeScreenTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dralatia.videoeditor.screenrecorder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import host.MediaStoreHost;

/** The image file picker, started for a result as a caller would: a folder from its menu, then an image. */
@RunWith(RobolectricTestRunner.class)
public class FilePickerActivityTest {
    @Test
    public void thePickerReturnsThePathAndUriOfTheImageChosenInAFolder() throws Exception {
        // Installs the media provider the picker reads. The grants that follow let it query
        // images.
        MediaStoreHost media = MediaStoreHost.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
        Map<String, File> files = new HashMap<>();
        Map<String, Uri> uris = new HashMap<>();
        for (String folder : new String[]{"Screenshots", "Camera"}) {
            // The shared file helper writes 2048 bytes under Media, e.g.
            // Screenshots/screenshots.png.
            File file = HomeScreenTest.file(folder + "/" + folder.toLowerCase() + ".png");
            files.put(folder, file);
            // Keeps each folder's URI so the picker's media_uri can be checked later by id.
            uris.put(folder, media.add("images", file, 0));
        }

        // A bare activity as caller, so the picker gets a real request code (7) through
        // startActivityForResult.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        caller.startActivityForResult(new Intent(caller, FilePickerActivity.class), 7);
        // Popping the request gives the exact intent the picker is built with.
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        // The manifest must declare the picker, or the caller's request would not resolve.
        assertNotNull(caller.getPackageManager().resolveActivity(started, 0));
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, started).setup().get();
        // The picker's support action bar, found by appcompat's own id.
        Toolbar bar = picker.findViewById(androidx.appcompat.R.id.action_bar);
        // Folders load asynchronously. Three entries mean "all images" plus both folders are in
        // place.
        waitFor(() -> bar.getMenu().size() == 3);

        // The menu lists "all images" and the two folders; the one not shown yet is chosen.
        Menu menu = bar.getMenu();
        assertEquals(picker.getString(R.string.all_images), menu.findItem(0).getTitle().toString());
        // The test does not assume which folder starts checked. It takes item 2 when item 1 is
        // checked and item 1 otherwise.
        MenuItem folder = menu.findItem(menu.findItem(1).isChecked() ? 2 : 1);
        menu.performIdentifierAction(folder.getItemId(), 0);
        // Runs the reload posted by choosing the folder.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = picker.findViewById(R.id.recycler_view);
        // A measure spec of 0 is UNSPECIFIED. Measuring and laying out at 1000×1000 makes the grid
        // bind a holder for position 0.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        // Each folder holds exactly one image, so a filter that applied would leave one tile.
        assertEquals(1, grid.getAdapter().getItemCount());
        // The tap goes to root_view, the tile's clickable part.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root_view).performClick();

        // The menu title doubles as the folder name, the key into both maps.
        String name = folder.getTitle().toString();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(files.get(name).getPath(), result.getStringExtra("path"));
        // Only the numeric ids are compared, so the check holds whatever URI form the picker
        // returns.
        assertEquals(ContentUris.parseId(uris.get(name)), ContentUris.parseId(result.<Uri>getParcelableExtra("media_uri")));
    }

    @Test
    public void withNoImagesThePickerShowsItsAllImagesEntry() throws Exception {
        MediaStoreHost.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
        // Built with no caller, which is enough for the menu and grid checks.
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class).setup().get();
        Toolbar bar = picker.findViewById(androidx.appcompat.R.id.action_bar);
        // With no images there are no folders, so only the "all images" entry appears.
        waitFor(() -> bar.getMenu().size() == 1);
        assertTrue(bar.getMenu().findItem(0).isChecked());
        assertEquals(0, ((RecyclerView) picker.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
