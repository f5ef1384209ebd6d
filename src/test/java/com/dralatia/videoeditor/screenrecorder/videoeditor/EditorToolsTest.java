/*
 * Tests the editor's tools the way a user reaches them: tap the tool's button, drive its controls,
 * confirm, then check the editor's view model and the bytes of an export. Setup opens the editor
 * on a 2 s, 160 x 90 red clip at resolution 240, so exports are 426 x 240 raw frames at 30 per
 * second. export() taps save, waits for the ShareEditedFileActivity intent and reads its uri. The
 * luma and count helpers inspect the first frame's Y plane. The static helpers (openTool,
 * currentTool, confirm, tapRow, export, frameBytes, luma, find) take the activity as an argument
 * so they work without an instance.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor;

import static com.dralatia.videoeditor.screenrecorder.videoeditor.EditVideoActivityTest.editor;
import static com.dralatia.videoeditor.screenrecorder.videoeditor.EditVideoActivityTest.grantMedia;
import static com.dralatia.videoeditor.screenrecorder.videoeditor.EditVideoActivityTest.openEditor;
import static com.dralatia.videoeditor.screenrecorder.videoeditor.EditVideoActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.activities.ShareEditedFileActivity;
import com.dralatia.videoeditor.screenrecorder.videoeditor.view.VideoRangeSeekBar;
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel;
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.TextSettingsViewModel;
import com.google.android.material.tabs.TabLayout;
import com.xiaopo.flying.sticker.StickerView;
import com.google.android.material.slider.Slider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;

import adapters.AudioPickerAdapter;
import app.audio.AudioItem;
import app.editor.timeline.AudioTimelineItem;
import app.editor.timeline.DrawableItem;
import app.editor.timeline.TextItem;
import app.fonts.FontScanner;
import host.MediaStoreHost;

/**
 * The edit tools, each opened from the preview's button as a user does: the edit reaches the
 * editor's view model and the exported file (raw frames through the host's pass-through codecs,
 * so a frame's first bytes are its luma rows).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostMedia.ShadowClipExtractor.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorToolsTest {
    /** Luma of black, red and blue (BT.601). */
    static final int BLACK = 16;
    /**
     * By the BT.601 weights, red is 16 + 0.257 × 255 ≈ 82, and blue is 16 + 0.098 × 255 ≈ 41.
     */
    static final int RED = 82;
    static final int BLUE = 41;

    /**
     * Set again before every test. The music test replaces both with a second editor.
     */
    private EditVideoActivity activity;
    private EditorViewModel editor;

    @Before
    public void aRedClipInTheEditor() throws Exception {
        // Installed before the editor opens, so exports go through the host codecs.
        HostMedia.installCodecs();
        grantMedia();
        activity = openEditor(HostMedia.addClip("clip.mp4", 160, 90, 30, 2000, Color.RED)).get();
        editor = editor(activity);
        // The resolution only takes effect through applySettings. The result is frames 240 high
        // and 426 wide, as the tests assert.
        editor.getResolution().setValue(240);
        editor.applySettings();
    }

    @Test
    public void trimKeepsTheChosenRange() throws Exception {
        Fragment trim = openTool(R.string.tool_trim);
        VideoRangeSeekBar range = trim.requireView().findViewById(R.id.range_seek_bar);
        // Keeps 500–1500 ms of the 2000 ms clip.
        range.setRange(500, 1500);
        // Trim keeps the range; the other mode cuts it out.
        find(trim.requireView(), activity.getString(R.string.tool_trim)).performClick();
        confirm(trim);

        assertEquals(500, editor.getVideo().getStartTime());
        assertEquals(1500, editor.getVideo().getEndTime());
        // A second at 30 frames a second.
        assertEquals(30 * frameBytes(426, 240), export().length);
    }

    @Test
    public void speedPlaysTheClipFasterAndTheExportIsShorter() throws Exception {
        Fragment speed = openTool(R.string.tool_speed);
        Slider slider = first(speed.requireView(), Slider.class);
        // The slider runs from 0.25x to 4x.
        assertEquals(0.25f, slider.getValueFrom(), 0f);
        assertEquals(4f, slider.getValueTo(), 0f);
        slider.setValue(2f);
        confirm(speed);

        assertEquals(2f, editor.getCurrentSpeed(), 0f);
        assertEquals(2f, editor.getPlayer().getValue().getPlaybackParameters().speed, 0f);
        // The two seconds of the clip last one.
        assertEquals(30 * frameBytes(426, 240), export().length);
    }

    @Test
    public void cropFitsTheSquareOfTheClipInTheFrame() throws Exception {
        Fragment crop = openTool(R.string.tool_crop);
        Fragment playerFragment = activity.getSupportFragmentManager().findFragmentById(R.id.player_container_view);
        assertTrue(playerFragment.getChildFragmentManager().findFragmentById(R.id.overlay_container) instanceof CropOverlayFragment);
        // Free, 16:9, 9:16, then 1:1.
        tapRow(crop.requireView().findViewById(R.id.ratio_list_rv), 3);
        confirm(crop);

        RectF kept = editor.getVideo().getCropRect();
        // A square cut from a 160 x 90 clip is 90/160 = 9/16 of the width. Centred, it spans 0.5 ±
        // 9/32, which is 0.21875 to 0.78125, and the full height.
        assertEquals(0.5f - 9 / 32f, kept.left, 0.01f);
        assertEquals(0.5f + 9 / 32f, kept.right, 0.01f);
        assertEquals(0f, kept.top, 0.01f);
        assertEquals(1f, kept.bottom, 0.01f);
        assertTrue(editor.hasUnsavedChanges());
        // The frame keeps the clip's shape: the square in the middle, black beside it.
        byte[] video = export();
        // Cropping does not shorten the clip or change the output size: still 60 frames of 426 x
        // 240.
        assertEquals(60 * frameBytes(426, 240), video.length);
        // The square, scaled to 240 high, covers x 93 to 333 around the centre 213. So x = 20 is
        // black padding and x = 213 is red.
        assertEquals(BLACK, luma(video, 426, 20, 120), 2);
        assertEquals(RED, luma(video, 426, 213, 120), 2);
    }

    @Test
    public void aCropStaysOnThePartsThatACutLeaves() throws Exception {
        Fragment crop = openTool(R.string.tool_crop);
        tapRow(crop.requireView().findViewById(R.id.ratio_list_rv), 3);
        confirm(crop);
        Fragment cut = openTool(R.string.tool_trim);
        ((VideoRangeSeekBar) cut.requireView().findViewById(R.id.range_seek_bar)).setRange(500, 1500);
        find(cut.requireView(), activity.getString(R.string.cut_mode)).performClick();
        confirm(cut);

        assertEquals(2, editor.getVideos().size());
        byte[] video = export();
        assertEquals(30 * frameBytes(426, 240), video.length);
        assertEquals(BLACK, luma(video, 426, 20, 120), 2);
        assertEquals(RED, luma(video, 426, 213, 120), 2);
    }

    @Test
    public void ratioShapesTheFrameAroundTheClip() throws Exception {
        Fragment ratio = openTool(R.string.tool_ratio);
        // 16:9, 9:16, then 1:1.
        tapRow(ratio.requireView().findViewById(R.id.ratio_list_rv), 2);
        View wrapper = activity.findViewById(R.id.player_wrapper);
        // The preview wrapper takes the ratio as soon as the row is tapped, before confirm.
        assertEquals("1:1", ((ConstraintLayout.LayoutParams) wrapper.getLayoutParams()).dimensionRatio);
        confirm(ratio);

        assertEquals("1:1", editor.getCurrentRatio().getLabel());
        byte[] video = export();
        // A 16:9 clip fitted into 240 wide is 135 high, spanning y 52.5 to 187.5. So y = 10 is
        // padding and y = 120 is red.
        assertEquals(60 * frameBytes(240, 240), video.length);
        assertEquals(BLACK, luma(video, 240, 120, 10), 2);
        assertEquals(RED, luma(video, 240, 120, 120), 2);
    }

    @Test
    public void aGifTakesTheFramesShapeAndSpeed() throws Exception {
        // As the ratio and speed screens and the GIF output page set them.
        editor.setRatio(editor.getRatioItems().get(2));
        editor.setSpeedValue(2f);
        editor.getOutputType().setValue("GIF");
        // The first GIF resolution produces 240 x 240 frames, as the assertions below check.
        editor.getSelectedResolution().setValue(utils.GifResolutions.INSTANCE.load(activity).get(0));

        byte[] gif = export();
        Bitmap picture = BitmapFactory.decodeByteArray(gif, 0, gif.length);
        assertEquals(240, picture.getWidth());
        assertEquals(240, picture.getHeight());
        // A red channel above 200 at the centre and below 40 at the top padding.
        assertTrue(Color.red(picture.getPixel(120, 120)) > 200);
        assertTrue(Color.red(picture.getPixel(120, 10)) < 40);
        // A frame every 100 ms of the one second that the two seconds take at twice the speed.
        assertEquals(10, frameCount(gif));
    }

    /** The image descriptors of a 240 x 240 GIF (at 0, 0, of that size), one a frame. */
    private static int frameCount(byte[] gif) {
        // Image separator 0x2C, then left and top as 0, then width and height as little-endian
        // 16-bit 240. The loop counts every offset where these 9 bytes match exactly.
        byte[] descriptor = {0x2C, 0, 0, 0, 0, (byte) 240, 0, (byte) 240, 0};
        int frames = 0;
        for (int i = 0; i + descriptor.length <= gif.length; i++) {
            if (java.util.Arrays.equals(gif, i, i + descriptor.length, descriptor, 0, descriptor.length)) frames++;
        }
        return frames;
    }

    @Test
    public void theChosenBackgroundFillsTheFrameAroundTheClip() throws Exception {
        // The app's folder, as its view models see it.
        File backgrounds = new File(editor.getApplication().getFilesDir(), "backgrounds");
        backgrounds.mkdirs();
        // An 8 x 8 solid blue PNG saved as blue.png in that folder.
        Bitmap blue = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(new File(backgrounds, "blue.png"))) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // As the ratio screen sets it.
        editor.setRatio(editor.getRatioItems().get(2));
        // The default black picture is copied into the folder at start.
        waitFor(() -> editor.getSelectedPath().getValue() != null);

        Fragment background = openTool(R.string.tool_background);
        RecyclerView list = background.requireView().findViewById(R.id.background_list_rv);
        // The default black picture and the blue one, by name.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Row 0 is the blue picture.
        tapRow(list, 0);
        confirm(background);

        assertTrue(editor.getSelectedPath().getValue().endsWith("blue.png"));
        ImageView shown = activity.findViewById(R.id.background_iv);
        assertNotNull(shown.getDrawable());
        byte[] video = export();
        // Blue luma 41 in the top padding at y = 10, and the red clip at the centre.
        assertEquals(BLUE, luma(video, 240, 120, 10), 2);
        assertEquals(RED, luma(video, 240, 120, 120), 2);
    }

    @Test
    public void closingAToolLeavesTheEditUnchanged() throws Exception {
        Fragment crop = openTool(R.string.tool_crop);
        tapRow(crop.requireView().findViewById(R.id.ratio_list_rv), 3);
        // Closing discards the 1:1 choice that was tapped but never confirmed, and returns to the
        // preview.
        crop.requireView().findViewById(R.id.close_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(editor.getVideo().getCropRect());
        assertTrue(currentTool(activity) instanceof PreviewFragment);
    }

    @Test
    public void aTextIsWrittenStyledAndDrawnOnTheFrames() throws Exception {
        // The font map must be filled before the text editor looks for a font.
        hostFonts();
        Fragment text = openTool(R.string.tool_text);
        assertTrue(overlay() instanceof TextOverlayFragment);
        Fragment settings = newText(text);
        EditText input = settings.requireView().findViewById(R.id.input_et);
        input.setText("Hi");
        // The font page chooses the host's font; the colour page the yellow swatch.
        TextSettingsViewModel style = new ViewModelProvider(activity).get(TextSettingsViewModel.class);
        // The font choice is made in the background, so the test waits for it before styling.
        waitFor(() -> style.getFontChoice().getValue() != null);
        TabLayout tabs = settings.requireView().findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager2's FragmentStateAdapter tags its pages "f" plus the item id, so "f1" is the
        // colour page.
        RecyclerView colors = first(settings.getChildFragmentManager().findFragmentByTag("f1").requireView(), RecyclerView.class);
        // The swatch at index 5 is the one saved as Color.YELLOW.
        tapRow(colors, 5);
        // The alignment page: left, and a larger size.
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        View align = settings.getChildFragmentManager().findFragmentByTag("f2").requireView();
        align.findViewById(R.id.align_left).performClick();
        // The alignment page's slider sets the text size, here 24.
        first(align, Slider.class).setValue(24f);
        confirm(settings);

        // Confirm returns to the text tool with the item saved.
        assertTrue(currentTool(activity) instanceof AddTextFragment);
        TextItem saved = editor.getTextItems().get(0);
        assertEquals("Hi", saved.getText());
        assertEquals(Color.YELLOW, saved.getColor());
        // ALIGN_NORMAL is what left alignment maps to.
        assertEquals(Layout.Alignment.ALIGN_NORMAL, saved.getAlign());
        assertEquals(24f, saved.getSize(), 0f);
        assertTrue(saved.getFont().getPath().endsWith(".ttf"));
        // The text shows over the preview; a tap on it selects it, and its range bar moves its end.
        StickerView shown = overlay().requireView().findViewById(R.id.sticker_view);
        waitFor(() -> shown.getStickerCount() == 1);
        // A tap at the centre of the sticker view selects the text, which becomes the editor's
        // state and shows the range bar.
        touch(shown, MotionEvent.ACTION_DOWN, shown.getWidth() / 2f, shown.getHeight() / 2f);
        touch(shown, MotionEvent.ACTION_UP, shown.getWidth() / 2f, shown.getHeight() / 2f);
        assertEquals(saved, editor.getState().getValue());
        VideoRangeSeekBar range = text.requireView().findViewById(R.id.element_seek_bar);
        assertEquals(View.VISIBLE, range.getVisibility());
        // Presses 2 px from the right end and drags to the middle, so the end moves to about half
        // of 2000 ms: 1000 ± 50.
        touch(range, MotionEvent.ACTION_DOWN, range.getWidth() - 2, range.getHeight() / 2f);
        touch(range, MotionEvent.ACTION_MOVE, range.getWidth() / 2f, range.getHeight() / 2f);
        touch(range, MotionEvent.ACTION_UP, range.getWidth() / 2f, range.getHeight() / 2f);
        assertEquals(1000, saved.getDurationInPlaylist(), 50);

        byte[] video = export();
        int frame = frameBytes(426, 240);
        // Yellow's luma, 16 + 0.257 × 255 + 0.504 × 255 ≈ 210, falls in 200–220. More than 20 such
        // pixels means the text is drawn on the first frame.
        assertTrue(count(video, 426, 240, 200, 220) > 20);
        // Gone after its second.
        assertEquals(0, count(java.util.Arrays.copyOfRange(video, 45 * frame, 46 * frame), 426, 240, 200, 220));
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time 0, event time 10, no meta state. The event is recycled after dispatch, and the
        // idle runs what the touch posted.
        MotionEvent event = MotionEvent.obtain(0, 10, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theTextEditorNeedsAFontAndSavesEmptyTextAsThePlaceholder() throws Exception {
        // An empty map means no font is available.
        FontScanner.fontPaths = new HashMap<>();
        Fragment settings = newText(openTool(R.string.tool_text));
        // Confirming with neither a font nor text keeps the editor open and saves nothing.
        confirm(settings);
        // No font, no text: the editor stays open.
        assertTrue(currentTool(activity) instanceof TextSettingsFragment);
        assertTrue(editor.getTextItems().isEmpty());

        settings.requireView().findViewById(R.id.close_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        hostFonts();
        // After closing, the current tool is the text tool again, and its add button opens a fresh
        // editor.
        settings = newText(currentTool(activity));
        TextSettingsViewModel style = new ViewModelProvider(activity).get(TextSettingsViewModel.class);
        waitFor(() -> style.getFontChoice().getValue() != null);
        confirm(settings);
        // Empty text is saved as the enter_text string.
        assertEquals(activity.getString(R.string.enter_text), editor.getTextItems().get(0).getText());
    }

    @Test
    public void aStickerIsPlacedAtThePlaybackPositionUntilTheEndOfTheClips() throws Exception {
        Fragment stickers = openTool(R.string.tool_sticker);
        assertTrue(overlay() instanceof StickerOverlayFragment);
        // As scrolling the timeline does.
        editor.seekTimeline(1500);
        DialogFragment picker = pick(stickers, R.id.sticker_layout, "PickStickerFragment");
        RecyclerView grid = picker.requireView().findViewById(R.id.image_rv);
        // Four built-in stickers, listed in the order named below.
        waitFor(() -> grid.getAdapter().getItemCount() == 4);
        // circle, diamond, square, star
        tapRow(grid, 3);

        DrawableItem star = editor.getDrawableItems().get(0);
        assertTrue(star.getInAsset());
        assertEquals(1500, star.getStartPosInPlaylist());
        // Fitted to end before the end of the clips.
        assertEquals(2000 - 1500 - 1, star.getDurationInPlaylist());
        assertEquals(star, editor.getState().getValue());
        assertEquals(View.VISIBLE, stickers.requireView().findViewById(R.id.element_seek_bar).getVisibility());
        StickerView shown = overlay().requireView().findViewById(R.id.sticker_view);
        assertEquals(1, shown.getStickerCount());

        byte[] video = export();
        int frame = frameBytes(426, 240);
        // The star's yellow, from 1.5 s on.
        assertEquals(0, count(video, 426, 240, 170, 190));
        assertTrue(count(java.util.Arrays.copyOfRange(video, 48 * frame, 49 * frame), 426, 240, 170, 190) > 20);
    }

    @Test
    public void aPictureOfTheDeviceIsAddedAndItsDeleteHandleTakesItOff() throws Exception {
        MediaStoreHost media = MediaStoreHost.install();
        File picture = new File(activity.getCacheDir(), "blue.png");
        Bitmap blue = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A 40 x 40 blue picture registered under images, for the image picker to list.
        media.add("images", picture, 0);

        Fragment stickers = openTool(R.string.tool_sticker);
        DialogFragment picker = pick(stickers, R.id.image_layout, "ImagePickerFragment");
        RecyclerView grid = picker.requireView().findViewById(R.id.image_rv);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);
        tapRow(grid, 0);

        DrawableItem image = editor.getDrawableItems().get(0);
        // A device picture is not an asset, and is placed at the playhead, which is still 0.
        assertEquals(false, image.getInAsset());
        assertEquals(0, image.getStartPosInPlaylist());
        // Blue luma 41 ± 4 appears in the first frame because the image starts at 0.
        assertTrue(count(export(), 426, 240, BLUE - 4, BLUE + 4) > 20);

        StickerView shown = overlay().requireView().findViewById(R.id.sticker_view);
        waitFor(() -> shown.getStickerCount() == 1);
        // Removing the selected sticker from the view also empties the editor's drawable list.
        shown.removeCurrentSticker();
        assertTrue(editor.getDrawableItems().isEmpty());
    }

    @Test
    public void musicOfTheDeviceIsPlacedAndMixedIntoTheClipsSound() throws Exception {
        MediaStoreHost media = MediaStoreHost.install();
        File song = new File(activity.getCacheDir(), "song.mp3");
        // An empty file entered as audio with 1000 as its last argument.
        new FileOutputStream(song).close();
        media.add("audio", song, 1000);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        // Reopens on a clip passed an extra true argument. Its export carries sound, as soundBytes
        // below shows. The fields now point at this editor.
        activity = openEditor(HostMedia.addClip("talk.mp4", 160, 90, 30, 2000, Color.RED, true)).get();
        editor = editor(activity);
        editor.getResolution().setValue(240);
        editor.applySettings();

        Fragment audio = openTool(R.string.tool_audio);
        Slider sound = audio.requireView().findViewById(R.id.video_volume_slider);
        // Slider 50 gives a player volume of 0.5.
        sound.setValue(50f);
        assertEquals(0.5f, editor.getPlayer().getValue().getVolume(), 0f);
        // As scrolling the timeline does.
        editor.seekTimeline(500);
        audio.requireView().findViewById(R.id.add_or_edit_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) audio.getChildFragmentManager().findFragmentByTag("AudioPickerFragment");
        RecyclerView list = picker.requireView().findViewById(R.id.audio_rv);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        AudioItem file = ((AudioPickerAdapter) list.getAdapter()).getCurrentList().get(0);
        // Called with the uri read from the loaded row, before the row is tapped.
        HostMedia.addAudio(file.getUri(), 1000, (short) 1000);
        tapRow(list, 0);
        // The host's player cannot play the file: the row stays unmarked.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_badge).getVisibility());
        // check_frame adds the music at the 500 ms playhead and selects it.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_frame).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        AudioTimelineItem music = editor.getAudioItems().get(0);
        assertEquals(500, music.getStartPosInPlaylist());
        assertEquals(music, editor.getState().getValue());
        // With the music selected, the button opens its settings.
        audio.requireView().findViewById(R.id.add_or_edit_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment settings = (DialogFragment) audio.getChildFragmentManager().findFragmentByTag("AudioSettingsDialogFragment");
        ((Slider) settings.requireView().findViewById(R.id.music_volume_slider)).setValue(50f);
        settings.requireView().findViewById(R.id.confirm_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0.5f, music.getVolume(), 0f);

        // Two seconds of 44.1 kHz stereo 16-bit sound, then the frames; the music from 0.5 s on,
        // at half its value over the clip's silence.
        byte[] video = export();
        // 2 s × 44100 frames × 2 channels × 2 bytes = 352800 bytes, followed by 60 video frames.
        int soundBytes = 2 * 44100 * 2 * 2;
        assertEquals(soundBytes + 60 * frameBytes(426, 240), video.length);
        // Frame 0 is the clip's silence. Frame 22050 is 0.5 s, where the music's 1000 at volume
        // 0.5 gives 500.
        assertEquals(0, pcm(video, 0));
        assertEquals(500, pcm(video, 22050));
    }

    /** The first channel's sample of the frame of 16-bit stereo sound at the file's start. */
    private static int pcm(byte[] sound, int frame) {
        // Each stereo 16-bit frame is 4 bytes. The low byte is masked, the high byte is shifted,
        // and the short cast restores the sign.
        return (short) ((sound[frame * 4] & 0xFF) | (sound[frame * 4 + 1] << 8));
    }

    /** The sticker tool's add button, then the sheet's choice: the picker it opens. */
    private DialogFragment pick(Fragment stickerTool, int choice, String tag) {
        // The add button opens a sheet. Its choice view then opens the picker, registered with the
        // tool's parent manager under the given tag.
        stickerTool.requireView().findViewById(R.id.add_or_edit_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) stickerTool.getParentFragmentManager().findFragmentByTag(tag);
    }

    /** The host's font folder: a font of the platform, as FontScanner finds the device's. */
    private void hostFonts() throws Exception {
        File font = new File(activity.getCacheDir(), "Arvo-Regular.ttf");
        // Copies the font from the classpath into the cache, overwriting any earlier copy.
        try (InputStream in = Typeface.class.getClassLoader().getResourceAsStream("fonts/Arvo-Regular.ttf")) {
            Files.copy(in, font.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // FontScanner.fontPaths is static and outlives a test, so it is reset to just this path,
        // named Arvo.
        FontScanner.fontPaths = new HashMap<>();
        FontScanner.fontPaths.put(font.getPath(), "Arvo");
    }

    /** The add button of the text tool opens the text editor for a new text. */
    private Fragment newText(Fragment textTool) {
        textTool.requireView().findViewById(R.id.add_or_edit_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return currentTool(activity);
    }

    private Fragment overlay() {
        Fragment playerFragment = activity.getSupportFragmentManager().findFragmentById(R.id.player_container_view);
        // The overlay each tool installs lives in the player fragment's overlay container.
        return playerFragment.getChildFragmentManager().findFragmentById(R.id.overlay_container);
    }

    /** How many pixels of the first frame have a luma from low to high. */
    static int count(byte[] video, int width, int height, int low, int high) {
        int found = 0;
        // Only the first width × height bytes are read: the Y plane of the first frame.
        for (int i = 0; i < width * height; i++) {
            int luma = video[i] & 0xFF;
            if (luma >= low && luma <= high) found++;
        }
        return found;
    }

    /** Taps the preview's button for the tool and returns the tool's screen. */
    Fragment openTool(int name) {
        return openTool(activity, name);
    }

    static Fragment openTool(EditVideoActivity activity, int name) {
        // Tool buttons are looked up by their visible label within the actions view.
        View buttons = activity.findViewById(R.id.actions_view);
        Button button = find(buttons, activity.getString(name));
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return currentTool(activity);
    }

    static Fragment currentTool(EditVideoActivity activity) {
        // The primary navigation fragment is the nav host's current destination.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void confirm(Fragment tool) {
        // Every tool confirms through its confirm_iv view, and the idle applies the result.
        tool.requireView().findViewById(R.id.confirm_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tapRow(RecyclerView list, int position) {
        // Lays the list out 4000 x 400 so the row at the position has a view holder.
        list.measure(0, 0);
        list.layout(0, 0, 4000, 400);
        // The new rows' bindings run first.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Exports with the save button and returns the exported file's bytes. */
    byte[] export() throws Exception {
        return export(activity);
    }

    static byte[] export(EditVideoActivity activity) throws Exception {
        activity.findViewById(R.id.save_btn).performClick();
        // Export runs in the background, so the test polls until the share activity's intent is
        // started.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent result = shadowOf(activity).getNextStartedActivity();
        // The result intent targets ShareEditedFileActivity and carries the exported file's uri as
        // its data.
        assertEquals(ShareEditedFileActivity.class.getName(), result.getComponent().getClassName());
        Uri uri = result.getData();
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    static int frameBytes(int width, int height) {
        // YUV 4:2:0 is a full Y plane plus two quarter planes, so 426 × 240 × 3 / 2 = 153360.
        return width * height * 3 / 2;
    }

    /** The luma at x, y of the first frame of a raw video of that width. */
    static int luma(byte[] video, int width, int x, int y) {
        // The Y plane is row-major. For example, (213, 120) at width 426 is byte 120 × 426 + 213 =
        // 51333.
        return video[y * width + x] & 0xFF;
    }

    static Button find(View root, String text) {
        // Only Buttons match, on their whole text. The search is depth first and returns null when
        // no button matches.
        if (root instanceof Button && text.equals(((Button) root).getText().toString())) return (Button) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Button found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static <T extends View> T first(View root, Class<T> type) {
        // Delegates to the shared search so this class's tests can call it unqualified.
        return EditVideoActivityTest.first(root, type);
    }
}
