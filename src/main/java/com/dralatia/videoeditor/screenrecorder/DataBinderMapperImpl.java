/*
 * Maps layout resources to the binding objects that wrap their inflated views, for the androidx
 * data binding runtime. A static SparseIntArray turns each R.layout id into a dense internal id
 * from 1 to 99. getDataBinding looks that id up and requires the root view to carry a tag. It then
 * picks one of two switch methods by (id - 1) / 50, and the matching case builds its binding class
 * only when the tag equals that layout's exact layout/name_0 string, otherwise throwing
 * IllegalArgumentException. getLayoutId runs the reverse path, from such a tag string to the
 * R.layout id, through a HashMap in a nested class; both tables are filled once in static
 * initialisers and only read afterwards.
 */
package com.dralatia.videoeditor.screenrecorder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AdVideoDialogBinding;
import app.ui.binding.EditorTimelineBinding;
import app.ui.binding.AspectRatioBinding;
import app.ui.binding.VideoPreviewBindingImpl;
import app.ui.binding.AudioPickerBindingImpl;
import app.ui.binding.BackgroundFragmentBindingImpl;
import app.ui.binding.VideoTextEditBinding;
import app.ui.binding.TextEditBindingImpl;
import app.ui.binding.ClickableItemBinding;
import app.ui.binding.ColorItemBindingImpl;
import app.ui.binding.CommentItemBindingImpl;
import app.ui.binding.ContainerBinding;
import app.ui.binding.ContainerBinding2;
import app.ui.binding.CropOverlayBindingImpl;
import app.ui.binding.DateTextBindingImpl;
import app.ui.binding.DestinationItemBinding;
import app.ui.binding.DevOptionsBinding;
import app.ui.binding.DialogButtonsBinding;
import app.ui.binding.DialogEditAudioBindingImpl;
import app.ui.binding.EditMenuBinding;
import app.ui.binding.EditVideoActivityBindingImpl;
import app.ui.binding.EditorBinding;
import app.ui.binding.EditorTabsBinding;
import app.ui.binding.ExportProgressBinding;
import app.ui.binding.ExportResultBindingImpl;
import app.ui.binding.FeedbackBindingImpl;
import app.ui.binding.FeedbackDialogBindingImpl;
import app.ui.binding.FontItemBindingImpl;
import app.ui.binding.FontListBinding;
import app.ui.binding.FragmentCompressBindingImpl;
import app.ui.binding.FragmentCutBindingImpl;
import app.ui.binding.FragmentPlayerBindingImpl;
import app.ui.binding.VideoGalleryBinding;
import app.ui.binding.GalleryBinding;
import app.ui.binding.GifOutputSettingBindingImpl;
import app.ui.binding.ImageClickBinding;
import app.ui.binding.ImageItemBinding;
import app.ui.binding.ImageListBinding2;
import app.ui.binding.ImagePickerBindingImpl;
import app.ui.binding.OptionCardBinding;
import app.ui.binding.ItemVideoPickerBindingImpl;
import app.ui.binding.VideoItemBinding6;
import app.ui.binding.LiveFbDestinationsBinding;
import app.ui.binding.LiveFbSettingsBinding;
import app.ui.binding.LiveLoginDialogBindingImpl;
import app.ui.binding.LiveSettingsBinding;
import app.ui.binding.LiveYtBinding;
import app.ui.binding.MainActivityBindingImpl;
import app.ui.binding.MediaControlsBinding;
import app.ui.binding.NativeAdBinding4;
import app.ui.binding.NativeAdBindingImpl;
import app.ui.binding.NativeAdBindingImpl2;
import app.ui.binding.NativeAdBindingImpl3;
import app.ui.binding.NativeAdBindingImpl4;
import app.ui.binding.EditorBindingImpl;
import app.ui.binding.PermissionBinding;
import app.ui.binding.SimpleLabelBindingImpl;
import app.ui.binding.PermissionCardBindingImpl;
import app.ui.binding.PreviewFragmentBinding2;
import app.ui.binding.RadioModeBinding;
import app.ui.binding.RateDialogBinding;
import app.ui.binding.RateDialogBindingImpl;
import app.ui.binding.RatingBindingImpl;
import app.ui.binding.RatioItemBinding;
import app.ui.binding.SelectableItemBinding;
import app.ui.binding.ShapePickerBindingImpl;
import app.ui.binding.ShapeSettingBinding;
import app.ui.binding.StickerFrameBinding;
import app.ui.binding.ImageListBinding;
import app.ui.binding.StickerWatermarkBindingImpl;
import app.ui.binding.StorageSelectBinding;
import app.ui.binding.SuggestionShareBindingImpl;
import app.ui.binding.TextColorBindingImpl;
import app.ui.binding.TextEditorBinding;
import app.ui.binding.TextSettingsBinding;
import app.ui.binding.TimePickerBindingImpl;
import app.ui.binding.TitleBarBinding;
import app.ui.binding.ToolPanelBinding;
import app.ui.binding.TrashBindingImpl;
import app.ui.binding.UpgradeCardBinding;
import app.ui.binding.UpgradeDialogBindingImpl;
import app.ui.binding.VideoItemBinding2;
import app.ui.binding.VideoItemBinding5;
import app.ui.binding.VideoItemBindingImpl;
import app.ui.binding.VideoItemBindingImpl2;
import app.ui.binding.VideoItemBindingImpl3;
import app.ui.binding.VideoListBinding;
import app.ui.binding.VideoOutputSettingBindingImpl;
import app.ui.binding.VideoPlayerBinding2;
import app.ui.binding.VideoRepairBindingImpl;
import app.ui.binding.VideoRotateBinding;
import app.ui.binding.VideoTextEditBinding2;
import app.ui.binding.VideoTextEditBindingImpl;
import app.ui.binding.VideoTrimBinding;
import app.ui.binding.VideoTrimBindingImpl;
import app.ui.binding.WifiAccessBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only the two static tables or builds new objects, so
 * separate instances answer every request identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are consecutive from 1 to 99, in the same order as the lookup entries below. Zero
   * is left unused because SparseIntArray.get returns 0 for a missing key, and getDataBinding
   * reads 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYASKOVERLAY = 1;

  private static final int LAYOUT_ACTIVITYEDITVIDEO = 2;

  private static final int LAYOUT_ACTIVITYEXOVIDEOVIEW = 3;

  private static final int LAYOUT_ACTIVITYHOME = 4;

  private static final int LAYOUT_ACTIVITYIMAGECROP = 5;

  private static final int LAYOUT_ACTIVITYIMAGESTITCH = 6;

  private static final int LAYOUT_ACTIVITYIMAGEVIEW = 7;

  private static final int LAYOUT_ACTIVITYLANGUAGES = 8;

  private static final int LAYOUT_ACTIVITYLIVEFB = 9;

  private static final int LAYOUT_ACTIVITYLIVEYT = 10;

  private static final int LAYOUT_ACTIVITYRESTRICTEDBACKGROUNDWARNING = 11;

  private static final int LAYOUT_ACTIVITYSHAREEDITEDFILE = 12;

  private static final int LAYOUT_ACTIVITYSHOWTOUCH = 13;

  private static final int LAYOUT_ACTIVITYTOOLBOX = 14;

  private static final int LAYOUT_ACTIVITYTRASHFOLDER = 15;

  private static final int LAYOUT_ACTIVITYVIDEOREPAIR = 16;

  private static final int LAYOUT_ACTIVITYWIFITRANSFER = 17;

  /**
   * Ids 18 to 22 are the ad row layouts; like every id up to 50, they are served by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ADFBPICTUREGALLERYROW = 18;

  private static final int LAYOUT_ADGGSHAREEXPORT = 19;

  private static final int LAYOUT_ADGGVIDEOVIEW = 20;

  private static final int LAYOUT_ADIMAGEGALLERYROW = 21;

  private static final int LAYOUT_ADVIDEOGALLERYROW = 22;

  private static final int LAYOUT_BACKGROUNDITEM = 23;

  private static final int LAYOUT_CORRUPTEDVIDEOROW = 24;

  private static final int LAYOUT_DATEVIDEOGALLERYROW = 25;

  private static final int LAYOUT_DIALOGASKFORREVIEW = 26;

  private static final int LAYOUT_DIALOGEDITADDTEXT = 27;

  private static final int LAYOUT_DIALOGEDITAUDIO = 28;

  private static final int LAYOUT_DIALOGEDITAUDIO1 = 29;

  private static final int LAYOUT_DIALOGFBDESTINATIONS = 30;

  private static final int LAYOUT_DIALOGFEEDBACK = 31;

  private static final int LAYOUT_DIALOGFLOATLIVELOGIN = 32;

  private static final int LAYOUT_DIALOGINTERNALAPPRATING = 33;

  private static final int LAYOUT_DIALOGOUTPUTSETTINGS = 34;

  private static final int LAYOUT_DIALOGPICKTIME = 35;

  private static final int LAYOUT_DIALOGSELECTRECORDINGMODE = 36;

  private static final int LAYOUT_DIALOGSELECTSTORAGE = 37;

  private static final int LAYOUT_DIALOGSHAREBOTTOMSHEET = 38;

  private static final int LAYOUT_DIALOGUPGRADEORWATCHADS = 39;

  private static final int LAYOUT_DIALOGVIDEOVIEWADS = 40;

  private static final int LAYOUT_DIALOGWHATTOIMPROVE = 41;

  private static final int LAYOUT_FOOTERREADPERMISSION = 42;

  private static final int LAYOUT_FRAGMENTADDELEMENT = 43;

  private static final int LAYOUT_FRAGMENTAUDIOPICKER = 44;

  private static final int LAYOUT_FRAGMENTBACKGROUND = 45;

  private static final int LAYOUT_FRAGMENTCHANGERATIO = 46;

  private static final int LAYOUT_FRAGMENTCHANGESPEED = 47;

  private static final int LAYOUT_FRAGMENTCOMPRESS = 48;

  private static final int LAYOUT_FRAGMENTCONVERTTOGIF = 49;

  /**
   * Id 50 is the last id handled by the first dispatcher, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTCROP = 50;

  /**
   * Id 51 is the first id handled by the second dispatcher, because (51 - 1) / 50 = 1. Renumbering
   * a layout across this boundary means moving its case between the two switch methods as well.
   */
  private static final int LAYOUT_FRAGMENTCROPOVERLAY = 51;

  private static final int LAYOUT_FRAGMENTCUT = 52;

  private static final int LAYOUT_FRAGMENTEDITSTICKER = 53;

  private static final int LAYOUT_FRAGMENTEDITTEXT = 54;

  private static final int LAYOUT_FRAGMENTEDITORBOTTOMMENU = 55;

  private static final int LAYOUT_FRAGMENTEXPORT = 56;

  private static final int LAYOUT_FRAGMENTEXTRACTFRAME = 57;

  private static final int LAYOUT_FRAGMENTGIFOUTPUTSETTING = 58;

  private static final int LAYOUT_FRAGMENTIMAGEGALLERY = 59;

  private static final int LAYOUT_FRAGMENTIMAGEPICKER = 60;

  private static final int LAYOUT_FRAGMENTLIVEFACEBOOK = 61;

  private static final int LAYOUT_FRAGMENTLIVESETTINGS = 62;

  private static final int LAYOUT_FRAGMENTLIVEYOUTUBE = 63;

  private static final int LAYOUT_FRAGMENTMERGEVIDEOS = 64;

  private static final int LAYOUT_FRAGMENTPLAYER = 65;

  private static final int LAYOUT_FRAGMENTPREVIEW = 66;

  private static final int LAYOUT_FRAGMENTPREVIEWOVERLAY = 67;

  private static final int LAYOUT_FRAGMENTRATIO = 68;

  private static final int LAYOUT_FRAGMENTROTATEVIDEO = 69;

  private static final int LAYOUT_FRAGMENTSHAPE = 70;

  private static final int LAYOUT_FRAGMENTSTICKERPICKER = 71;

  private static final int LAYOUT_FRAGMENTTEXTALIGN = 72;

  private static final int LAYOUT_FRAGMENTTEXTCOLOR = 73;

  private static final int LAYOUT_FRAGMENTTEXTFONT = 74;

  private static final int LAYOUT_FRAGMENTTEXTSETTINGS = 75;

  private static final int LAYOUT_FRAGMENTVIDEOGALLERY = 76;

  private static final int LAYOUT_FRAGMENTVIDEOOUTPUTSETTING = 77;

  private static final int LAYOUT_FRAGMENTVIDEOPICKER = 78;

  private static final int LAYOUT_HEADERITEMEDITINGVIDEO = 79;

  private static final int LAYOUT_IMAGEVIEWROW = 80;

  private static final int LAYOUT_ITEMAUDIOPICKER = 81;

  private static final int LAYOUT_ITEMBACKGROUND = 82;

  private static final int LAYOUT_ITEMCOLOR = 83;

  private static final int LAYOUT_ITEMCROPRATIO = 84;

  private static final int LAYOUT_ITEMFBDESTINATION = 85;

  private static final int LAYOUT_ITEMFONT = 86;

  private static final int LAYOUT_ITEMFRAME = 87;

  private static final int LAYOUT_ITEMGIFRESOLUTION = 88;

  private static final int LAYOUT_ITEMIMAGEPICKER = 89;

  private static final int LAYOUT_ITEMVIDEOPICKER = 90;

  private static final int LAYOUT_LISTITEMEDITINGVIDEO = 91;

  private static final int LAYOUT_LISTITEMIMAGEUPGRADEROW = 92;

  private static final int LAYOUT_LIVECOMMENTS = 93;

  private static final int LAYOUT_PERMISSIONREQUESTLAYOUT = 94;

  private static final int LAYOUT_STICKERVIEWWITHBOUND = 95;

  private static final int LAYOUT_TILETRASHMEDIA = 96;

  private static final int LAYOUT_TITLELISTDIALOG = 97;

  private static final int LAYOUT_VIDEOCONTROLLER = 98;

  /**
   * Id 99 is the highest; (99 - 1) / 50 = 1. An id of 101 or more would give 2, which
   * getDataBinding has no case for, so layouts numbered past 100 would also need another
   * dispatcher method and another case there.
   */
  private static final int LAYOUT_VIDEOVIEWROW = 99;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The initial capacity of
   * 99 equals the number of entries the static block puts, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(99);

  static {
    // Entries follow the internal id order. SparseIntArray keeps its keys sorted and finds them by
    // binary search, so the order of these puts does not change any lookup result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_overlay, LAYOUT_ACTIVITYASKOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_video, LAYOUT_ACTIVITYEDITVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exo_video_view, LAYOUT_ACTIVITYEXOVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_crop, LAYOUT_ACTIVITYIMAGECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_stitch, LAYOUT_ACTIVITYIMAGESTITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_view, LAYOUT_ACTIVITYIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_languages, LAYOUT_ACTIVITYLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_fb, LAYOUT_ACTIVITYLIVEFB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_yt, LAYOUT_ACTIVITYLIVEYT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restricted_background_warning, LAYOUT_ACTIVITYRESTRICTEDBACKGROUNDWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_edited_file, LAYOUT_ACTIVITYSHAREEDITEDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_touch, LAYOUT_ACTIVITYSHOWTOUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toolbox, LAYOUT_ACTIVITYTOOLBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trash_folder, LAYOUT_ACTIVITYTRASHFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_repair, LAYOUT_ACTIVITYVIDEOREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_transfer, LAYOUT_ACTIVITYWIFITRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_fb_picture_gallery_row, LAYOUT_ADFBPICTUREGALLERYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_gg_share_export, LAYOUT_ADGGSHAREEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_gg_video_view, LAYOUT_ADGGVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_image_gallery_row, LAYOUT_ADIMAGEGALLERYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_video_gallery_row, LAYOUT_ADVIDEOGALLERYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.background_item, LAYOUT_BACKGROUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.corrupted_video_row, LAYOUT_CORRUPTEDVIDEOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_video_gallery_row, LAYOUT_DATEVIDEOGALLERYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ask_for_review, LAYOUT_DIALOGASKFORREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_add_text, LAYOUT_DIALOGEDITADDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_audio, LAYOUT_DIALOGEDITAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_audio1, LAYOUT_DIALOGEDITAUDIO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fb_destinations, LAYOUT_DIALOGFBDESTINATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback, LAYOUT_DIALOGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_float_live_login, LAYOUT_DIALOGFLOATLIVELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_internal_app_rating, LAYOUT_DIALOGINTERNALAPPRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_output_settings, LAYOUT_DIALOGOUTPUTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pick_time, LAYOUT_DIALOGPICKTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_recording_mode, LAYOUT_DIALOGSELECTRECORDINGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_storage, LAYOUT_DIALOGSELECTSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_bottom_sheet, LAYOUT_DIALOGSHAREBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upgrade_or_watch_ads, LAYOUT_DIALOGUPGRADEORWATCHADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_view_ads, LAYOUT_DIALOGVIDEOVIEWADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_what_to_improve, LAYOUT_DIALOGWHATTOIMPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_read_permission, LAYOUT_FOOTERREADPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_element, LAYOUT_FRAGMENTADDELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_picker, LAYOUT_FRAGMENTAUDIOPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background, LAYOUT_FRAGMENTBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_ratio, LAYOUT_FRAGMENTCHANGERATIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_speed, LAYOUT_FRAGMENTCHANGESPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compress, LAYOUT_FRAGMENTCOMPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_convert_to_gif, LAYOUT_FRAGMENTCONVERTTOGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crop, LAYOUT_FRAGMENTCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crop_overlay, LAYOUT_FRAGMENTCROPOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cut, LAYOUT_FRAGMENTCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_sticker, LAYOUT_FRAGMENTEDITSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_text, LAYOUT_FRAGMENTEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_editor_bottom_menu, LAYOUT_FRAGMENTEDITORBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_export, LAYOUT_FRAGMENTEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extract_frame, LAYOUT_FRAGMENTEXTRACTFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gif_output_setting, LAYOUT_FRAGMENTGIFOUTPUTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_gallery, LAYOUT_FRAGMENTIMAGEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_picker, LAYOUT_FRAGMENTIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_facebook, LAYOUT_FRAGMENTLIVEFACEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_settings, LAYOUT_FRAGMENTLIVESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_youtube, LAYOUT_FRAGMENTLIVEYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merge_videos, LAYOUT_FRAGMENTMERGEVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview, LAYOUT_FRAGMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_overlay, LAYOUT_FRAGMENTPREVIEWOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ratio, LAYOUT_FRAGMENTRATIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rotate_video, LAYOUT_FRAGMENTROTATEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shape, LAYOUT_FRAGMENTSHAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sticker_picker, LAYOUT_FRAGMENTSTICKERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_align, LAYOUT_FRAGMENTTEXTALIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_color, LAYOUT_FRAGMENTTEXTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_font, LAYOUT_FRAGMENTTEXTFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_settings, LAYOUT_FRAGMENTTEXTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_gallery, LAYOUT_FRAGMENTVIDEOGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_output_setting, LAYOUT_FRAGMENTVIDEOOUTPUTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_picker, LAYOUT_FRAGMENTVIDEOPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_item_editing_video, LAYOUT_HEADERITEMEDITINGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_view_row, LAYOUT_IMAGEVIEWROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_picker, LAYOUT_ITEMAUDIOPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background, LAYOUT_ITEMBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color, LAYOUT_ITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crop_ratio, LAYOUT_ITEMCROPRATIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fb_destination, LAYOUT_ITEMFBDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_font, LAYOUT_ITEMFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frame, LAYOUT_ITEMFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gif_resolution, LAYOUT_ITEMGIFRESOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_picker, LAYOUT_ITEMIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_picker, LAYOUT_ITEMVIDEOPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_editing_video, LAYOUT_LISTITEMEDITINGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_image_upgrade_row, LAYOUT_LISTITEMIMAGEUPGRADEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_comments, LAYOUT_LIVECOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_request_layout, LAYOUT_PERMISSIONREQUESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_view_with_bound, LAYOUT_STICKERVIEWWITHBOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_trash_media, LAYOUT_TILETRASHMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_list_dialog, LAYOUT_TITLELISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_controller, LAYOUT_VIDEOCONTROLLER);
    // After this block every layout listed here maps to a nonzero id, and any other layout id
    // reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_view_row, LAYOUT_VIDEOVIEWROW);
  }

  /**
   * Builds bindings for internal ids 1 to 50. The caller has already rejected a null tag. Each
   * case compares the tag with its layout's expected string and then either constructs the
   * matching binding around the given view and component or throws, so a known id never falls
   * through to the null at the end.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Switching on the dense internal id instead of raw R.layout values keeps the cases
    // contiguous; an id outside 1 to 50 matches no case here.
    switch(internalId) {
      // Id 1, layout activity_ask_overlay. A matching tag wraps the view in a PermissionBinding,
      // and every case in both switch methods throws when its tag differs.
      case  LAYOUT_ACTIVITYASKOVERLAY: {
        // Calling equals on the string literal means a tag that is not a String simply compares
        // unequal and reaches the throw, instead of failing with a cast error.
        if ("layout/activity_ask_overlay_0".equals(tag)) {
          return new PermissionBinding(bindingComponent, view);
        }
        // The received tag is concatenated into the message through its toString, so the error
        // shows what the root view actually carried.
        throw new IllegalArgumentException("The tag for activity_ask_overlay is invalid. Received: " + tag);
      }
      // Id 2, activity_edit_video, built as an EditVideoActivityBindingImpl around the passed view
      // and binding component.
      case  LAYOUT_ACTIVITYEDITVIDEO: {
        if ("layout/activity_edit_video_0".equals(tag)) {
          return new EditVideoActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_video is invalid. Received: " + tag);
      }
      // Id 3, activity_exo_video_view. The tag must end in _0 exactly, so a tag such as
      // layout/activity_exo_video_view_1 fails the equals test and throws here.
      case  LAYOUT_ACTIVITYEXOVIDEOVIEW: {
        if ("layout/activity_exo_video_view_0".equals(tag)) {
          return new VideoPlayerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exo_video_view is invalid. Received: " + tag);
      }
      // Id 4, activity_home, routed to this method because (4 - 1) / 50 = 0; it yields a
      // MainActivityBindingImpl.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new MainActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      // Id 5, activity_image_crop, which returns a ShapeSettingBinding on a tag match.
      case  LAYOUT_ACTIVITYIMAGECROP: {
        if ("layout/activity_image_crop_0".equals(tag)) {
          return new ShapeSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_crop is invalid. Received: " + tag);
      }
      // Id 6, activity_image_stitch, which produces a GalleryBinding on a tag match.
      case  LAYOUT_ACTIVITYIMAGESTITCH: {
        if ("layout/activity_image_stitch_0".equals(tag)) {
          return new GalleryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_stitch is invalid. Received: " + tag);
      }
      // Id 7, activity_image_view, which produces an EditorBinding. That class is distinct from
      // EditorBindingImpl, which dialog_output_settings (id 34) returns.
      case  LAYOUT_ACTIVITYIMAGEVIEW: {
        if ("layout/activity_image_view_0".equals(tag)) {
          return new EditorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_view is invalid. Received: " + tag);
      }
      // Id 8, activity_languages, which returns a RatingBindingImpl.
      case  LAYOUT_ACTIVITYLANGUAGES: {
        if ("layout/activity_languages_0".equals(tag)) {
          return new RatingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_languages is invalid. Received: " + tag);
      }
      // Id 9, activity_live_fb, wrapped as a ContainerBinding; id 10 uses the separate
      // ContainerBinding2 class.
      case  LAYOUT_ACTIVITYLIVEFB: {
        if ("layout/activity_live_fb_0".equals(tag)) {
          return new ContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_fb is invalid. Received: " + tag);
      }
      // Id 10, activity_live_yt, wrapped as a ContainerBinding2.
      case  LAYOUT_ACTIVITYLIVEYT: {
        if ("layout/activity_live_yt_0".equals(tag)) {
          return new ContainerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_yt is invalid. Received: " + tag);
      }
      // Id 11, activity_restricted_background_warning, which returns a DialogButtonsBinding.
      case  LAYOUT_ACTIVITYRESTRICTEDBACKGROUNDWARNING: {
        if ("layout/activity_restricted_background_warning_0".equals(tag)) {
          return new DialogButtonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_restricted_background_warning is invalid. Received: " + tag);
      }
      // Id 12, activity_share_edited_file, which returns an ExportResultBindingImpl.
      case  LAYOUT_ACTIVITYSHAREEDITEDFILE: {
        if ("layout/activity_share_edited_file_0".equals(tag)) {
          return new ExportResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_edited_file is invalid. Received: " + tag);
      }
      // Id 13, activity_show_touch, which returns a DevOptionsBinding.
      case  LAYOUT_ACTIVITYSHOWTOUCH: {
        if ("layout/activity_show_touch_0".equals(tag)) {
          return new DevOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_touch is invalid. Received: " + tag);
      }
      // Id 14, activity_toolbox, which returns a ToolPanelBinding.
      case  LAYOUT_ACTIVITYTOOLBOX: {
        if ("layout/activity_toolbox_0".equals(tag)) {
          return new ToolPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_toolbox is invalid. Received: " + tag);
      }
      // Id 15, activity_trash_folder, which returns a TrashBindingImpl.
      case  LAYOUT_ACTIVITYTRASHFOLDER: {
        if ("layout/activity_trash_folder_0".equals(tag)) {
          return new TrashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_trash_folder is invalid. Received: " + tag);
      }
      // Id 16, activity_video_repair, which returns a VideoRepairBindingImpl.
      case  LAYOUT_ACTIVITYVIDEOREPAIR: {
        if ("layout/activity_video_repair_0".equals(tag)) {
          return new VideoRepairBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_repair is invalid. Received: " + tag);
      }
      // Id 17, activity_wifi_transfer, the last activity layout, which returns a
      // WifiAccessBinding.
      case  LAYOUT_ACTIVITYWIFITRANSFER: {
        if ("layout/activity_wifi_transfer_0".equals(tag)) {
          return new WifiAccessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_wifi_transfer is invalid. Received: " + tag);
      }
      // Id 18, ad_fb_picture_gallery_row, which returns a NativeAdBindingImpl. Ids 18 to 22 each
      // use a different native ad binding class, so a change to one of those classes affects only
      // its own layout.
      case  LAYOUT_ADFBPICTUREGALLERYROW: {
        if ("layout/ad_fb_picture_gallery_row_0".equals(tag)) {
          return new NativeAdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ad_fb_picture_gallery_row is invalid. Received: " + tag);
      }
      // Id 19, ad_gg_share_export, which returns a NativeAdBindingImpl2.
      case  LAYOUT_ADGGSHAREEXPORT: {
        if ("layout/ad_gg_share_export_0".equals(tag)) {
          return new NativeAdBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ad_gg_share_export is invalid. Received: " + tag);
      }
      // Id 20, ad_gg_video_view, which returns a NativeAdBinding4. That is a different class from
      // NativeAdBindingImpl4, which id 22 uses.
      case  LAYOUT_ADGGVIDEOVIEW: {
        if ("layout/ad_gg_video_view_0".equals(tag)) {
          return new NativeAdBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ad_gg_video_view is invalid. Received: " + tag);
      }
      // Id 21, ad_image_gallery_row, which returns a NativeAdBindingImpl3.
      case  LAYOUT_ADIMAGEGALLERYROW: {
        if ("layout/ad_image_gallery_row_0".equals(tag)) {
          return new NativeAdBindingImpl3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ad_image_gallery_row is invalid. Received: " + tag);
      }
      // Id 22, ad_video_gallery_row, which returns a NativeAdBindingImpl4.
      case  LAYOUT_ADVIDEOGALLERYROW: {
        if ("layout/ad_video_gallery_row_0".equals(tag)) {
          return new NativeAdBindingImpl4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ad_video_gallery_row is invalid. Received: " + tag);
      }
      // Id 23, background_item, which returns a SelectableItemBinding. item_background (id 82) is
      // a different layout with its own case and tag.
      case  LAYOUT_BACKGROUNDITEM: {
        if ("layout/background_item_0".equals(tag)) {
          return new SelectableItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for background_item is invalid. Received: " + tag);
      }
      // Id 24, corrupted_video_row, which returns a VideoItemBinding5.
      case  LAYOUT_CORRUPTEDVIDEOROW: {
        if ("layout/corrupted_video_row_0".equals(tag)) {
          return new VideoItemBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for corrupted_video_row is invalid. Received: " + tag);
      }
      // Id 25, date_video_gallery_row, which returns a DateTextBindingImpl.
      case  LAYOUT_DATEVIDEOGALLERYROW: {
        if ("layout/date_video_gallery_row_0".equals(tag)) {
          return new DateTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for date_video_gallery_row is invalid. Received: " + tag);
      }
      // Id 26, dialog_ask_for_review, which returns a RateDialogBindingImpl.
      // dialog_internal_app_rating (id 33) returns the separate RateDialogBinding class.
      case  LAYOUT_DIALOGASKFORREVIEW: {
        if ("layout/dialog_ask_for_review_0".equals(tag)) {
          return new RateDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ask_for_review is invalid. Received: " + tag);
      }
      // Id 27, dialog_edit_add_text, which returns a TextEditorBinding.
      case  LAYOUT_DIALOGEDITADDTEXT: {
        if ("layout/dialog_edit_add_text_0".equals(tag)) {
          return new TextEditorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_add_text is invalid. Received: " + tag);
      }
      // Id 28, dialog_edit_audio, which returns a DialogEditAudioBindingImpl.
      case  LAYOUT_DIALOGEDITAUDIO: {
        if ("layout/dialog_edit_audio_0".equals(tag)) {
          return new DialogEditAudioBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_audio is invalid. Received: " + tag);
      }
      // Id 29, dialog_edit_audio1. Its tag differs from id 28's only by the 1 before _0, and it
      // returns a VideoItemBindingImpl.
      case  LAYOUT_DIALOGEDITAUDIO1: {
        if ("layout/dialog_edit_audio1_0".equals(tag)) {
          return new VideoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_audio1 is invalid. Received: " + tag);
      }
      // Id 30, dialog_fb_destinations, which returns a LiveFbDestinationsBinding.
      case  LAYOUT_DIALOGFBDESTINATIONS: {
        if ("layout/dialog_fb_destinations_0".equals(tag)) {
          return new LiveFbDestinationsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fb_destinations is invalid. Received: " + tag);
      }
      // Id 31, dialog_feedback, which returns a FeedbackBindingImpl; dialog_what_to_improve (id
      // 41) uses FeedbackDialogBindingImpl instead.
      case  LAYOUT_DIALOGFEEDBACK: {
        if ("layout/dialog_feedback_0".equals(tag)) {
          return new FeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
      }
      // Id 32, dialog_float_live_login, which returns a LiveLoginDialogBindingImpl.
      case  LAYOUT_DIALOGFLOATLIVELOGIN: {
        if ("layout/dialog_float_live_login_0".equals(tag)) {
          return new LiveLoginDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_float_live_login is invalid. Received: " + tag);
      }
      // Id 33, dialog_internal_app_rating, which returns a RateDialogBinding.
      case  LAYOUT_DIALOGINTERNALAPPRATING: {
        if ("layout/dialog_internal_app_rating_0".equals(tag)) {
          return new RateDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_internal_app_rating is invalid. Received: " + tag);
      }
      // Id 34, dialog_output_settings, which returns an EditorBindingImpl.
      case  LAYOUT_DIALOGOUTPUTSETTINGS: {
        if ("layout/dialog_output_settings_0".equals(tag)) {
          return new EditorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_output_settings is invalid. Received: " + tag);
      }
      // Id 35, dialog_pick_time, which returns a TimePickerBindingImpl.
      case  LAYOUT_DIALOGPICKTIME: {
        if ("layout/dialog_pick_time_0".equals(tag)) {
          return new TimePickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pick_time is invalid. Received: " + tag);
      }
      // Id 36, dialog_select_recording_mode, which returns a RadioModeBinding.
      case  LAYOUT_DIALOGSELECTRECORDINGMODE: {
        if ("layout/dialog_select_recording_mode_0".equals(tag)) {
          return new RadioModeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_recording_mode is invalid. Received: " + tag);
      }
      // Id 37, dialog_select_storage, which returns a StorageSelectBinding.
      case  LAYOUT_DIALOGSELECTSTORAGE: {
        if ("layout/dialog_select_storage_0".equals(tag)) {
          return new StorageSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_storage is invalid. Received: " + tag);
      }
      // Id 38, dialog_share_bottom_sheet, which returns a SuggestionShareBindingImpl.
      case  LAYOUT_DIALOGSHAREBOTTOMSHEET: {
        if ("layout/dialog_share_bottom_sheet_0".equals(tag)) {
          return new SuggestionShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 39, dialog_upgrade_or_watch_ads, which returns an UpgradeDialogBindingImpl.
      case  LAYOUT_DIALOGUPGRADEORWATCHADS: {
        if ("layout/dialog_upgrade_or_watch_ads_0".equals(tag)) {
          return new UpgradeDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upgrade_or_watch_ads is invalid. Received: " + tag);
      }
      // Id 40, dialog_video_view_ads, which returns an AdVideoDialogBinding.
      case  LAYOUT_DIALOGVIDEOVIEWADS: {
        if ("layout/dialog_video_view_ads_0".equals(tag)) {
          return new AdVideoDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_view_ads is invalid. Received: " + tag);
      }
      // Id 41, dialog_what_to_improve, the last dialog layout, which returns a
      // FeedbackDialogBindingImpl.
      case  LAYOUT_DIALOGWHATTOIMPROVE: {
        if ("layout/dialog_what_to_improve_0".equals(tag)) {
          return new FeedbackDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_what_to_improve is invalid. Received: " + tag);
      }
      // Id 42, footer_read_permission, which returns a PermissionCardBindingImpl.
      case  LAYOUT_FOOTERREADPERMISSION: {
        if ("layout/footer_read_permission_0".equals(tag)) {
          return new PermissionCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for footer_read_permission is invalid. Received: " + tag);
      }
      // Id 43, fragment_add_element, the first fragment layout, which returns an
      // EditorTimelineBinding.
      case  LAYOUT_FRAGMENTADDELEMENT: {
        if ("layout/fragment_add_element_0".equals(tag)) {
          return new EditorTimelineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_element is invalid. Received: " + tag);
      }
      // Id 44, fragment_audio_picker, which returns an AudioPickerBindingImpl.
      case  LAYOUT_FRAGMENTAUDIOPICKER: {
        if ("layout/fragment_audio_picker_0".equals(tag)) {
          return new AudioPickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_picker is invalid. Received: " + tag);
      }
      // Id 45, fragment_background, which returns a BackgroundFragmentBindingImpl.
      case  LAYOUT_FRAGMENTBACKGROUND: {
        if ("layout/fragment_background_0".equals(tag)) {
          return new BackgroundFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_background is invalid. Received: " + tag);
      }
      // Id 46, fragment_change_ratio, which returns a VideoTextEditBinding.
      case  LAYOUT_FRAGMENTCHANGERATIO: {
        if ("layout/fragment_change_ratio_0".equals(tag)) {
          return new VideoTextEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_ratio is invalid. Received: " + tag);
      }
      // Id 47, fragment_change_speed, which returns a TextEditBindingImpl.
      case  LAYOUT_FRAGMENTCHANGESPEED: {
        if ("layout/fragment_change_speed_0".equals(tag)) {
          return new TextEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_speed is invalid. Received: " + tag);
      }
      // Id 48, fragment_compress, which returns a FragmentCompressBindingImpl.
      case  LAYOUT_FRAGMENTCOMPRESS: {
        if ("layout/fragment_compress_0".equals(tag)) {
          return new FragmentCompressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_compress is invalid. Received: " + tag);
      }
      // Id 49, fragment_convert_to_gif, which returns a VideoTrimBinding; fragment_merge_videos
      // (id 64) returns the separate VideoTrimBindingImpl.
      case  LAYOUT_FRAGMENTCONVERTTOGIF: {
        if ("layout/fragment_convert_to_gif_0".equals(tag)) {
          return new VideoTrimBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_convert_to_gif is invalid. Received: " + tag);
      }
      // Id 50, fragment_crop, the last case in this method since (50 - 1) / 50 = 0; it returns a
      // VideoTextEditBinding2.
      case  LAYOUT_FRAGMENTCROP: {
        if ("layout/fragment_crop_0".equals(tag)) {
          return new VideoTextEditBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crop is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that has no case here. Every id from 1 to 50 has a case, so this null
    // comes back only if the lookup table and this switch stop matching.
    return null;
  }

  /**
   * Second half of the dispatch, for internal ids 51 to 99. It follows the same tag check and
   * throw pattern as internalGetViewDataBinding0 and receives a tag the caller has already checked
   * for null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Only ids 51 to 99 have cases here; any lower id would match nothing and drop to the null
    // return.
    switch(internalId) {
      // Id 51, fragment_crop_overlay, the first id routed here because (51 - 1) / 50 = 1; it
      // returns a CropOverlayBindingImpl.
      case  LAYOUT_FRAGMENTCROPOVERLAY: {
        // As in the first half, equals on the literal lets any non-String tag fall through to the
        // throw.
        if ("layout/fragment_crop_overlay_0".equals(tag)) {
          return new CropOverlayBindingImpl(bindingComponent, view);
        }
        // The message names the layout whose tag check failed, followed by the tag actually
        // received.
        throw new IllegalArgumentException("The tag for fragment_crop_overlay is invalid. Received: " + tag);
      }
      // Id 52, fragment_cut, which returns a FragmentCutBindingImpl.
      case  LAYOUT_FRAGMENTCUT: {
        if ("layout/fragment_cut_0".equals(tag)) {
          return new FragmentCutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cut is invalid. Received: " + tag);
      }
      // Id 53, fragment_edit_sticker, which returns a StickerWatermarkBindingImpl.
      // fragment_preview_overlay (id 67) returns the same class, so changes to that class affect
      // both layouts.
      case  LAYOUT_FRAGMENTEDITSTICKER: {
        if ("layout/fragment_edit_sticker_0".equals(tag)) {
          return new StickerWatermarkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_sticker is invalid. Received: " + tag);
      }
      // Id 54, fragment_edit_text, which returns a VideoTextEditBindingImpl.
      case  LAYOUT_FRAGMENTEDITTEXT: {
        if ("layout/fragment_edit_text_0".equals(tag)) {
          return new VideoTextEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_text is invalid. Received: " + tag);
      }
      // Id 55, fragment_editor_bottom_menu, which returns an EditMenuBinding.
      case  LAYOUT_FRAGMENTEDITORBOTTOMMENU: {
        if ("layout/fragment_editor_bottom_menu_0".equals(tag)) {
          return new EditMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor_bottom_menu is invalid. Received: " + tag);
      }
      // Id 56, fragment_export, which returns an ExportProgressBinding.
      case  LAYOUT_FRAGMENTEXPORT: {
        if ("layout/fragment_export_0".equals(tag)) {
          return new ExportProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_export is invalid. Received: " + tag);
      }
      // Id 57, fragment_extract_frame, which returns a VideoPreviewBindingImpl.
      case  LAYOUT_FRAGMENTEXTRACTFRAME: {
        if ("layout/fragment_extract_frame_0".equals(tag)) {
          return new VideoPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_extract_frame is invalid. Received: " + tag);
      }
      // Id 58, fragment_gif_output_setting, which returns a GifOutputSettingBindingImpl.
      case  LAYOUT_FRAGMENTGIFOUTPUTSETTING: {
        if ("layout/fragment_gif_output_setting_0".equals(tag)) {
          return new GifOutputSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gif_output_setting is invalid. Received: " + tag);
      }
      // Id 59, fragment_image_gallery, which returns an ImageListBinding2; fragment_sticker_picker
      // (id 71) uses ImageListBinding.
      case  LAYOUT_FRAGMENTIMAGEGALLERY: {
        if ("layout/fragment_image_gallery_0".equals(tag)) {
          return new ImageListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_gallery is invalid. Received: " + tag);
      }
      // Id 60, fragment_image_picker, which returns an ImagePickerBindingImpl.
      case  LAYOUT_FRAGMENTIMAGEPICKER: {
        if ("layout/fragment_image_picker_0".equals(tag)) {
          return new ImagePickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_picker is invalid. Received: " + tag);
      }
      // Id 61, fragment_live_facebook, which returns a LiveFbSettingsBinding.
      case  LAYOUT_FRAGMENTLIVEFACEBOOK: {
        if ("layout/fragment_live_facebook_0".equals(tag)) {
          return new LiveFbSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_facebook is invalid. Received: " + tag);
      }
      // Id 62, fragment_live_settings, which returns a LiveSettingsBinding.
      case  LAYOUT_FRAGMENTLIVESETTINGS: {
        if ("layout/fragment_live_settings_0".equals(tag)) {
          return new LiveSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_settings is invalid. Received: " + tag);
      }
      // Id 63, fragment_live_youtube, which returns a LiveYtBinding.
      case  LAYOUT_FRAGMENTLIVEYOUTUBE: {
        if ("layout/fragment_live_youtube_0".equals(tag)) {
          return new LiveYtBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_youtube is invalid. Received: " + tag);
      }
      // Id 64, fragment_merge_videos, which returns a VideoTrimBindingImpl.
      case  LAYOUT_FRAGMENTMERGEVIDEOS: {
        if ("layout/fragment_merge_videos_0".equals(tag)) {
          return new VideoTrimBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merge_videos is invalid. Received: " + tag);
      }
      // Id 65, fragment_player, which returns a FragmentPlayerBindingImpl.
      case  LAYOUT_FRAGMENTPLAYER: {
        if ("layout/fragment_player_0".equals(tag)) {
          return new FragmentPlayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
      }
      // Id 66, fragment_preview, which returns a PreviewFragmentBinding2.
      case  LAYOUT_FRAGMENTPREVIEW: {
        if ("layout/fragment_preview_0".equals(tag)) {
          return new PreviewFragmentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
      }
      // Id 67, fragment_preview_overlay, which shares StickerWatermarkBindingImpl with id 53. Each
      // of the two layouts still has its own tag check.
      case  LAYOUT_FRAGMENTPREVIEWOVERLAY: {
        if ("layout/fragment_preview_overlay_0".equals(tag)) {
          return new StickerWatermarkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_overlay is invalid. Received: " + tag);
      }
      // Id 68, fragment_ratio, which returns an AspectRatioBinding.
      case  LAYOUT_FRAGMENTRATIO: {
        if ("layout/fragment_ratio_0".equals(tag)) {
          return new AspectRatioBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ratio is invalid. Received: " + tag);
      }
      // Id 69, fragment_rotate_video, which returns a VideoRotateBinding.
      case  LAYOUT_FRAGMENTROTATEVIDEO: {
        if ("layout/fragment_rotate_video_0".equals(tag)) {
          return new VideoRotateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rotate_video is invalid. Received: " + tag);
      }
      // Id 70, fragment_shape, which returns a ShapePickerBindingImpl.
      case  LAYOUT_FRAGMENTSHAPE: {
        if ("layout/fragment_shape_0".equals(tag)) {
          return new ShapePickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shape is invalid. Received: " + tag);
      }
      // Id 71, fragment_sticker_picker, which returns an ImageListBinding.
      case  LAYOUT_FRAGMENTSTICKERPICKER: {
        if ("layout/fragment_sticker_picker_0".equals(tag)) {
          return new ImageListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker_picker is invalid. Received: " + tag);
      }
      // Id 72, fragment_text_align, which returns a TextSettingsBinding.
      case  LAYOUT_FRAGMENTTEXTALIGN: {
        if ("layout/fragment_text_align_0".equals(tag)) {
          return new TextSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_align is invalid. Received: " + tag);
      }
      // Id 73, fragment_text_color, which returns a TextColorBindingImpl.
      case  LAYOUT_FRAGMENTTEXTCOLOR: {
        if ("layout/fragment_text_color_0".equals(tag)) {
          return new TextColorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_color is invalid. Received: " + tag);
      }
      // Id 74, fragment_text_font, which returns a FontListBinding.
      case  LAYOUT_FRAGMENTTEXTFONT: {
        if ("layout/fragment_text_font_0".equals(tag)) {
          return new FontListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_font is invalid. Received: " + tag);
      }
      // Id 75, fragment_text_settings, which returns an EditorTabsBinding.
      case  LAYOUT_FRAGMENTTEXTSETTINGS: {
        if ("layout/fragment_text_settings_0".equals(tag)) {
          return new EditorTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_settings is invalid. Received: " + tag);
      }
      // Id 76, fragment_video_gallery, which returns a VideoListBinding.
      case  LAYOUT_FRAGMENTVIDEOGALLERY: {
        if ("layout/fragment_video_gallery_0".equals(tag)) {
          return new VideoListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_gallery is invalid. Received: " + tag);
      }
      // Id 77, fragment_video_output_setting, which returns a VideoOutputSettingBindingImpl.
      case  LAYOUT_FRAGMENTVIDEOOUTPUTSETTING: {
        if ("layout/fragment_video_output_setting_0".equals(tag)) {
          return new VideoOutputSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_output_setting is invalid. Received: " + tag);
      }
      // Id 78, fragment_video_picker, the last fragment layout, which returns a
      // VideoGalleryBinding.
      case  LAYOUT_FRAGMENTVIDEOPICKER: {
        if ("layout/fragment_video_picker_0".equals(tag)) {
          return new VideoGalleryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_picker is invalid. Received: " + tag);
      }
      // Id 79, header_item_editing_video, which returns a ClickableItemBinding; item_background
      // (id 82) returns the same class.
      case  LAYOUT_HEADERITEMEDITINGVIDEO: {
        if ("layout/header_item_editing_video_0".equals(tag)) {
          return new ClickableItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_item_editing_video is invalid. Received: " + tag);
      }
      // Id 80, image_view_row, which returns an ImageClickBinding; item_image_picker (id 89)
      // returns the same class.
      case  LAYOUT_IMAGEVIEWROW: {
        if ("layout/image_view_row_0".equals(tag)) {
          return new ImageClickBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for image_view_row is invalid. Received: " + tag);
      }
      // Id 81, item_audio_picker, which returns a VideoItemBinding2.
      case  LAYOUT_ITEMAUDIOPICKER: {
        if ("layout/item_audio_picker_0".equals(tag)) {
          return new VideoItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_picker is invalid. Received: " + tag);
      }
      // Id 82, item_background. It builds the same ClickableItemBinding as id 79, but only after
      // its own tag string matches.
      case  LAYOUT_ITEMBACKGROUND: {
        if ("layout/item_background_0".equals(tag)) {
          return new ClickableItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_background is invalid. Received: " + tag);
      }
      // Id 83, item_color, which returns a ColorItemBindingImpl.
      case  LAYOUT_ITEMCOLOR: {
        if ("layout/item_color_0".equals(tag)) {
          return new ColorItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
      }
      // Id 84, item_crop_ratio, which returns a RatioItemBinding.
      case  LAYOUT_ITEMCROPRATIO: {
        if ("layout/item_crop_ratio_0".equals(tag)) {
          return new RatioItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_crop_ratio is invalid. Received: " + tag);
      }
      // Id 85, item_fb_destination, which returns a DestinationItemBinding.
      case  LAYOUT_ITEMFBDESTINATION: {
        if ("layout/item_fb_destination_0".equals(tag)) {
          return new DestinationItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fb_destination is invalid. Received: " + tag);
      }
      // Id 86, item_font, which returns a FontItemBindingImpl.
      case  LAYOUT_ITEMFONT: {
        if ("layout/item_font_0".equals(tag)) {
          return new FontItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_font is invalid. Received: " + tag);
      }
      // Id 87, item_frame, which returns an ImageItemBinding.
      case  LAYOUT_ITEMFRAME: {
        if ("layout/item_frame_0".equals(tag)) {
          return new ImageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_frame is invalid. Received: " + tag);
      }
      // Id 88, item_gif_resolution, which returns an OptionCardBinding.
      case  LAYOUT_ITEMGIFRESOLUTION: {
        if ("layout/item_gif_resolution_0".equals(tag)) {
          return new OptionCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gif_resolution is invalid. Received: " + tag);
      }
      // Id 89, item_image_picker, which shares ImageClickBinding with id 80 and is matched on its
      // own tag.
      case  LAYOUT_ITEMIMAGEPICKER: {
        if ("layout/item_image_picker_0".equals(tag)) {
          return new ImageClickBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_image_picker is invalid. Received: " + tag);
      }
      // Id 90, item_video_picker, which returns an ItemVideoPickerBindingImpl.
      case  LAYOUT_ITEMVIDEOPICKER: {
        if ("layout/item_video_picker_0".equals(tag)) {
          return new ItemVideoPickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_picker is invalid. Received: " + tag);
      }
      // Id 91, list_item_editing_video, which returns a VideoItemBinding6.
      case  LAYOUT_LISTITEMEDITINGVIDEO: {
        if ("layout/list_item_editing_video_0".equals(tag)) {
          return new VideoItemBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_editing_video is invalid. Received: " + tag);
      }
      // Id 92, list_item_image_upgrade_row, which returns an UpgradeCardBinding.
      case  LAYOUT_LISTITEMIMAGEUPGRADEROW: {
        if ("layout/list_item_image_upgrade_row_0".equals(tag)) {
          return new UpgradeCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_image_upgrade_row is invalid. Received: " + tag);
      }
      // Id 93, live_comments, which returns a CommentItemBindingImpl.
      case  LAYOUT_LIVECOMMENTS: {
        if ("layout/live_comments_0".equals(tag)) {
          return new CommentItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_comments is invalid. Received: " + tag);
      }
      // Id 94, permission_request_layout, which returns a SimpleLabelBindingImpl.
      case  LAYOUT_PERMISSIONREQUESTLAYOUT: {
        if ("layout/permission_request_layout_0".equals(tag)) {
          return new SimpleLabelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for permission_request_layout is invalid. Received: " + tag);
      }
      // Id 95, sticker_view_with_bound, which returns a StickerFrameBinding.
      case  LAYOUT_STICKERVIEWWITHBOUND: {
        if ("layout/sticker_view_with_bound_0".equals(tag)) {
          return new StickerFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sticker_view_with_bound is invalid. Received: " + tag);
      }
      // Id 96, tile_trash_media, which returns a VideoItemBindingImpl2.
      case  LAYOUT_TILETRASHMEDIA: {
        if ("layout/tile_trash_media_0".equals(tag)) {
          return new VideoItemBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tile_trash_media is invalid. Received: " + tag);
      }
      // Id 97, title_list_dialog, which returns a TitleBarBinding.
      case  LAYOUT_TITLELISTDIALOG: {
        if ("layout/title_list_dialog_0".equals(tag)) {
          return new TitleBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_list_dialog is invalid. Received: " + tag);
      }
      // Id 98, video_controller, which returns a MediaControlsBinding.
      case  LAYOUT_VIDEOCONTROLLER: {
        if ("layout/video_controller_0".equals(tag)) {
          return new MediaControlsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for video_controller is invalid. Received: " + tag);
      }
      // Id 99, video_view_row, the highest id and the last case, since (99 - 1) / 50 = 1; it
      // returns a VideoItemBindingImpl3.
      case  LAYOUT_VIDEOVIEWROW: {
        if ("layout/video_view_row_0".equals(tag)) {
          return new VideoItemBindingImpl3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for video_view_row is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. Every id from 51 to 99 has a case, so this null
    // comes back only if the table and this switch stop matching.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. For example, fragment_image_picker has
   * internal id 60, so it passes the greater-than-zero check and its view's tag is read. Then (60
   * - 1) / 50 = 1 routes the call to internalGetViewDataBinding1, whose case 60 returns an
   * ImagePickerBindingImpl if the tag is layout/fragment_image_picker_0 and throws otherwise.
   */
  @Override
  public ViewDataBinding getDataBinding(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id missing from the table yields 0, so a layout this mapper does not know skips
    // straight to the null return.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is read only once the layout is known, so a layout that is not in the table never
      // needs a tag.
      Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched against its expected string, so
      // this throws a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division puts ids 1 to 50 in bucket 0 and ids 51 to 99 in bucket 1. Subtracting 1
      // first keeps id 50 in bucket 0, since (50 - 1) / 50 = 0, where 50 / 50 would give 1.
      int switchVal = (internalId - 1) / 50;
      // The current table produces only buckets 0 and 1; any other value would match no case and
      // reach the final null.
      switch(switchVal) {
        case 0: {
          // Passes the same component, view, id and tag on; the callee's result, whether a binding
          // or an exception, reaches the caller unchanged.
          return internalGetViewDataBinding0(bindingComponent, view, internalId, tag);
        }
        case 1: {
          // Bucket 1 covers ids 51 to 99 and is handled the same way.
          return internalGetViewDataBinding1(bindingComponent, view, internalId, tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Variant that takes an array of root views. Null or empty input returns null at once. For a
   * layout in the table it only checks that the first view carries a tag and throws if it does
   * not; in every path it returns null without building a binding.
   */
  @Override
  public ViewDataBinding getDataBinding(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // Returning early here keeps views[0] from being read on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view method, so an unknown layout again gives 0 and goes
    // straight to null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined; the other elements are never read.
      Object tag = views[0].getTag();
      // The same null-tag rule as the single-view method, applied to the first element only.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. For example,
   * layout/video_controller_0 returns R.layout.video_controller, while a tag with a different
   * suffix such as _1, or any unknown string, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 for a null tag gives the same not-found answer as a missing key, before the map
    // is consulted.
    if(tag == null) {
      return 0;
    }
    // Keys are the full tag strings, so only an exact, case-sensitive match finds a layout.
    Integer tmpVal = LayoutTagIds.tagToLayoutId.get(tag);
    // The Integer is unboxed only after the null check, so a missing tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists other mappers that the data binding runtime should consult as well. Here that is only
   * the base adapters mapper from the androidx data binding library, and a new instance is created
   * on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that mapper has the same simple name as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for the tag-to-layout table. By Java class initialisation rules, its static
   * block runs when getLayoutId first touches tagToLayoutId, not when the outer class loads.
   */
  private static class LayoutTagIds {
    /**
     * Holds 99 keys, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, and each key is the same string
     * that the corresponding switch case accepts.
     */
    final static HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(99);
    static {
      // These strings must stay the same as the literals in the switch cases. A tag changed in one
      // place but not the other would make getLayoutId and getDataBinding disagree about the same
      // view.
      tagToLayoutId.put("layout/activity_ask_overlay_0", R.layout.activity_ask_overlay);
      tagToLayoutId.put("layout/activity_edit_video_0", R.layout.activity_edit_video);
      tagToLayoutId.put("layout/activity_exo_video_view_0", R.layout.activity_exo_video_view);
      tagToLayoutId.put("layout/activity_home_0", R.layout.activity_home);
      tagToLayoutId.put("layout/activity_image_crop_0", R.layout.activity_image_crop);
      tagToLayoutId.put("layout/activity_image_stitch_0", R.layout.activity_image_stitch);
      tagToLayoutId.put("layout/activity_image_view_0", R.layout.activity_image_view);
      tagToLayoutId.put("layout/activity_languages_0", R.layout.activity_languages);
      tagToLayoutId.put("layout/activity_live_fb_0", R.layout.activity_live_fb);
      tagToLayoutId.put("layout/activity_live_yt_0", R.layout.activity_live_yt);
      tagToLayoutId.put("layout/activity_restricted_background_warning_0", R.layout.activity_restricted_background_warning);
      tagToLayoutId.put("layout/activity_share_edited_file_0", R.layout.activity_share_edited_file);
      tagToLayoutId.put("layout/activity_show_touch_0", R.layout.activity_show_touch);
      tagToLayoutId.put("layout/activity_toolbox_0", R.layout.activity_toolbox);
      tagToLayoutId.put("layout/activity_trash_folder_0", R.layout.activity_trash_folder);
      tagToLayoutId.put("layout/activity_video_repair_0", R.layout.activity_video_repair);
      tagToLayoutId.put("layout/activity_wifi_transfer_0", R.layout.activity_wifi_transfer);
      tagToLayoutId.put("layout/ad_fb_picture_gallery_row_0", R.layout.ad_fb_picture_gallery_row);
      tagToLayoutId.put("layout/ad_gg_share_export_0", R.layout.ad_gg_share_export);
      tagToLayoutId.put("layout/ad_gg_video_view_0", R.layout.ad_gg_video_view);
      tagToLayoutId.put("layout/ad_image_gallery_row_0", R.layout.ad_image_gallery_row);
      tagToLayoutId.put("layout/ad_video_gallery_row_0", R.layout.ad_video_gallery_row);
      tagToLayoutId.put("layout/background_item_0", R.layout.background_item);
      tagToLayoutId.put("layout/corrupted_video_row_0", R.layout.corrupted_video_row);
      tagToLayoutId.put("layout/date_video_gallery_row_0", R.layout.date_video_gallery_row);
      tagToLayoutId.put("layout/dialog_ask_for_review_0", R.layout.dialog_ask_for_review);
      tagToLayoutId.put("layout/dialog_edit_add_text_0", R.layout.dialog_edit_add_text);
      tagToLayoutId.put("layout/dialog_edit_audio_0", R.layout.dialog_edit_audio);
      tagToLayoutId.put("layout/dialog_edit_audio1_0", R.layout.dialog_edit_audio1);
      tagToLayoutId.put("layout/dialog_fb_destinations_0", R.layout.dialog_fb_destinations);
      tagToLayoutId.put("layout/dialog_feedback_0", R.layout.dialog_feedback);
      tagToLayoutId.put("layout/dialog_float_live_login_0", R.layout.dialog_float_live_login);
      tagToLayoutId.put("layout/dialog_internal_app_rating_0", R.layout.dialog_internal_app_rating);
      tagToLayoutId.put("layout/dialog_output_settings_0", R.layout.dialog_output_settings);
      tagToLayoutId.put("layout/dialog_pick_time_0", R.layout.dialog_pick_time);
      tagToLayoutId.put("layout/dialog_select_recording_mode_0", R.layout.dialog_select_recording_mode);
      tagToLayoutId.put("layout/dialog_select_storage_0", R.layout.dialog_select_storage);
      tagToLayoutId.put("layout/dialog_share_bottom_sheet_0", R.layout.dialog_share_bottom_sheet);
      tagToLayoutId.put("layout/dialog_upgrade_or_watch_ads_0", R.layout.dialog_upgrade_or_watch_ads);
      tagToLayoutId.put("layout/dialog_video_view_ads_0", R.layout.dialog_video_view_ads);
      tagToLayoutId.put("layout/dialog_what_to_improve_0", R.layout.dialog_what_to_improve);
      tagToLayoutId.put("layout/footer_read_permission_0", R.layout.footer_read_permission);
      tagToLayoutId.put("layout/fragment_add_element_0", R.layout.fragment_add_element);
      tagToLayoutId.put("layout/fragment_audio_picker_0", R.layout.fragment_audio_picker);
      tagToLayoutId.put("layout/fragment_background_0", R.layout.fragment_background);
      tagToLayoutId.put("layout/fragment_change_ratio_0", R.layout.fragment_change_ratio);
      tagToLayoutId.put("layout/fragment_change_speed_0", R.layout.fragment_change_speed);
      tagToLayoutId.put("layout/fragment_compress_0", R.layout.fragment_compress);
      tagToLayoutId.put("layout/fragment_convert_to_gif_0", R.layout.fragment_convert_to_gif);
      tagToLayoutId.put("layout/fragment_crop_0", R.layout.fragment_crop);
      tagToLayoutId.put("layout/fragment_crop_overlay_0", R.layout.fragment_crop_overlay);
      tagToLayoutId.put("layout/fragment_cut_0", R.layout.fragment_cut);
      tagToLayoutId.put("layout/fragment_edit_sticker_0", R.layout.fragment_edit_sticker);
      tagToLayoutId.put("layout/fragment_edit_text_0", R.layout.fragment_edit_text);
      tagToLayoutId.put("layout/fragment_editor_bottom_menu_0", R.layout.fragment_editor_bottom_menu);
      tagToLayoutId.put("layout/fragment_export_0", R.layout.fragment_export);
      tagToLayoutId.put("layout/fragment_extract_frame_0", R.layout.fragment_extract_frame);
      tagToLayoutId.put("layout/fragment_gif_output_setting_0", R.layout.fragment_gif_output_setting);
      tagToLayoutId.put("layout/fragment_image_gallery_0", R.layout.fragment_image_gallery);
      tagToLayoutId.put("layout/fragment_image_picker_0", R.layout.fragment_image_picker);
      tagToLayoutId.put("layout/fragment_live_facebook_0", R.layout.fragment_live_facebook);
      tagToLayoutId.put("layout/fragment_live_settings_0", R.layout.fragment_live_settings);
      tagToLayoutId.put("layout/fragment_live_youtube_0", R.layout.fragment_live_youtube);
      tagToLayoutId.put("layout/fragment_merge_videos_0", R.layout.fragment_merge_videos);
      tagToLayoutId.put("layout/fragment_player_0", R.layout.fragment_player);
      tagToLayoutId.put("layout/fragment_preview_0", R.layout.fragment_preview);
      tagToLayoutId.put("layout/fragment_preview_overlay_0", R.layout.fragment_preview_overlay);
      tagToLayoutId.put("layout/fragment_ratio_0", R.layout.fragment_ratio);
      tagToLayoutId.put("layout/fragment_rotate_video_0", R.layout.fragment_rotate_video);
      tagToLayoutId.put("layout/fragment_shape_0", R.layout.fragment_shape);
      tagToLayoutId.put("layout/fragment_sticker_picker_0", R.layout.fragment_sticker_picker);
      tagToLayoutId.put("layout/fragment_text_align_0", R.layout.fragment_text_align);
      tagToLayoutId.put("layout/fragment_text_color_0", R.layout.fragment_text_color);
      tagToLayoutId.put("layout/fragment_text_font_0", R.layout.fragment_text_font);
      tagToLayoutId.put("layout/fragment_text_settings_0", R.layout.fragment_text_settings);
      tagToLayoutId.put("layout/fragment_video_gallery_0", R.layout.fragment_video_gallery);
      tagToLayoutId.put("layout/fragment_video_output_setting_0", R.layout.fragment_video_output_setting);
      tagToLayoutId.put("layout/fragment_video_picker_0", R.layout.fragment_video_picker);
      tagToLayoutId.put("layout/header_item_editing_video_0", R.layout.header_item_editing_video);
      tagToLayoutId.put("layout/image_view_row_0", R.layout.image_view_row);
      tagToLayoutId.put("layout/item_audio_picker_0", R.layout.item_audio_picker);
      tagToLayoutId.put("layout/item_background_0", R.layout.item_background);
      tagToLayoutId.put("layout/item_color_0", R.layout.item_color);
      tagToLayoutId.put("layout/item_crop_ratio_0", R.layout.item_crop_ratio);
      tagToLayoutId.put("layout/item_fb_destination_0", R.layout.item_fb_destination);
      tagToLayoutId.put("layout/item_font_0", R.layout.item_font);
      tagToLayoutId.put("layout/item_frame_0", R.layout.item_frame);
      tagToLayoutId.put("layout/item_gif_resolution_0", R.layout.item_gif_resolution);
      tagToLayoutId.put("layout/item_image_picker_0", R.layout.item_image_picker);
      tagToLayoutId.put("layout/item_video_picker_0", R.layout.item_video_picker);
      tagToLayoutId.put("layout/list_item_editing_video_0", R.layout.list_item_editing_video);
      tagToLayoutId.put("layout/list_item_image_upgrade_row_0", R.layout.list_item_image_upgrade_row);
      tagToLayoutId.put("layout/live_comments_0", R.layout.live_comments);
      tagToLayoutId.put("layout/permission_request_layout_0", R.layout.permission_request_layout);
      tagToLayoutId.put("layout/sticker_view_with_bound_0", R.layout.sticker_view_with_bound);
      tagToLayoutId.put("layout/tile_trash_media_0", R.layout.tile_trash_media);
      tagToLayoutId.put("layout/title_list_dialog_0", R.layout.title_list_dialog);
      tagToLayoutId.put("layout/video_controller_0", R.layout.video_controller);
      // Last entry; the map then holds 99 pairs and is only read afterwards.
      tagToLayoutId.put("layout/video_view_row_0", R.layout.video_view_row);
    }
  }
}
