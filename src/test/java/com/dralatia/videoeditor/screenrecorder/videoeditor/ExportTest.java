/*
 * Robolectric tests that drive the editor's export paths end to end: output settings and their
 * size estimates, an MP4 of a cut and joined edit, a failed export, a GIF and a compressed video.
 * They run against HostMedia's clips and pass-through codecs, where each encoded sample is one raw
 * I420 frame. That lets a file's byte count be asserted exactly as frames × width × height × 3/2,
 * plus 64 bytes per audio sample. Each test opens its screen, sets the output through the UI or
 * the EditorViewModel and starts the export. exported() then waits for the share screen's intent,
 * and sizeOf reads the written file's length.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor;

import static com.dralatia.videoeditor.screenrecorder.videoeditor.EditVideoActivityTest.editor;
import static com.dralatia.videoeditor.screenrecorder.videoeditor.EditVideoActivityTest.first;
import static com.dralatia.videoeditor.screenrecorder.videoeditor.EditVideoActivityTest.grantMedia;
import static com.dralatia.videoeditor.screenrecorder.videoeditor.EditVideoActivityTest.openEditor;
import static com.dralatia.videoeditor.screenrecorder.videoeditor.EditVideoActivityTest.shows;
import static com.dralatia.videoeditor.screenrecorder.videoeditor.EditVideoActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.activities.ShareEditedFileActivity;
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel;
import com.google.android.material.tabs.TabLayout;
import com.xw.repo.BubbleSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;

import app.audio.MediaItem;
import app.helpers.AppUtils;
import app.media.MediaLoader;
import host.MediaStoreHost;

/**
 * ShadowClipExtractor stands in for MediaExtractor so clips resolve from HostMedia's registry, and
 * NATIVE graphics gives Bitmaps real pixels for the GIF checks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostMedia.ShadowClipExtractor.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExportTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test, so each one finds the H.264 and AAC pass-through codecs and the
     * media permission in place.
     */
    @Before
    public void theHostsCodecs() {
        HostMedia.installCodecs();
        grantMedia();
    }

    @Test
    public void theOutputSettingsChangeTheEstimatedSize() throws Exception {
        EditVideoActivity activity = openEditor(HostMedia.addClip("clip.mp4", 160, 90, 30, 2000, Color.RED)).get();
        EditorViewModel editor = editor(activity);
        // The dialog is shown by a fragment transaction, so the main looper must idle before
        // findFragmentByTag can return it.
        activity.findViewById(R.id.type_setting_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("outputSettings");
        View root = dialog.getDialog().getWindow().getDecorView();
        int videoEstimate = editor.getEstimatedFileSize().getValue();
        assertTrue(shows(root, activity.getString(R.string.estimated_file_size, videoEstimate)));

        TabLayout tabs = first(root, TabLayout.class);
        // Tab 1 is the GIF page; its estimate must differ from the 720p video estimate read above.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("GIF", editor.getOutputType().getValue());
        int gifEstimate = editor.getEstimatedFileSize().getValue();
        assertNotEquals(videoEstimate, gifEstimate);

        RecyclerView gifSizes = root.findViewById(R.id.resolution_list_gv);
        // A RecyclerView binds no view holders until it is measured and laid out, so position 2
        // (expected to be 480) would otherwise be null.
        gifSizes.measure(0, 0);
        gifSizes.layout(0, 0, 1000, 1000);
        gifSizes.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(480, editor.getSelectedResolution().getValue().getResolution());
        assertTrue(editor.getEstimatedFileSize().getValue() > gifEstimate);
        assertTrue(shows(root, activity.getString(R.string.estimated_file_size, editor.getEstimatedFileSize().getValue())));

        // Returning to tab 0 and pressing save applies the video type, which the view model
        // reports as "720p".
        tabs.getTabAt(0).select();
        root.findViewById(R.id.save_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("720p", editor.getOutputType().getValue());

        // 240p on the resolution bar, then a tap outside the panel: the export stays at 720p; the
        // close button applies it.
        for (int apply : new int[]{R.id.type_setting_layout, R.id.save_btn}) {
            // The panel is reopened on each pass because the previous pass's button closes it.
            activity.findViewById(R.id.type_setting_layout).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View panel = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("outputSettings")).getDialog().getWindow().getDecorView();
            BubbleSeekBar bar = panel.findViewById(R.id.resolution_bsb);
            bar.measure(0, 0);
            bar.layout(0, 0, 1000, 100);
            // A press and release at x = 0 of the 1000-wide bar lands on its lowest stop, which
            // must read 240 before anything is applied.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 50, 0));
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 50, 0));
            assertEquals(240, (int) editor.getResolution().getValue());
            panel.findViewById(apply).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Only the pass that presses save_btn changes the export request's height; the other
            // pass leaves it at 720.
            assertEquals(apply == R.id.save_btn ? 240 : 720, editor.exportRequest().getHeight());
        }
    }

    @Test
    public void anMp4OfTheCutAndJoinedClipsIsExportedAtTheChosenSizeAndShared() throws Exception {
        // Both clips carry audio: 60 fps for 1000 ms and 500 ms, so the frame rate set below
        // halves the frame count.
        Uri first = HostMedia.addClip("first.mp4", 160, 90, 60, 1000, Color.RED, true);
        Uri second = HostMedia.addClip("second.mp4", 160, 90, 60, 500, Color.BLUE, true);
        EditVideoActivity activity = openEditor(first).get();
        EditorViewModel editor = editor(activity);
        // Keeps 250–750 ms, so with the whole 500 ms second clip the edit lasts 1 s.
        editor.cutVideo(editor.getVideo(), 250, 750, false);
        List<app.audio.VideoItem> added = new ArrayList<>();
        added.add(AppUtils.videoItemFromUri(app, second));
        editor.addVideos(added);
        // As the video output page writes them and its close button applies them.
        editor.getResolution().setValue(240);
        editor.getFrameRate().setValue(30);
        // Settings reach the export request only through applySettings, as the loop in the first
        // test shows for the panel.
        editor.applySettings();

        activity.findViewById(R.id.save_btn).performClick();
        Intent result = exported(activity);

        // 0.5 s of each clip at 30 frames a second, each 426 x 240 (240p of a 16:9 clip), and the
        // audio samples of those ranges, one every 20 ms.
        assertEquals(30 * 426 * 240 * 3 / 2 + 50 * HostMedia.AUDIO_SAMPLE, sizeOf(result.getData()));
        assertEquals("video/mp4", result.getType());
        assertTrue(!editor.hasUnsavedChanges());
        // The rewarded ad ran through the ad stand-ins while exporting.
        assertTrue(editor.getRewardGranted().getValue());
        // The videos tab lists the file.
        List<MediaItem> videos = new ArrayList<>();
        // The loader reports through a callback off the calling thread, hence the wait; the new
        // export is expected to be listed first.
        new MediaLoader().loadVideos(videos::addAll);
        waitFor(() -> !videos.isEmpty());
        assertEquals(result.getData().getLastPathSegment(), videos.get(0).getUri().getLastPathSegment());

        // The share screen is started with the very intent the export produced, so it shows the
        // same file.
        ShareEditedFileActivity share = Robolectric.buildActivity(ShareEditedFileActivity.class, result).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView headline = share.findViewById(R.id.gg_ad_title_tv);
        assertTrue(headline.getText().length() > 0);
        share.findViewById(R.id.share_container).performClick();
        // The share button starts a chooser that wraps an ACTION_SEND carrying the file's uri as
        // EXTRA_STREAM.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(result.getData(), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aFailedExportSaysSoAndKeepsTheEdit() throws Exception {
        Uri clip = HostMedia.addClip("clip.mp4", 160, 90, 30, 1000, Color.RED);
        EditVideoActivity activity = openEditor(clip).get();
        EditorViewModel editor = editor(activity);
        editor.cutVideo(editor.getVideo(), 0, 500, false);
        // Removing the tracks after the editor has opened makes ShadowClipExtractor.setDataSource
        // throw an IOException when the export reads the clip.
        HostMedia.dropTracks(clip);

        activity.findViewById(R.id.save_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment export = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(ExportFragment.TAG);
        View screen = export.getDialog().getWindow().getDecorView();
        // The failure text appears on the export dialog asynchronously, so the test polls for it.
        waitFor(() -> shows(screen, activity.getString(R.string.export_failed)));
        screen.findViewById(R.id.back_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Either state shows the dialog has been dismissed after back.
        assertTrue(export.isRemoving() || export.getDialog() == null);
        assertTrue(editor.hasUnsavedChanges());
        assertEquals(false, editor.getExporting().getValue());
        // No share screen is started for a failed export.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aGifIsExportedAtTheChosenHeight() throws Exception {
        // A 90 × 160 portrait clip, appended after the 160 × 90 landscape one.
        Uri upright = HostMedia.addClip("upright.mp4", 90, 160, 30, 1000, Color.BLUE);
        EditVideoActivity activity = openEditor(HostMedia.addClip("clip.mp4", 160, 90, 30, 1000, Color.RED)).get();
        EditorViewModel editor = editor(activity);
        editor.addVideos(new ArrayList<>(List.of(AppUtils.videoItemFromUri(app, upright))));
        // As the GIF output page and its tab write them.
        editor.getOutputType().setValue("GIF");
        // The first stored GIF resolution is expected to give a 240-high picture.
        editor.getSelectedResolution().setValue(utils.GifResolutions.INSTANCE.load(app).get(0));

        activity.findViewById(R.id.save_btn).performClick();
        Intent result = exported(activity);

        assertEquals("image/gif", result.getType());
        byte[] gif;
        try (InputStream in = app.getContentResolver().openInputStream(result.getData())) {
            gif = in.readAllBytes();
        }
        assertEquals("GIF89a", new String(gif, 0, 6));
        Bitmap picture = BitmapFactory.decodeByteArray(gif, 0, gif.length);
        // 240 × 16/9 is 426.67, which comes out as 427 for the GIF, whereas the MP4 tests expect
        // 426.
        assertEquals(427, picture.getWidth());
        assertEquals(240, picture.getHeight());
        // The first frame comes from the red landscape clip, so a middle pixel must be mostly red.
        int pixel = picture.getPixel(200, 100);
        assertTrue(Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60);
        // The upright clip's frames are scaled to the GIF's width.
        ImageReader frames = ImageIO.getImageReadersByFormatName("gif").next();
        frames.setInput(ImageIO.createImageInputStream(new ByteArrayInputStream(gif)));
        // getNumImages(true) scans the whole stream, so the last index is the portrait clip's
        // final frame.
        java.awt.image.BufferedImage last = frames.read(frames.getNumImages(true) - 1);
        // The low byte of getRGB is blue; blue at x = 400 of 427 shows the portrait frame reaches
        // close to the right edge.
        assertTrue((last.getRGB(400, 200) & 0xff) > 200);
    }

    @Test
    public void compressingWritesASmallerFile() throws Exception {
        // As the videos tab opens it: through its MediaStore uri.
        Uri video = HostMedia.addClip(MediaStoreHost.install(), "big.mp4", 480, 270, 5, 1000, Color.GREEN);
        long original = sizeOf(video);
        Intent intent = new Intent(app, CompressActivity.class).setData(video);
        CompressActivity activity = Robolectric.buildActivity(CompressActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.findViewById(R.id.compress_fragment_container);
        // 972,000 / 1024 / 1024 is about 0.93 MB.
        assertTrue(shows(screen, activity.getString(R.string.file_size, original / 1024f / 1024f)));
        // 240p is the height below the video's 270.
        assertTrue(shows(screen, activity.getString(R.string.size_in_mb, original * (240 / 270f) * (240 / 270f) * 0.8f / 1024f / 1024f)));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar's compress item starts the export, just as a tap on it would.
        toolbar.getMenu().performIdentifierAction(R.id.action_compress_video, 0);
        Intent result = exported(activity);

        long compressed = sizeOf(result.getData());
        // 5 frames at 426 × 240 give 5 × 153,360 = 766,800 bytes, below the original 972,000.
        assertEquals(5 * 426 * 240 * 3 / 2, compressed);
        assertTrue(compressed < original);
    }

    /** Waits for the export and returns the intent that opened the share screen on its file. */
    private static Intent exported(Activity activity) throws InterruptedException {
        // Peeking leaves the intent queued, so getNextStartedActivity below still returns it once
        // the export has finished.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareEditedFileActivity.class.getName(), result.getComponent().getClassName());
        return result;
    }

    /**
     * The stat size of the descriptor is the byte length of the file behind the uri, whether it is
     * a file or a content uri.
     */
    private long sizeOf(Uri uri) throws Exception {
        try (ParcelFileDescriptor file = app.getContentResolver().openFileDescriptor(uri, "r")) {
            return file.getStatSize();
        }
    }
}
