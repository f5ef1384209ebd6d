/*
 * Tests the crop screen on a real picture. Before each test, MediaStoreHost is installed and a 200
 * x 100 PNG, red on the left and blue on the right, is added as an image. One test opens the crop
 * from the image viewer, crops to a circle and checks the saved pixels and the viewer's update.
 * Another picks a 4:3 ratio and follows the crop into the viewer. The last checks that backing
 * out, or cropping with no image, returns no data and adds no picture. Native graphics mode lets
 * bitmaps hold and report real pixel values.
 */
package com.dralatia.videoeditor.screenrecorder.activities.image_editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.activities.ImageViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import host.MediaStoreHost;

/** The crop editor, opened from the image viewer on a picture in MediaStore. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCropActivityTest {
    /**
     * Installed afresh before each test, so images() starts from the single setup picture.
     */
    private MediaStoreHost media;
    private Uri picture;

    @Before
    public void putAPictureIntoMediaStore() throws Exception {
        media = MediaStoreHost.install();
        // 200 x 100: red left half, blue right half.
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // Columns 100 to 199 are painted blue, so the colour edge runs down the middle at x = 100.
        for (int x = 100; x < 200; x++) for (int y = 0; y < 100; y++) bitmap.setPixel(x, y, Color.BLUE);
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("Pictures"), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value, so the colours read back exactly.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        picture = media.add("images", file, 0);
    }

    private static ImageCropActivity open(Intent intent) {
        // visible() attaches the window so the views are laid out before anything is cropped.
        ImageCropActivity crop = Robolectric.buildActivity(ImageCropActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return crop;
    }

    private static void done(ImageCropActivity crop) {
        // Idles first so pending layout and posted work finish, then fires the toolbar's crop item
        // as a tap would.
        shadowOf(Looper.getMainLooper()).idle();
        ((Toolbar) crop.findViewById(R.id.tool_bar)).getMenu().performIdentifierAction(R.id.action_crop, 0);
    }

    private static Bitmap load(Uri uri) throws Exception {
        // Decodes the image behind a content URI. The stream is closed even if decoding fails.
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void theViewerCropsItsImageToACircleAndShowsTheSavedCrop() throws Exception {
        ImageViewActivity viewer = Robolectric.buildActivity(ImageViewActivity.class,
                new Intent().setData(picture)).setup().get();
        viewer.findViewById(R.id.iv_crop).performClick();
        // The viewer starts the crop screen for a result. The test takes that intent and builds
        // the crop screen from it, as the system would.
        Intent asked = shadowOf(viewer).getNextStartedActivityForResult().intent;
        assertEquals(ImageCropActivity.class.getName(), asked.getComponent().getClassName());

        ImageCropActivity crop = open(asked);
        crop.findViewById(R.id.shape_circle).performClick();
        // Choosing the circle shape sets the ratio to 1:1.
        assertEquals("1:1", ((TextView) crop.findViewById(R.id.tv_ratio_value)).getText().toString());
        done(crop);

        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Uri saved = shadowOf(crop).getResultIntent().getData();
        Bitmap circle = load(saved);
        // A 1:1 crop at the picture's full height of 100 is 100 x 100. Centred, it spans source
        // columns 50 to 149. Crop column 40 is then source 90 (red) and column 60 is source 110
        // (blue).
        assertEquals(100, circle.getHeight());
        assertEquals(100, circle.getWidth());
        // Outside the circle is transparent; its middle is the picture's middle (the colours' edge).
        assertEquals(0, Color.alpha(circle.getPixel(1, 1)));
        assertEquals(Color.RED, circle.getPixel(40, 50));
        assertEquals(Color.BLUE, circle.getPixel(60, 50));
        // Two images: the original and the new crop. Cropping adds a row and leaves the source
        // picture in place.
        assertEquals(2, images());

        // Handing the crop's result back to the viewer makes it show the saved image's display
        // name and set its own RESULT_OK.
        shadowOf(viewer).receiveResult(asked, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        assertEquals(media.get(saved).getAsString(MediaStore.MediaColumns.DISPLAY_NAME), ((TextView) viewer.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
    }

    @Test
    public void aRatioFixesTheCropWindowAndTheCropOpensInTheViewer() throws Exception {
        ImageCropActivity crop = open(new Intent().setData(picture));
        crop.findViewById(R.id.layout_ratio).performClick();
        // Idles so the ratio panel's views are in place before 4:3 is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        crop.findViewById(R.id.tv_ratio_4_3).performClick();
        done(crop);

        // Started directly rather than for a result, the crop screen opens its output in the image
        // viewer instead of returning it.
        Intent opened = shadowOf(crop).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), opened.getComponent().getClassName());
        Bitmap cropped = load(opened.getData());
        assertEquals(100, cropped.getHeight());
        // At the full height of 100, a 4:3 crop is 100 x 4 / 3 = 133.3 wide. The delta of 2 allows
        // for rounding.
        assertEquals(133, cropped.getWidth(), 2);
    }

    @Test
    public void cancelAndAMissingImageReturnNoPicture() {
        ImageCropActivity cancelled = open(new Intent().setData(picture).putExtra("from", 5));
        // Going back finishes the screen with a result intent that has no data.
        cancelled.onBackPressed();
        assertTrue(cancelled.isFinishing());
        assertNull(shadowOf(cancelled).getResultIntent().getData());

        // With no picture URI in the intent, the crop action still closes the screen and returns
        // no data.
        ImageCropActivity empty = open(new Intent().putExtra("from", 5));
        done(empty);
        assertTrue(empty.isFinishing());
        assertNull(shadowOf(empty).getResultIntent().getData());
        // Only the setup picture remains, so neither the cancelled nor the empty crop saved
        // anything.
        assertEquals(1, images());
    }

    /** How many pictures MediaStore holds. */
    private static int images() {
        // Counts every row in external images. try-with-resources closes the cursor, and a null
        // cursor fails the test.
        try (android.database.Cursor rows = RuntimeEnvironment.getApplication().getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertNotNull(rows);
            return rows.getCount();
        }
    }
}
