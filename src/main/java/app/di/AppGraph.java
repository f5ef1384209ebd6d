/*
 * Each method sets the @Inject fields of the instance it is given, so it has to run before those
 * fields are read; the dialogs call theirs in onCreate ahead of super.onCreate. The fields filled
 * are the ones the matching Injector classes write, such as ChoiceDialogFragmentInjector. Those
 * setters overwrite without checks, so a second call replaces the values. Factory.create takes the
 * graph's Context, and the two live factories build their subcomponents from this graph.
 */
package app.di;

import android.content.Context;
import app.dialogs.ChoiceDialogFragment;
import app.dialogs.FeedbackDialog;
import app.dialogs.OptionsDialogFragment;
import app.dialogs.PromptDialogFragment;
import app.dialogs.RateDialogFragment;
import app.dialogs.RatingDialogFragment;
import app.dialogs.SimpleDialogFragment;
import app.settings.RecordSettingsFragment;
import app.settings.RecordingFragment;
import app.settings.StopPreferencesFragment;
import app.settings.ToolsFragment;
import app.settings.VideoGalleryFragment;
import ads.AppInstallAdManager;
import ads.BannerAdManager;
import ads.InterstitialAdsManager;
import ads.NativeAdsManager;
import ads.ShareAdManager;
import facebook.FbLiveComponent;
import filepicker.FilePickerBinder;
import presenter.MainSettingsPresenter;
import youtube.YtLiveComponent;
import com.dralatia.videoeditor.screenrecorder.activities.ExoVideoViewActivity;
import com.dralatia.videoeditor.screenrecorder.activities.HomeActivity;
import com.dralatia.videoeditor.screenrecorder.activities.ImageViewActivity;
import com.dralatia.videoeditor.screenrecorder.activities.InfoDialogActivity;
import com.dralatia.videoeditor.screenrecorder.activities.NotificationClickActivity;
import com.dralatia.videoeditor.screenrecorder.activities.ProjectionWarnFor51Activity;
import com.dralatia.videoeditor.screenrecorder.activities.ScreenshotReviewActivity;
import com.dralatia.videoeditor.screenrecorder.activities.ShareEditedFileActivity;
import com.dralatia.videoeditor.screenrecorder.activities.ToolboxActivity;
import com.dralatia.videoeditor.screenrecorder.activities.UpgradeActivity;
import com.dralatia.videoeditor.screenrecorder.activities.VideoRepairActivity;
import com.dralatia.videoeditor.screenrecorder.activities.VideoReviewActivity;
import com.dralatia.videoeditor.screenrecorder.activities.image_editor.AddStickerActivity;
import com.dralatia.videoeditor.screenrecorder.activities.image_editor.AddTextActivity;
import com.dralatia.videoeditor.screenrecorder.activities.main_setting_drawer.LanguagesActivity;
import com.dralatia.videoeditor.screenrecorder.activities.permission.AskPermissionActivity;
import com.dralatia.videoeditor.screenrecorder.helpers.webserver.WebServer;
import com.dralatia.videoeditor.screenrecorder.services.RecordService;
import com.dralatia.videoeditor.screenrecorder.ui.MainActivity;
import com.dralatia.videoeditor.screenrecorder.ui.permission.ProjectionActivity;
import com.dralatia.videoeditor.screenrecorder.videoeditor.CompressFragment;
import com.dralatia.videoeditor.screenrecorder.videoeditor.PlayerFragment;

/**
 * The app's dependency graph as its callers see it: one members-injection method per type that
 * asks for injection, and the builders of the two live subcomponents. AppComponent implements it;
 * f2bRecorderApp builds one at start and hands it out through getAppComponent().
 */
public interface AppGraph {

    void onToolsFragment(ToolsFragment instance);
    void onToolbox(ToolboxActivity instance);
    void onUpgrade(UpgradeActivity instance);
    void onShareEdited(ShareEditedFileActivity instance);
    /**
     * Fills preferenceManager and firebaseAnalytics, the two fields PromptDialogFragmentInjector
     * writes.
     */
    void onPromptDialog(PromptDialogFragment instance);
    void onRecordingFragment(RecordingFragment instance);
    void onVideoReview(VideoReviewActivity instance);
    void onRecordSettings(RecordSettingsFragment instance);
    void onExoVideoView(ExoVideoViewActivity instance);
    void onHome(HomeActivity instance);
    void onImageView(ImageViewActivity instance);
    void onNotificationClick(NotificationClickActivity instance);
    /**
     * Types that are neither activities nor fragments, such as this presenter, RecordService and
     * WebServer, go through the same kind of method. Each instance has to be handed to its method
     * before its fields are used.
     */
    void onMainSettings(MainSettingsPresenter instance);
    void onMain(MainActivity instance);
    void onFeedbackDialog(FeedbackDialog instance);
    /**
     * RateDialogFragment and RatingDialogFragment, the two prompts ReviewPrompt shows, each get
     * preferenceManager and firebaseAnalytics.
     */
    void onRateDialog(RateDialogFragment instance);
    void onRatingDialog(RatingDialogFragment instance);
    void onStopPreferences(StopPreferencesFragment instance);
    void onRecordService(RecordService instance);
    void onScreenshotReview(ScreenshotReviewActivity instance);
    void onProjection(ProjectionActivity instance);
    void onProjectionWarn(ProjectionWarnFor51Activity instance);
    void onAddSticker(AddStickerActivity instance);
    void onAddText(AddTextActivity instance);
    void onVideoRepair(VideoRepairActivity instance);
    void onAskPermission(AskPermissionActivity instance);
    void onInfoDialog(InfoDialogActivity instance);
    void onLanguages(LanguagesActivity instance);
    void onWebServer(WebServer instance);
    void onFilePicker(FilePickerBinder instance);
    void onOptionsDialog(OptionsDialogFragment instance);
    /**
     * ShareAdManager gets config here, and its requestAd reads config, so this call has to come
     * before any request.
     */
    void onShareAd(ShareAdManager instance);
    void onNativeAd(NativeAdsManager instance);
    void onBannerAd(BannerAdManager instance);
    /**
     * Sets preferenceManager, which loadAd reads, so this call has to come before loadAd.
     */
    void onInterstitialAd(InterstitialAdsManager instance);
    void onAppInstallAd(AppInstallAdManager instance);
    void onSimpleDialog(SimpleDialogFragment instance);
    /**
     * ChoiceDialogFragment calls this from onCreate, and it fills only preferenceManager.
     */
    void onChoiceDialog(ChoiceDialogFragment instance);
    void onCompress(CompressFragment instance);
    void onPlayer(PlayerFragment instance);
    void onVideoGallery(VideoGalleryFragment instance);

    /**
     * Each call returns a factory for the Yt live subcomponent, which is built from this graph.
     */
    YtLiveComponent.Factory ytLiveComponentFactory();

    FbLiveComponent.Factory fbLiveComponentFactory();

    /**
     * The Context given here is the graph's Context, from which AppModule builds the preference
     * store, analytics, the inflater and the system services.
     */
    interface Factory {
        AppGraph create(Context context);
    }
}
