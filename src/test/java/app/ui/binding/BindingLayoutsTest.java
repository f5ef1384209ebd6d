/*
 * Inflates every layout in the MAPPED table through DataBindingUtil. For each one it checks four
 * things: the result is exactly the listed binding class, the binding is registered on its root
 * view, every final view field is filled, and nothing is pending after the bindings execute.
 * Failures are collected row by row rather than thrown at once, so a single run reports every
 * broken layout. A binding class can serve more than one layout, as ClickableItemBinding does for
 * header_item_editing_video and item_background.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /** Every layout the app's mapper knows, with the binding class it is to bind to. */
    private static final Object[][] MAPPED = {
            {R.layout.activity_ask_overlay, PermissionBinding.class},
            {R.layout.activity_exo_video_view, VideoPlayerBinding2.class},
            {R.layout.activity_home, MainActivityBindingImpl.class},
            {R.layout.activity_image_crop, ShapeSettingBinding.class},
            {R.layout.activity_image_stitch, GalleryBinding.class},
            {R.layout.activity_image_view, EditorBinding.class},
            {R.layout.activity_languages, RatingBindingImpl.class},
            {R.layout.activity_restricted_background_warning, DialogButtonsBinding.class},
            {R.layout.activity_share_edited_file, ExportResultBindingImpl.class},
            {R.layout.activity_show_touch, DevOptionsBinding.class},
            {R.layout.activity_toolbox, ToolPanelBinding.class},
            {R.layout.activity_trash_folder, TrashBindingImpl.class},
            {R.layout.activity_video_repair, VideoRepairBindingImpl.class},
            {R.layout.activity_wifi_transfer, WifiAccessBinding.class},
            {R.layout.ad_fb_picture_gallery_row, NativeAdBindingImpl.class},
            {R.layout.ad_gg_share_export, NativeAdBindingImpl2.class},
            {R.layout.ad_gg_video_view, NativeAdBinding4.class},
            {R.layout.ad_image_gallery_row, NativeAdBindingImpl3.class},
            {R.layout.ad_video_gallery_row, NativeAdBindingImpl4.class},
            {R.layout.background_item, SelectableItemBinding.class},
            {R.layout.corrupted_video_row, VideoItemBinding5.class},
            {R.layout.date_video_gallery_row, DateTextBindingImpl.class},
            {R.layout.dialog_ask_for_review, RateDialogBindingImpl.class},
            {R.layout.dialog_edit_add_text, TextEditorBinding.class},
            {R.layout.dialog_edit_audio, DialogEditAudioBindingImpl.class},
            {R.layout.dialog_edit_audio1, VideoItemBindingImpl.class},
            {R.layout.dialog_fb_destinations, LiveFbDestinationsBinding.class},
            {R.layout.dialog_feedback, FeedbackBindingImpl.class},
            {R.layout.dialog_float_live_login, LiveLoginDialogBindingImpl.class},
            {R.layout.dialog_internal_app_rating, RateDialogBinding.class},
            {R.layout.dialog_output_settings, EditorBindingImpl.class},
            {R.layout.dialog_pick_time, TimePickerBindingImpl.class},
            {R.layout.dialog_select_recording_mode, RadioModeBinding.class},
            {R.layout.dialog_select_storage, StorageSelectBinding.class},
            {R.layout.dialog_share_bottom_sheet, SuggestionShareBindingImpl.class},
            {R.layout.dialog_upgrade_or_watch_ads, UpgradeDialogBindingImpl.class},
            {R.layout.dialog_video_view_ads, AdVideoDialogBinding.class},
            {R.layout.dialog_what_to_improve, FeedbackDialogBindingImpl.class},
            {R.layout.footer_read_permission, PermissionCardBindingImpl.class},
            {R.layout.fragment_add_element, EditorTimelineBinding.class},
            {R.layout.fragment_audio_picker, AudioPickerBindingImpl.class},
            {R.layout.fragment_background, BackgroundFragmentBindingImpl.class},
            {R.layout.fragment_change_ratio, VideoTextEditBinding.class},
            {R.layout.fragment_change_speed, TextEditBindingImpl.class},
            {R.layout.fragment_compress, FragmentCompressBindingImpl.class},
            {R.layout.fragment_convert_to_gif, VideoTrimBinding.class},
            {R.layout.fragment_crop, VideoTextEditBinding2.class},
            {R.layout.fragment_crop_overlay, CropOverlayBindingImpl.class},
            {R.layout.fragment_cut, FragmentCutBindingImpl.class},
            {R.layout.fragment_edit_sticker, StickerWatermarkBindingImpl.class},
            {R.layout.fragment_edit_text, VideoTextEditBindingImpl.class},
            {R.layout.fragment_editor_bottom_menu, EditMenuBinding.class},
            {R.layout.fragment_export, ExportProgressBinding.class},
            {R.layout.fragment_extract_frame, VideoPreviewBindingImpl.class},
            {R.layout.fragment_gif_output_setting, GifOutputSettingBindingImpl.class},
            {R.layout.fragment_image_gallery, ImageListBinding2.class},
            {R.layout.fragment_image_picker, ImagePickerBindingImpl.class},
            {R.layout.fragment_live_facebook, LiveFbSettingsBinding.class},
            {R.layout.fragment_live_settings, LiveSettingsBinding.class},
            {R.layout.fragment_live_youtube, LiveYtBinding.class},
            {R.layout.fragment_merge_videos, VideoTrimBindingImpl.class},
            {R.layout.fragment_player, FragmentPlayerBindingImpl.class},
            {R.layout.fragment_preview, PreviewFragmentBinding2.class},
            {R.layout.fragment_preview_overlay, StickerWatermarkBindingImpl.class},
            {R.layout.fragment_ratio, AspectRatioBinding.class},
            {R.layout.fragment_rotate_video, VideoRotateBinding.class},
            {R.layout.fragment_shape, ShapePickerBindingImpl.class},
            {R.layout.fragment_sticker_picker, ImageListBinding.class},
            {R.layout.fragment_text_align, TextSettingsBinding.class},
            {R.layout.fragment_text_color, TextColorBindingImpl.class},
            {R.layout.fragment_text_font, FontListBinding.class},
            {R.layout.fragment_text_settings, EditorTabsBinding.class},
            {R.layout.fragment_video_gallery, VideoListBinding.class},
            {R.layout.fragment_video_output_setting, VideoOutputSettingBindingImpl.class},
            {R.layout.fragment_video_picker, VideoGalleryBinding.class},
            {R.layout.header_item_editing_video, ClickableItemBinding.class},
            {R.layout.image_view_row, ImageClickBinding.class},
            {R.layout.item_audio_picker, VideoItemBinding2.class},
            {R.layout.item_background, ClickableItemBinding.class},
            {R.layout.item_color, ColorItemBindingImpl.class},
            {R.layout.item_crop_ratio, RatioItemBinding.class},
            {R.layout.item_fb_destination, DestinationItemBinding.class},
            {R.layout.item_font, FontItemBindingImpl.class},
            {R.layout.item_frame, ImageItemBinding.class},
            {R.layout.item_gif_resolution, OptionCardBinding.class},
            {R.layout.item_image_picker, ImageClickBinding.class},
            {R.layout.item_video_picker, ItemVideoPickerBindingImpl.class},
            {R.layout.list_item_editing_video, VideoItemBinding6.class},
            {R.layout.list_item_image_upgrade_row, UpgradeCardBinding.class},
            {R.layout.live_comments, CommentItemBindingImpl.class},
            {R.layout.permission_request_layout, SimpleLabelBindingImpl.class},
            {R.layout.sticker_view_with_bound, StickerFrameBinding.class},
            {R.layout.tile_trash_media, VideoItemBindingImpl2.class},
            {R.layout.title_list_dialog, TitleBarBinding.class},
            {R.layout.video_controller, MediaControlsBinding.class},
            {R.layout.video_view_row, VideoItemBindingImpl3.class}
    };

    /**
     * Each table row is tried on its own, so a failure in one row does not stop the rest.
     */
    @Test
    public void everyMappedLayoutInflatesToItsBindingWithAllViewsBound() {
        // A themed context resolves the theme attributes the layouts use, and a single inflater
        // serves every row.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Holds one line per failing row: the expected class's simple name and the throwable's
        // text.
        List<String> failures = new ArrayList<>();
        for (Object[] row : MAPPED) {
            // Column 1 holds the expected class; column 0 holds the layout id, unboxed from
            // Integer when inflating.
            Class<?> type = (Class<?>) row[1];
            try {
                // A fresh FrameLayout parent for each row supplies layout params for the root
                // without attaching it, because attachToRoot is false.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) row[0], new FrameLayout(context), false);
                // assertSame on Class objects requires the exact class; a subclass does not match.
                assertSame(type, binding.getClass());
                // Looking up the binding from its root proves that inflation tied the two
                // together.
                assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
                assertAllViewsBound(binding);
                // Runs the layout's expressions with no variables set, so an expression that
                // throws on default values fails here.
                binding.executePendingBindings();
                // After execution the binding must report no pending changes.
                assertEquals(false, binding.hasPendingBindings());
            } catch (Throwable e) {
                // Catching Throwable also catches AssertionError and inflation errors, turning
                // each into a report line instead of ending the loop.
                failures.add(type.getSimpleName() + ": " + e);
            }
        }
        // The message lists every failure on its own line; the test passes only when the list is
        // empty.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /**
     * Uses reflection to check that no view or nested-binding field of a binding was left null.
     */
    private static void assertAllViewsBound(ViewDataBinding binding) throws IllegalAccessException {
        // Walks from the concrete class up to, but not including, ViewDataBinding, so fields
        // declared in each intermediate superclass are checked as well.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Counts fields that hold another binding as well as plain views.
                boolean view = View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType());
                // Only final instance fields are checked: Java requires them to be assigned in the
                // constructor. Static fields and non-final fields are skipped.
                if (view && Modifier.isFinal(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                    // setAccessible lets the field be read whatever its access modifier.
                    field.setAccessible(true);
                    // The message names the declaring class and the field, so the failure line
                    // points at the unbound view.
                    assertNotNull(c.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
