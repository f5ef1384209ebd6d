/*
 * Builds and holds the application's object graph. A single initialize pass wires Provider objects
 * together, and then the on... methods push those objects into activities, fragments, services,
 * dialogs and ad managers through static injector helpers. Shared objects are wrapped in
 * DoubleCheck, so each is made once per AppComponent on its first get(); the other providers are
 * passed on unwrapped, and nothing here caches their results. Several objects depend on each other
 * in cycles, so DelegateFactory placeholders are created first, handed to their dependants, and
 * filled later in initialize, all before the constructor returns. Two inner subcomponents are
 * built on demand; they reuse the outer providers and add Yt and Fb live use cases and view
 * models, which reach fragments through a class-to-provider map.
 */
package app.di;

import android.app.NotificationManager;
import android.content.Context;
import android.media.projection.MediaProjectionManager;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.lifecycle.ViewModel;

import app.dialogs.ChoiceDialogFragment;
import app.dialogs.ChoiceDialogFragmentInjector;
import app.dialogs.FeedbackDialog;
import app.dialogs.FeedbackDialogInjector;
import app.dialogs.OptionsDialogFragment;
import app.dialogs.OptionsDialogFragmentInjector;
import app.dialogs.PromptDialogFragment;
import app.dialogs.PromptDialogFragmentInjector;
import app.dialogs.RateDialogFragment;
import app.dialogs.RateDialogFragmentInjector;
import app.dialogs.RatingDialogFragment;
import app.dialogs.RatingDialogFragmentInjector;
import app.dialogs.SimpleDialogFragment;

import app.encoding.EncodeParamParser;
import app.encoding.EncodeParamParserFactory;

import app.factory.ExportTaskUseCase;
import app.factory.LoadCountBUseCase;
import app.factory.LoadCountCUseCase;
import app.factory.LoadCountDUseCase;
import app.factory.LoadCountUseCase;
import app.factory.LoadEnabledFlagUseCase;
import app.factory.LoadFlagBUseCase;
import app.factory.LoadFlagCUseCase;
import app.factory.LoadFlagUseCase;
import app.factory.ProductEighteen;
import app.factory.ProductSeventeen;
import app.factory.ProviderFactoryEight;
import app.factory.ProviderFactoryEighteen;
import app.factory.ProviderFactoryEleven;
import app.factory.ProviderFactoryFifteen;
import app.factory.ProviderFactoryFive;
import app.factory.ProviderFactoryFour;
import app.factory.ProviderFactoryFourteen;
import app.factory.ProviderFactoryNine;
import app.factory.ProviderFactoryOne;
import app.factory.ProviderFactorySeven;
import app.factory.ProviderFactorySeventeen;
import app.factory.ProviderFactorySix;
import app.factory.ProviderFactorySixteen;
import app.factory.ProviderFactoryTen;
import app.factory.ProviderFactoryThirteen;
import app.factory.ProviderFactoryThree;
import app.factory.ProviderFactoryTwelve;
import app.factory.ProviderFactoryTwo;
import app.factory.SaveCountAUseCase;
import app.factory.SaveFlagAUseCase;
import app.factory.SaveFlagBUseCase;
import app.factory.SaveFlagCUseCase;
import app.factory.SaveFlagDUseCase;
import app.factory.ShareTaskUseCase;
import app.factory.UploadTaskUseCase;

import app.di.factories.CacheSyncFactory;
import app.di.factories.CacheSyncWorkerFactory;
import app.di.factories.CreateLiveVideoUseCase;
import app.di.factories.DispatcherOnlyFactory;
import app.di.factories.FetchDestinationsUseCase;
import app.di.factories.FetchUserProfileUseCase;
import app.di.factories.GetAccessTokenUseCase;
import app.di.factories.GetSavedDestinationIdUseCase;
import app.di.factories.GetSelectedDestinationUseCase;
import app.di.factories.GetStoredValueUseCase;
import app.di.factories.LogoutUseCase;
import app.di.factories.PageCacheFactory;
import app.di.factories.PageLoaderFactory;
import app.di.factories.RemotePageFactory;
import app.di.factories.RemotePageLoader;
import app.di.factories.RemotePageSyncFactory;
import app.di.factories.RepositoryFactory;
import app.di.factories.RepositoryWorkerFactory;
import app.di.factories.SaveDestinationUseCase;
import app.di.factories.SaveStringUseCase;
import app.di.factories.SessionFactory;
import app.di.factories.SessionWorkerFactory;

import app.listeners.CompressFragmentHelper;
import app.listeners.PlayerFragmentHelper;

import app.live.FbDestinationsInjector;
import app.live.LiveFbInjector;
import app.live.LiveFbViewModelFactory;

import app.settings.DependencyInjector;
import app.settings.RecordSettingsFragment;
import app.settings.RecordSettingsFragmentInjector;
import app.settings.RecordingFragment;
import app.settings.RecordingFragmentInjector;
import app.settings.StopPreferencesFragment;
import app.settings.ToolsFragment;
import app.settings.ToolsFragmentInjector;
import app.settings.VideoGalleryFragment;
import app.settings.VideoGalleryInjector;

import ads.AppInstallAdManager;
import ads.AppInstallConfigInjector;
import ads.BannerAdConfigInjector;
import ads.BannerAdManager;
import ads.InterstitialAdConfigInjector;
import ads.InterstitialAdsManager;
import ads.NativeAdConfigInjector;
import ads.NativeAdsManager;
import ads.ShareAdConfigInjector;
import ads.ShareAdManager;

import bubble.DrawerBubbleController;
import bubble.DrawerBubbleControllerFactory;
import bubble.GlobalBubbleManagerFactory;

import chat.BubbleStateHolder;
import chat.BubbleStateHolderFactory;
import chat.YouTubeChatClient;
import chat.YouTubeChatClientFactory;

import drawer.DrawerBubbleManagerFactory;

import facebook.FbLiveComponent;

import facebooksettings.FbResolutionDialogFragmentInjector;
import facebooksettings.FbSettingsViewModelFactory;

import filepicker.FilePickerBinder;
import filepicker.FilePickerBinderInjector;

import helpers.ShareHelper;

import injection.AzLiveFactory;
import injection.RecordingControllerFactory;
import injection.ScreenshotControllerFactory;

import livebubble.LiveBubbleManagerFactory;

import media.MediaEncoder;
import media.MediaEncoderFactory;
import media.MediaHelper;
import media.MediaHelperFactory;

import overlay.ControlPanel;
import overlay.ControlPanelFactory;
import overlay.MainBubbleManagerFactory;

import preferences.PreferenceManager;
import preferences.PreferenceManagerFactory;

import presenter.MainSettingsPresenter;
import presenter.MainSettingsPresenterInjector;

import yd.ProjectionActivityInjector;

import app.bubble.RecorderBubbleController;
import recorder.RecorderBubbleControllerFactory;

import settings.SettingsRepository;

import screenshot.ScreenshotSettings;
import screenshot.ScreenshotSettingsFactory;

import screenshotbubble.ScreenshotBubbleManagerFactory;

import service.RecordServiceInjector;

import settings.PreferenceStore;

import youtube.YtLiveComponent;

import youtubedata.YtBroadcastUseCase;
import youtubedata.YtBroadcastUseCaseFactory;
import youtubedata.YtCategoryUseCase;
import youtubedata.YtCategoryUseCaseFactory;
import youtubedata.YtChannelUseCase;
import youtubedata.YtChannelUseCaseFactory;
import youtubedata.YtChatUseCase;
import youtubedata.YtChatUseCaseFactory;
import youtubedata.YtLiveStreamUseCase;
import youtubedata.YtLiveStreamUseCaseFactory;
import youtubedata.YtLoginUseCase;
import youtubedata.YtLoginUseCaseFactory;
import youtubedata.YtLogoutUseCase;
import youtubedata.YtLogoutUseCaseFactory;
import youtubedata.YtStreamSettingsUseCase;
import youtubedata.YtStreamSettingsUseCaseFactory;
import youtubedata.YtTokenUseCase;
import youtubedata.YtTokenUseCaseFactory;
import youtubedata.YtUserUseCase;
import youtubedata.YtUserUseCaseFactory;

import youtubesettings.YtResolutionDialogFragmentInjector;
import youtubesettings.YtSettingsViewModelFactory;

import youtubeui.LiveYtFragmentInjector;
import youtubeui.LiveYtViewModelFactory;
import youtubeui.LoginYtFragmentInjector;

import com.dralatia.videoeditor.screenrecorder.activities.ExoVideoViewActivity;
import com.dralatia.videoeditor.screenrecorder.activities.ExoVideoViewInjector;
import com.dralatia.videoeditor.screenrecorder.activities.HomeActivity;
import com.dralatia.videoeditor.screenrecorder.activities.HomeActivityInjector;
import com.dralatia.videoeditor.screenrecorder.activities.ImageViewActivity;
import com.dralatia.videoeditor.screenrecorder.activities.ImageViewActivityInjector;
import com.dralatia.videoeditor.screenrecorder.activities.InfoDialogActivity;
import com.dralatia.videoeditor.screenrecorder.activities.InfoDialogActivityInjector;
import com.dralatia.videoeditor.screenrecorder.activities.NotificationClickActivity;
import com.dralatia.videoeditor.screenrecorder.activities.NotificationClickActivityInjector;
import com.dralatia.videoeditor.screenrecorder.activities.ProjectionWarnFor51Activity;
import com.dralatia.videoeditor.screenrecorder.activities.ProjectionWarnInjector;
import com.dralatia.videoeditor.screenrecorder.activities.ReviewActivityInjector;
import com.dralatia.videoeditor.screenrecorder.activities.ScreenshotReviewActivity;
import com.dralatia.videoeditor.screenrecorder.activities.ShareEditedFileActivity;
import com.dralatia.videoeditor.screenrecorder.activities.ToolboxActivity;
import com.dralatia.videoeditor.screenrecorder.activities.ToolboxActivityInjector;
import com.dralatia.videoeditor.screenrecorder.activities.UpgradeActivity;
import com.dralatia.videoeditor.screenrecorder.activities.UpgradeActivityInjector;
import com.dralatia.videoeditor.screenrecorder.activities.VideoRepairActivity;
import com.dralatia.videoeditor.screenrecorder.activities.VideoRepairInjector;
import com.dralatia.videoeditor.screenrecorder.activities.VideoReviewActivity;
import com.dralatia.videoeditor.screenrecorder.activities.VideoReviewInjector;
import com.dralatia.videoeditor.screenrecorder.activities.image_editor.AddStickerActivity;
import com.dralatia.videoeditor.screenrecorder.activities.image_editor.AddStickerFieldSetter;
import com.dralatia.videoeditor.screenrecorder.activities.image_editor.AddTextActivity;
import com.dralatia.videoeditor.screenrecorder.activities.image_editor.AddTextFieldSetter;
import com.dralatia.videoeditor.screenrecorder.activities.main_setting_drawer.LanguagesActivity;
import com.dralatia.videoeditor.screenrecorder.activities.main_setting_drawer.LanguagesActivityInjector;
import com.dralatia.videoeditor.screenrecorder.activities.permission.AskPermissionActivity;
import com.dralatia.videoeditor.screenrecorder.activities.permission.AskPermissionActivityInjector;
import com.dralatia.videoeditor.screenrecorder.engines.AzLive;
import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;
import com.dralatia.videoeditor.screenrecorder.engines.ScreenshotController;
import com.dralatia.videoeditor.screenrecorder.helpers.webserver.WebServer;
import com.dralatia.videoeditor.screenrecorder.helpers.webserver.WebServerInjector;
import com.dralatia.videoeditor.screenrecorder.services.RecordService;
import com.dralatia.videoeditor.screenrecorder.ui.MainActivity;
import com.dralatia.videoeditor.screenrecorder.ui.MainActivityInjector;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.draw.DrawerBubbleManager;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.live.LiveBubbleManager;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.main.MainBubbleManager;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.screenshot.ScreenshotBubbleManager;
import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.FbDestinationsDialogFragment;
import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.LiveFbFragment;
import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.LiveFbViewModel;
import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.settings.FbResolutionDialogFragment;
import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.settings.FbSettingsFragment;
import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.settings.FbSettingsFragmentInjector;
import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.settings.FbSettingsViewModel;
import com.dralatia.videoeditor.screenrecorder.ui.live.youtube.LiveYtFragment;
import com.dralatia.videoeditor.screenrecorder.ui.live.youtube.LiveYtViewModel;
import com.dralatia.videoeditor.screenrecorder.ui.live.youtube.LoginYtFragment;
import com.dralatia.videoeditor.screenrecorder.ui.live.youtube.settings.YtResolutionDialogFragment;
import com.dralatia.videoeditor.screenrecorder.ui.live.youtube.settings.YtSettingsFragment;
import com.dralatia.videoeditor.screenrecorder.ui.live.youtube.settings.YtSettingsFragmentInjector;
import com.dralatia.videoeditor.screenrecorder.ui.live.youtube.settings.YtSettingsViewModel;
import com.dralatia.videoeditor.screenrecorder.ui.permission.ProjectionActivity;
import com.dralatia.videoeditor.screenrecorder.videoeditor.CompressFragment;
import com.dralatia.videoeditor.screenrecorder.videoeditor.PlayerFragment;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.moshi.Moshi;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppGraph with every provider kept in a field. All injection methods and both inner
 * subcomponents of one AppComponent therefore read the same shared singletons, while a second
 * AppComponent made through factory() has its own separate set.
 */
public final class AppComponent implements AppGraph {

    /**
     * The raw Context given to the constructor. createShareHelper and injectMainSettings pass it
     * on directly, while the graph's factories receive it wrapped in applicationContext.
     */
    private final Context appContext;

    /**
     * Each provider field below is assigned once in initialize and never reassigned. The ones
     * holding a DelegateFactory start as empty placeholders and get their real provider later in
     * the same pass through DelegateFactory.setDelegate.
     */
    private Provider<Context>                  applicationContext;
    /**
     * Holds the PreferenceManager singleton built from applicationContext. It goes to more
     * injection targets in this class than any other dependency, and it also feeds ControlPanel,
     * RecordingController, MediaEncoder and MediaHelper.
     */
    private Provider<PreferenceManager>        analyticsClient;
    private Provider<FirebaseAnalytics>        firebaseAnalytics;
    /**
     * SettingsRepository singleton, the only provider here built with the main dispatcher. Most
     * bubble managers, AzLive and both controllers take it.
     */
    private Provider<SettingsRepository>       prefsStore;
    /**
     * PreferenceStore singleton. It is the first argument of every numbered ProviderFactory here
     * and of most Yt and Fb use-case factories in the subcomponents, so all of them share one
     * store per graph.
     */
    private Provider<PreferenceStore>          databaseHelper;
    /**
     * This provider and the use-case providers after it are not wrapped in DoubleCheck, so nothing
     * in this class caches what their get() returns; consumers receive the Provider object itself.
     */
    private Provider<LoadFlagCUseCase>         fileRepository;
    private Provider<SaveFlagBUseCase>         videoDao;
    private Provider<LoadCountBUseCase>        imageDao;
    private Provider<SaveCountAUseCase>        audioDao;
    private Provider<LoadFlagUseCase>          clipDao;
    private Provider<MainBubbleManager>        mainBubbleProvider;
    private Provider<SaveFlagDUseCase>         projectDao;
    /**
     * Placeholder for GlobalBubbleManager. It is passed to the drawer, screenshot, live and main
     * bubble managers, to AzLive and to RecordingController before its own provider exists.
     */
    private Provider<GlobalBubbleManager>      globalBubbleProvider;
    private Provider<WindowManager>            windowManager;
    private Provider<ScreenshotSettings>       exportStore;
    private Provider<SaveFlagCUseCase>         thumbnailStore;
    private Provider<LoadCountCUseCase>        cacheStore;
    private Provider<LoadCountDUseCase>        trashStore;
    /**
     * Placeholder for ScreenshotController. ScreenshotController is both needed by
     * DrawerBubbleManager and built from it, so the cycle is broken here.
     */
    private Provider<ScreenshotController>     screenshotController;
    private Provider<DrawerBubbleManager>      drawerBubbleProvider;
    /**
     * Holds DrawerBubbleController. Within this class only ScreenshotController's factory reads
     * it.
     */
    private Provider<DrawerBubbleController>   webServerHolder;
    private Provider<ScreenshotBubbleManager>  screenshotBubbleProvider;
    /**
     * Holds RecorderBubbleController, a singleton whose factory takes no dependencies. It goes to
     * GlobalBubbleManager and to the tools screens.
     */
    private Provider<RecorderBubbleController> storageHelper;
    private Provider<LoadFlagBUseCase>         ytLiveApi;
    private Provider<SaveFlagAUseCase>         ytSettingsStore;
    private Provider<LoadCountUseCase>         sharingModel;
    private Provider<ProductEighteen>          settingsModel;
    /**
     * Holds BubbleStateHolder. AzLive, LiveBubbleManager, the Fb token provider and the Fb
     * subcomponent's destination, profile, logout and view-model providers all read this one
     * instance.
     */
    private Provider<BubbleStateHolder>        fbAccountStore;
    /**
     * Holds YouTubeChatClient. It is shared by the Yt token provider, LiveBubbleManager,
     * LoginYtFragment, the Yt channel use case and both Yt view models.
     */
    private Provider<YouTubeChatClient>        ytAccountStore;
    private Provider<GetAccessTokenUseCase>    fbTokenProvider;
    private Provider<YtTokenUseCase>           ytTokenProvider;
    private Provider<LoadEnabledFlagUseCase>   recordingSettings;
    private Provider<ProductSeventeen>         notificationSettings;
    /**
     * AzLive singleton. Besides bubble code, it is given to ProjectionActivity,
     * NotificationClickActivity (lazily), every ShareHelper and both live view models.
     */
    private Provider<AzLive>                   liveStreamer;
    private Provider<LayoutInflater>           layoutInflater;
    private Provider<LiveBubbleManager>        liveBubbleManager;
    private Provider<UploadTaskUseCase>        uploadTask;
    private Provider<ShareTaskUseCase>         shareTask;
    private Provider<ExportTaskUseCase>        exportTask;
    private Provider<MediaEncoder>             mediaEncoder;
    private Provider<MediaHelper>              mediaHelper;

    /**
     * The system services and Moshi below are created last in initialize. No other provider in the
     * outer graph depends on them; only injection methods, createShareHelper and the subcomponents
     * read them.
     */
    private Provider<NotificationManager>      notificationManager;
    private Provider<MediaProjectionManager>   mediaProjectionManager;
    private Provider<Moshi>                    moshi;
    /**
     * Placeholder for RecordingController. RecordingController takes ControlPanel, while
     * ControlPanel takes RecordingController.
     */
    private Provider<RecordingController>      recordingController;
    /**
     * Holds ControlPanel, built from the window manager, layout inflater, RecordingController
     * placeholder and PreferenceManager.
     */
    private Provider<ControlPanel>             projectionHolder;

    /**
     * Private, so instances come only from AppGraphFactory. All wiring finishes here, which lets
     * the injection methods be called as soon as construction returns.
     */
    private AppComponent(final AppModule appModule, final Context context) {
        this.appContext = context;
        initialize(appModule, context);
    }

    /**
     * Entry point for building a graph. Each create on the returned factory yields a new
     * AppComponent with its own singletons.
     */
    public static AppGraph.Factory factory() {
        return new AppGraphFactory();
    }

    /**
     * Builds a new ShareHelper on each call. For example, two injected RecordService objects
     * receive two ShareHelper objects, and both of those share the same NotificationManager,
     * RecordingController and AzLive singletons. recordingController.get() goes through its
     * DelegateFactory, which is already filled once initialize has run.
     */
    private ShareHelper createShareHelper() {
        return new ShareHelper(appContext, notificationManager.get(), recordingController.get(), liveStreamer.get());
    }

    /**
     * Creates every provider in an order that gives each factory fields that are already assigned.
     * Java passes the field's current value, so a provider referenced before its assignment would
     * reach its consumer as null. Cycles are broken by assigning DelegateFactory placeholders
     * early and filling them with setDelegate once their dependants exist. Nothing calls get() in
     * this method, and DoubleCheck delays construction until the first get(), so the cycles only
     * need to be closed before the first injection.
     */
    private void initialize(final AppModule appModule, final Context contextParam) {
        // Wraps the constructor's Context as a Provider so factories can take it like any other
        // dependency. InstanceFactory rejects a null instance, matching the null check in
        // AppGraphFactory.
        this.applicationContext = InstanceFactory.create(contextParam);

        // With DoubleCheck.provider, the first get() builds the PreferenceManager and later calls
        // return that same object. Every per-graph singleton in this method is built this way.
        this.analyticsClient = DoubleCheck.provider(PreferenceManagerFactory.create(applicationContext));
        this.firebaseAnalytics = DoubleCheck.provider(
                FirebaseAnalyticsFactory.create(appModule, applicationContext));
        // Uses the main dispatcher, unlike the IO and default dispatchers passed everywhere else
        // in this class.
        this.prefsStore = DoubleCheck.provider(CoroutineServiceFactory
                            .create(appModule, MainDispatcherFactory.getInstance()));
        // The PreferenceStore singleton comes from the module and the application context; the
        // many use-case factories that follow depend on it.
        this.databaseHelper = DoubleCheck.provider(ContextServiceFactory
                            .create(appModule, applicationContext));
        // Each numbered factory gets the shared PreferenceStore provider plus the IO dispatcher.
        // Their results are not wrapped in DoubleCheck, so each consumer holds the bare factory
        // provider.
        this.fileRepository = ProviderFactoryEleven
                            .create(databaseHelper, IoDispatcherFactory.getInstance());
        this.videoDao = ProviderFactorySix
                            .create(databaseHelper, IoDispatcherFactory.getInstance());
        this.imageDao = ProviderFactoryNine
                            .create(databaseHelper, IoDispatcherFactory.getInstance());
        this.audioDao = ProviderFactoryFour
                            .create(databaseHelper, IoDispatcherFactory.getInstance());
        this.clipDao = ProviderFactoryThree
                            .create(databaseHelper, IoDispatcherFactory.getInstance());
        // Delegates are filled in below, once the providers that depend on them exist.
        this.mainBubbleProvider = new DelegateFactory<>();
        // Read only by ScreenshotBubbleManager.
        this.projectDao = ProviderFactoryTen
                            .create(databaseHelper, IoDispatcherFactory.getInstance());
        // Must be assigned before the drawer, screenshot bubble, AzLive, live bubble, recording
        // controller and main bubble providers are created, because each one captures this
        // placeholder object. Its delegate is set once the first four of those exist, and before
        // the recording and main bubble ones do.
        this.globalBubbleProvider = new DelegateFactory<>();
        // WindowManager singleton, passed to every bubble manager, to ScreenshotController and to
        // ControlPanel.
        this.windowManager = DoubleCheck.provider(WindowManagerFactory.create(appModule, applicationContext));

        // ScreenshotSettings is read only by ScreenshotController and, unlike the stores around
        // it, goes through its own factory rather than a numbered one; it is not made a singleton.
        this.exportStore = ScreenshotSettingsFactory.create(databaseHelper, IoDispatcherFactory.getInstance());

        // thumbnailStore, cacheStore and trashStore go only to DrawerBubbleManager.
        this.thumbnailStore = ProviderFactoryEight
                            .create(databaseHelper, IoDispatcherFactory.getInstance());
        this.cacheStore = ProviderFactoryTwelve
                            .create(databaseHelper, IoDispatcherFactory.getInstance());
        this.trashStore = ProviderFactoryThirteen
                            .create(databaseHelper, IoDispatcherFactory.getInstance());
        // Created just before DrawerBubbleManager so that manager can capture it. The real
        // ScreenshotController provider needs both the drawer manager and its controller, so it
        // can only be set afterwards.
        this.screenshotController = new DelegateFactory<>();
        // DrawerBubbleManager captures two placeholders here, globalBubbleProvider and
        // screenshotController, neither of which has a delegate yet.
        this.drawerBubbleProvider = DoubleCheck.provider(DrawerBubbleManagerFactory.create(
                thumbnailStore, cacheStore, trashStore,
                globalBubbleProvider, screenshotController,
                prefsStore, DefaultDispatcherFactory.getInstance(), windowManager));
        // DrawerBubbleController wraps the context and the drawer manager provider; it exists so
        // ScreenshotController can receive it below.
        this.webServerHolder = DoubleCheck.provider(
                DrawerBubbleControllerFactory.create(applicationContext, drawerBubbleProvider));

        // Closes the ScreenshotController cycle: its factory takes webServerHolder and
        // drawerBubbleProvider, both of which already hold the placeholder. A get() on
        // screenshotController before this line would throw IllegalStateException from
        // DelegateFactory, and setDelegate rejects a second call, so each placeholder is filled
        // exactly once.
        DelegateFactory.setDelegate(screenshotController, DoubleCheck.provider(ScreenshotControllerFactory.create(
                windowManager, exportStore, webServerHolder, drawerBubbleProvider,
                prefsStore,
                DefaultDispatcherFactory.getInstance())));
        // ScreenshotBubbleManager receives the now-filled ScreenshotController and the still-empty
        // global placeholder.
        this.screenshotBubbleProvider = DoubleCheck.provider(ScreenshotBubbleManagerFactory.create(
                projectDao, prefsStore, globalBubbleProvider, screenshotController, windowManager));
        // Has no dependencies, so it can be created at any point before GlobalBubbleManager.
        this.storageHelper = DoubleCheck.provider(RecorderBubbleControllerFactory.create());
        // ytLiveApi, ytSettingsStore, sharingModel and settingsModel, together with
        // recordingSettings and notificationSettings further down, feed only LiveBubbleManager.
        this.ytLiveApi = ProviderFactorySeven
                            .create(databaseHelper, IoDispatcherFactory.getInstance());
        this.ytSettingsStore = ProviderFactoryTwo
                            .create(databaseHelper, IoDispatcherFactory.getInstance());
        this.sharingModel = ProviderFactoryFive
                            .create(databaseHelper, IoDispatcherFactory.getInstance());
        this.settingsModel = ProviderFactoryEighteen
                            .create(databaseHelper, IoDispatcherFactory.getInstance());
        // BubbleStateHolder and YouTubeChatClient have no dependencies; they must exist before the
        // token providers and AzLive that capture them.
        this.fbAccountStore = DoubleCheck.provider(BubbleStateHolderFactory.create());
        this.ytAccountStore = DoubleCheck.provider(YouTubeChatClientFactory.create());
        // fbTokenProvider and ytTokenProvider are unscoped use cases over the Fb and Yt account
        // holders, using the IO dispatcher. They are passed only to LiveBubbleManager.
        this.fbTokenProvider = SessionWorkerFactory
                            .create(fbAccountStore, IoDispatcherFactory.getInstance());
        this.ytTokenProvider = YtTokenUseCaseFactory
                            .create(ytAccountStore, IoDispatcherFactory.getInstance());
        this.recordingSettings = ProviderFactoryOne
                            .create(databaseHelper, IoDispatcherFactory.getInstance());
        this.notificationSettings = ProviderFactorySeventeen
                            .create(databaseHelper, IoDispatcherFactory.getInstance());
        // AzLive captures the global placeholder while it is still empty; the delegate is filled a
        // few steps later.
        this.liveStreamer = DoubleCheck.provider(AzLiveFactory.create(
                globalBubbleProvider, fbAccountStore, prefsStore,
                DefaultDispatcherFactory.getInstance()));
        // LayoutInflater singleton, used by LiveBubbleManager, ControlPanel and MainBubbleManager.
        this.layoutInflater = DoubleCheck.provider(LayoutInflaterFactory.create(appModule, applicationContext));
        // LiveBubbleManager has the widest set of dependencies: the live-related stores, both
        // account holders and both token providers, plus the global placeholder,
        // ScreenshotController and AzLive.
        this.liveBubbleManager = DoubleCheck.provider(LiveBubbleManagerFactory.create(
                prefsStore, ytLiveApi, ytSettingsStore, sharingModel, settingsModel,
                fbAccountStore, ytAccountStore, fbTokenProvider, ytTokenProvider,
                recordingSettings, notificationSettings,
                globalBubbleProvider, screenshotController, liveStreamer,
                DefaultDispatcherFactory.getInstance(), layoutInflater, windowManager));
        // uploadTask, shareTask and exportTask are created just before GlobalBubbleManager, their
        // only consumer.
        this.uploadTask = ProviderFactorySixteen
                            .create(databaseHelper, IoDispatcherFactory.getInstance());
        this.shareTask = ProviderFactoryFifteen
                            .create(databaseHelper, IoDispatcherFactory.getInstance());
        this.exportTask = ProviderFactoryFourteen
                            .create(databaseHelper, IoDispatcherFactory.getInstance());
        // Fills the GlobalBubbleManager placeholder with a DoubleCheck singleton. Its factory
        // takes mainBubbleProvider, which is still an empty placeholder at this point; that is why
        // MainBubbleManager's placeholder was assigned near the top.
        DelegateFactory.setDelegate(globalBubbleProvider, DoubleCheck.provider(GlobalBubbleManagerFactory.create(
                mainBubbleProvider, screenshotBubbleProvider, drawerBubbleProvider,
                storageHelper, liveBubbleManager, clipDao,
                uploadTask, shareTask, exportTask,
                prefsStore, DefaultDispatcherFactory.getInstance())));
        // Assigned here because ControlPanel, created next, needs something to capture for
        // RecordingController.
        this.recordingController = new DelegateFactory<>();
        // ControlPanel takes the RecordingController placeholder, and RecordingController below
        // takes projectionHolder. Creating the placeholder first lets each capture the other's
        // provider.
        this.projectionHolder = DoubleCheck.provider(ControlPanelFactory.create(
                windowManager, layoutInflater, recordingController, analyticsClient));
        // Fills RecordingController with a singleton over the IO dispatcher, both analytics-type
        // providers, ControlPanel and the now-filled global bubble provider.
        DelegateFactory.setDelegate(recordingController, DoubleCheck.provider(RecordingControllerFactory.create(
                IoDispatcherFactory.getInstance(), prefsStore, firebaseAnalytics,
                analyticsClient, projectionHolder, globalBubbleProvider)));
        // The last delegate to be filled. MainBubbleManager needs the global bubble, screenshot
        // and recording providers, which now all hold real providers, and after this line every
        // DelegateFactory in the graph is set.
        DelegateFactory.setDelegate(mainBubbleProvider, DoubleCheck.provider(MainBubbleManagerFactory.create(
                prefsStore, fileRepository,
                videoDao, imageDao, audioDao, clipDao,
                globalBubbleProvider, screenshotController, recordingController,
                DefaultDispatcherFactory.getInstance(),
                layoutInflater,
                firebaseAnalytics,
                applicationContext, windowManager)));
        // MediaEncoder and MediaHelper each depend only on the PreferenceManager and go to
        // RecordSettingsFragment and RecordService.
        this.mediaEncoder = DoubleCheck.provider(MediaEncoderFactory.create(analyticsClient));
        this.mediaHelper = DoubleCheck.provider(MediaHelperFactory.create(analyticsClient));
        // Read only by createShareHelper.
        this.notificationManager = DoubleCheck.provider(NotificationManagerFactory.create(appModule, applicationContext));
        // Read only by injectProjection.
        this.mediaProjectionManager =
                DoubleCheck.provider(MediaProjectionManagerFactory.create(appModule, applicationContext));
        // Built from the module alone, without the Context; in this file only the Yt and Fb
        // subcomponents read it.
        this.moshi = DoubleCheck.provider(MoshiFactory.create(appModule));
    }

    // ---- per-class injection helpers ----

    private ToolsFragment injectToolsFragment(final ToolsFragment instance) {
        // Each get() on these singleton providers returns the graph-wide instance, building it on
        // first use. For example, the first ToolsFragment injected creates the ControlPanel, and a
        // later ToolboxActivity receives that same ControlPanel.
        ToolsFragmentInjector.injectPreferenceManager(instance, analyticsClient.get());
        ToolsFragmentInjector.injectControlPanel(instance, projectionHolder.get());
        ToolsFragmentInjector.injectScreenshotBubbleManager(instance, screenshotBubbleProvider.get());
        ToolsFragmentInjector.injectDrawerBubbleManager(instance, drawerBubbleProvider.get());
        ToolsFragmentInjector.injectRecorderBubbleController(instance, storageHelper.get());
        ToolsFragmentInjector.injectRecordingController(instance, recordingController.get());
        ToolsFragmentInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
        return instance;
    }
    /**
     * Sets the same seven kinds of dependency as injectToolsFragment, from the same providers, so
     * both screens share every object.
     */
    private ToolboxActivity injectToolbox(final ToolboxActivity instance) {
        ToolboxActivityInjector.injectPreferenceManager(instance, analyticsClient.get());
        ToolboxActivityInjector.injectDrawerBubbleManager(instance, drawerBubbleProvider.get());
        ToolboxActivityInjector.injectScreenshotBubbleManager(instance, screenshotBubbleProvider.get());
        ToolboxActivityInjector.injectRecorderBubbleController(instance, storageHelper.get());
        ToolboxActivityInjector.injectControlPanel(instance, projectionHolder.get());
        ToolboxActivityInjector.injectRecordingController(instance, recordingController.get());
        ToolboxActivityInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
        return instance;
    }
    /**
     * UpgradeActivity receives only the analytics and preference singletons.
     */
    private UpgradeActivity injectUpgrade(final UpgradeActivity instance) {
        UpgradeActivityInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
        UpgradeActivityInjector.injectPreferenceManager(instance, analyticsClient.get());
        return instance;
    }
    /**
     * PromptDialogFragment gets the same two singletons as RateDialogFragment and
     * RatingDialogFragment.
     */
    private PromptDialogFragment injectPromptDialog(final PromptDialogFragment instance) {
        PromptDialogFragmentInjector.injectPreferenceManager(instance, analyticsClient.get());
        PromptDialogFragmentInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
        return instance;
    }
    /**
     * Injecting RecordingFragment is the first get() on recordingController if no earlier target
     * asked for it, which builds RecordingController and, through it, whatever it pulls from
     * ControlPanel.
     */
    private RecordingFragment injectRecordingFragment(final RecordingFragment instance) {
        RecordingFragmentInjector.injectPreferenceManager(instance, analyticsClient.get());
        RecordingFragmentInjector.injectRecordingController(instance, recordingController.get());
        return instance;
    }
    /**
     * Sets the analytics field through ReviewActivityInjector, the helper ScreenshotReviewActivity
     * also uses, and the rest through VideoReviewInjector; setReviewInfo receives the
     * PreferenceManager.
     */
    private VideoReviewActivity injectVideoReview(final VideoReviewActivity instance) {
        ReviewActivityInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
        VideoReviewInjector.setRecordingController(instance, recordingController.get());
        VideoReviewInjector.setReviewInfo(instance, analyticsClient.get());
        return instance;
    }
    private RecordSettingsFragment injectRecordSettings(final RecordSettingsFragment instance) {
        RecordSettingsFragmentInjector.injectMediaEncoder(instance, mediaEncoder.get());
        RecordSettingsFragmentInjector.injectMediaHelper(instance, mediaHelper.get());
        RecordSettingsFragmentInjector.injectPreferenceManager(instance, analyticsClient.get());
        return instance;
    }
    /**
     * ExoVideoViewActivity, HomeActivity and ImageViewActivity all receive the global bubble
     * singleton filled near the end of initialize.
     */
    private ExoVideoViewActivity injectExoVideoView(final ExoVideoViewActivity instance) {
        ExoVideoViewInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
        ExoVideoViewInjector.injectPreferenceManager(instance, analyticsClient.get());
        ExoVideoViewInjector.injectGlobalBubbleManager(instance, globalBubbleProvider.get());
        return instance;
    }
    private HomeActivity injectHome(final HomeActivity instance) {
        HomeActivityInjector.injectPreferenceManager(instance, analyticsClient.get());
        HomeActivityInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
        HomeActivityInjector.injectGlobalBubbleManager(instance, globalBubbleProvider.get());
        return instance;
    }
    private ImageViewActivity injectImageView(final ImageViewActivity instance) {
        ImageViewActivityInjector.injectGlobalBubbleManager(instance, globalBubbleProvider.get());
        ImageViewActivityInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
        return instance;
    }
    /**
     * Hands over DoubleCheck.lazy wrappers instead of instances, so RecordingController and AzLive
     * are built or fetched only when the activity first calls get() on them. Each Lazy then keeps
     * returning the same object, which is the graph singleton.
     */
    private NotificationClickActivity injectNotificationClick(final NotificationClickActivity instance) {
        NotificationClickActivityInjector.setRecordingControllerProvider(instance, DoubleCheck.lazy(recordingController));
        NotificationClickActivityInjector.setAzLiveProvider(instance, DoubleCheck.lazy(liveStreamer));
        return instance;
    }
    private MainSettingsPresenter injectMainSettings(final MainSettingsPresenter instance) {
        MainSettingsPresenterInjector.injectPreferenceManager(instance, analyticsClient.get());
        // Receives the raw constructor Context rather than a provider.
        MainSettingsPresenterInjector.injectContext(instance, appContext);
        return instance;
    }
    /**
     * Only MainActivity receives MainBubbleManager. Its first get() goes through the
     * DelegateFactory to the singleton set at the end of initialize.
     */
    private MainActivity injectMain(final MainActivity instance) {
        MainActivityInjector.injectPreferenceManager(instance, analyticsClient.get());
        MainActivityInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
        MainActivityInjector.injectMainBubbleManager(instance, mainBubbleProvider.get());
        MainActivityInjector.injectControlPanel(instance, projectionHolder.get());
        MainActivityInjector.injectGlobalBubbleManager(instance, globalBubbleProvider.get());
        return instance;
    }
    /**
     * FeedbackDialog receives only FirebaseAnalytics.
     */
    private FeedbackDialog injectFeedbackDialog(final FeedbackDialog instance) {
        FeedbackDialogInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
        return instance;
    }
    private RateDialogFragment injectRateDialog(final RateDialogFragment instance) {
        RateDialogFragmentInjector.injectPreferenceManager(instance, analyticsClient.get());
        RateDialogFragmentInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
        return instance;
    }
    private RatingDialogFragment injectRatingDialog(final RatingDialogFragment instance) {
        RatingDialogFragmentInjector.injectPreferenceManager(instance, analyticsClient.get());
        RatingDialogFragmentInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
        return instance;
    }
    /**
     * StopPreferencesFragment takes the PreferenceManager through
     * DependencyInjector.setDependency.
     */
    private StopPreferencesFragment injectStopPreferences(final StopPreferencesFragment instance) {
        DependencyInjector.setDependency(instance, analyticsClient.get());
        return instance;
    }
    /**
     * Mixes eager and lazy dependencies: most are fetched at injection time, while the two
     * controllers are deferred.
     */
    private RecordService injectRecordService(final RecordService instance) {
        RecordServiceInjector.injectMediaEncoder(instance, mediaEncoder.get());
        RecordServiceInjector.injectMediaHelper(instance, mediaHelper.get());
        RecordServiceInjector.injectPreferenceManager(instance, analyticsClient.get());
        // A fresh ShareHelper is built for every RecordService injection, over the singleton
        // system and controller objects.
        RecordServiceInjector.injectShareHelper(instance, createShareHelper());
        RecordServiceInjector.injectGlobalBubbleManager(instance, globalBubbleProvider.get());
        // The lazy wrappers defer ScreenshotController and RecordingController until the service
        // first uses them; the other dependencies are fetched now.
        RecordServiceInjector.injectScreenshotController(instance, DoubleCheck.lazy(screenshotController));
        RecordServiceInjector.injectRecordingController(instance, DoubleCheck.lazy(recordingController));
        return instance;
    }
    private ScreenshotReviewActivity injectScreenshotReview(final ScreenshotReviewActivity instance) {
        ReviewActivityInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
        return instance;
    }
    /**
     * ProjectionActivity is the only target that receives MediaProjectionManager, and it gets
     * AzLive as well.
     */
    private ProjectionActivity injectProjection(final ProjectionActivity instance) {
        ProjectionActivityInjector.setBubbleManager(instance, globalBubbleProvider.get());
        ProjectionActivityInjector.setProjectionManager(instance, mediaProjectionManager.get());
        ProjectionActivityInjector.setFirebaseAnalytics(instance, firebaseAnalytics.get());
        ProjectionActivityInjector.setAzLive(instance, liveStreamer.get());
        return instance;
    }
    /**
     * ProjectionWarnFor51Activity receives only RecordingController.
     */
    private ProjectionWarnFor51Activity injectProjectionWarn(final ProjectionWarnFor51Activity instance) {
        ProjectionWarnInjector.setRecordingController(instance, recordingController.get());
        return instance;
    }
    /**
     * AddStickerActivity, AddTextActivity and VideoRepairActivity each receive only the
     * PreferenceManager, through their own setter helpers.
     */
    private AddStickerActivity injectAddSticker(final AddStickerActivity instance) {
        AddStickerFieldSetter.setSticker(instance, analyticsClient.get());
        return instance;
    }
    private AddTextActivity injectAddText(final AddTextActivity instance) {
        AddTextFieldSetter.setTextModel(instance, analyticsClient.get());
        return instance;
    }
    private VideoRepairActivity injectVideoRepair(final VideoRepairActivity instance) {
        VideoRepairInjector.setRepairDependency(instance, analyticsClient.get());
        return instance;
    }
    /**
     * AskPermissionActivity gets both analytics-type singletons plus RecordingController, fetched
     * eagerly.
     */
    private AskPermissionActivity injectAskPermission(final AskPermissionActivity instance) {
        AskPermissionActivityInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
        AskPermissionActivityInjector.injectPreferenceManager(instance, analyticsClient.get());
        AskPermissionActivityInjector.injectRecordingController(instance, recordingController.get());
        return instance;
    }
    /**
     * InfoDialogActivity and LanguagesActivity each receive only the PreferenceManager.
     */
    private InfoDialogActivity injectInfoDialog(final InfoDialogActivity instance) {
        InfoDialogActivityInjector.injectPreferenceManager(instance, analyticsClient.get());
        return instance;
    }
    private LanguagesActivity injectLanguages(final LanguagesActivity instance) {
        LanguagesActivityInjector.injectPreferenceManager(instance, analyticsClient.get());
        return instance;
    }
    /**
     * The parameter is named target rather than instance, but the method works like the others: it
     * sets one PreferenceManager.
     */
    private WebServer injectWebServer(final WebServer target) {
        WebServerInjector.injectPreferenceManager(target, analyticsClient.get());
        return target;
    }
    /**
     * FilePickerBinder and OptionsDialogFragment receive only the PreferenceManager.
     */
    private FilePickerBinder injectFilePicker(final FilePickerBinder instance) {
        FilePickerBinderInjector.injectPreferenceManager(instance, analyticsClient.get());
        return instance;
    }
    private OptionsDialogFragment injectOptionsDialog(final OptionsDialogFragment instance) {
        OptionsDialogFragmentInjector.injectPreferenceManager(instance, analyticsClient.get());
        return instance;
    }
    /**
     * The five ad managers each receive only the PreferenceManager, through a matching config
     * injector.
     */
    private ShareAdManager injectShareAd(final ShareAdManager instance) {
        ShareAdConfigInjector.injectPreferenceManager(instance, analyticsClient.get());
        return instance;
    }
    private NativeAdsManager injectNativeAd(final NativeAdsManager instance) {
        NativeAdConfigInjector.injectPreferenceManager(instance, analyticsClient.get());
        return instance;
    }
    private BannerAdManager injectBannerAd(final BannerAdManager instance) {
        BannerAdConfigInjector.injectPreferenceManager(instance, analyticsClient.get());
        return instance;
    }
    private InterstitialAdsManager injectInterstitialAd(final InterstitialAdsManager instance) {
        InterstitialAdConfigInjector.injectPreferenceManager(instance, analyticsClient.get());
        return instance;
    }
    private AppInstallAdManager injectAppInstallAd(final AppInstallAdManager instance) {
        AppInstallConfigInjector.injectPreferenceManager(instance, analyticsClient.get());
        return instance;
    }
    /**
     * ChoiceDialogFragment receives only the PreferenceManager.
     */
    private ChoiceDialogFragment injectChoiceDialog(final ChoiceDialogFragment instance) {
        ChoiceDialogFragmentInjector.injectPreferenceManager(instance, analyticsClient.get());
        return instance;
    }
    /**
     * CompressFragment and PlayerFragment get the PreferenceManager through listener helpers.
     */
    private CompressFragment injectCompress(final CompressFragment instance) {
        CompressFragmentHelper.setCompressListener(instance, analyticsClient.get());
        return instance;
    }
    private PlayerFragment injectPlayer(final PlayerFragment instance) {
        PlayerFragmentHelper.setPlayerListener(instance, analyticsClient.get());
        return instance;
    }

    // ================================================================
    // Public AppGraph API
    // ================================================================

    // ---- Inject-style members injections ----
    @Override public void onToolsFragment(ToolsFragment i)          { injectToolsFragment(i); }
    /**
     * Each on... method forwards to its private inject helper. Callers pass an object they already
     * created, and none of these methods returns it.
     */
    @Override public void onToolbox(ToolboxActivity i)              { injectToolbox(i); }
    @Override public void onUpgrade(UpgradeActivity i) { injectUpgrade(i); }
    /**
     * ShareEditedFileActivity takes nothing from the graph; this call sets no fields.
     */
    @Override public void onShareEdited(ShareEditedFileActivity i) {}
    @Override public void onPromptDialog(PromptDialogFragment i) { injectPromptDialog(i); }
    @Override public void onRecordingFragment(RecordingFragment i) { injectRecordingFragment(i); }
    @Override public void onVideoReview(VideoReviewActivity i) {  injectVideoReview(i); }
    @Override public void onRecordSettings(RecordSettingsFragment i) { injectRecordSettings(i); }
    @Override public void onExoVideoView(ExoVideoViewActivity i) { injectExoVideoView(i); }
    @Override public void onHome(HomeActivity i)    {injectHome(i); }
    @Override public void onImageView(ImageViewActivity i) { injectImageView(i); }
    /**
     * Triggers no construction by itself: only the Lazy wrappers are stored until the activity
     * uses them.
     */
    @Override public void onNotificationClick(NotificationClickActivity instance) {
        injectNotificationClick(instance);
    }
    @Override public void onMainSettings(MainSettingsPresenter instance) {
        injectMainSettings(instance);
    }
    /**
     * The first call resolves mainBubbleProvider, building MainBubbleManager from the providers
     * wired at the end of initialize.
     */
    @Override public void onMain(MainActivity instance) {
        injectMain(instance);
    }
    @Override public void onFeedbackDialog(FeedbackDialog i) { injectFeedbackDialog(i); }
    @Override public void onRateDialog(RateDialogFragment i) { injectRateDialog(i); }
    @Override public void onRatingDialog(RatingDialogFragment i) { injectRatingDialog(i); }
    @Override public void onStopPreferences(StopPreferencesFragment i) { injectStopPreferences(i); }
    /**
     * Each call makes a new ShareHelper through injectRecordService.
     */
    @Override public void onRecordService(RecordService i) { injectRecordService(i); }
    @Override public void onScreenshotReview(ScreenshotReviewActivity i) { injectScreenshotReview(i); }
    /**
     * Fetches MediaProjectionManager, whose first get() builds it from the module and context.
     */
    @Override public void onProjection(ProjectionActivity i) { injectProjection(i); }
    @Override public void onProjectionWarn(ProjectionWarnFor51Activity i) { injectProjectionWarn(i); }
    @Override public void onAddSticker(AddStickerActivity a) { injectAddSticker(a); }
    @Override public void onAddText(AddTextActivity a) { injectAddText(a); }
    @Override public void onVideoRepair(VideoRepairActivity a) { injectVideoRepair(a); }
    @Override public void onAskPermission(AskPermissionActivity i) { injectAskPermission(i); }
    @Override public void onInfoDialog(InfoDialogActivity i) { injectInfoDialog(i); }
    @Override public void onLanguages(LanguagesActivity i) { injectLanguages(i); }
    @Override public void onWebServer(WebServer instance) {
        injectWebServer(instance);
    }
    @Override public void onFilePicker(FilePickerBinder instance) {
        injectFilePicker(instance);
    }
    @Override public void onOptionsDialog(OptionsDialogFragment instance) {
        injectOptionsDialog(instance);
    }
    @Override public void onShareAd(ShareAdManager instance) {
        injectShareAd(instance);
    }
    @Override public void onNativeAd(NativeAdsManager instance) {
        injectNativeAd(instance);
    }
    @Override public void onBannerAd(BannerAdManager instance) {
        injectBannerAd(instance);
    }
    @Override public void onInterstitialAd(InterstitialAdsManager instance) {
        injectInterstitialAd(instance);
    }
    @Override public void onAppInstallAd(AppInstallAdManager instance) {
        injectAppInstallAd(instance);
    }
    /**
     * SimpleDialogFragment likewise receives nothing.
     */
    @Override public void onSimpleDialog(SimpleDialogFragment instance) {}
    @Override public void onChoiceDialog(ChoiceDialogFragment instance) {
        injectChoiceDialog(instance);
    }
    @Override public void onCompress(CompressFragment instance) {
        injectCompress(instance);
    }
    @Override public void onPlayer(PlayerFragment instance) {
        injectPlayer(instance);
    }
    /**
     * Injects inline without a private helper, setting the PreferenceManager and
     * RecordingController singletons.
     */
    @Override public void onVideoGallery(VideoGalleryFragment instance) {
        VideoGalleryInjector.setPrefs(instance, analyticsClient.get());
        VideoGalleryInjector.setRecordingController(instance, recordingController.get());
    }
    /**
     * Returns a new builder on each call. Each build() on it creates a separate Yt subcomponent
     * with its own unscoped use-case and view-model providers.
     */
    @Override public YtLiveComponent.Factory ytLiveComponentFactory() {
        return new LiveYtSubcomponentBuilder();
    }
    /**
     * Returns a ToolboxSubcomponentBuilder, whose build() makes a new LiveFbSubcomponent on every
     * call.
     */
    @Override public FbLiveComponent.Factory fbLiveComponentFactory() {
        return new ToolboxSubcomponentBuilder();
    }

    /**
     * Null-checks the Context, so create throws NullPointerException on null, then builds a new
     * AppModule for each graph. Module-provided singletons such as FirebaseAnalytics or
     * WindowManager are therefore not shared across graphs.
     */
    private static final class AppGraphFactory implements AppGraph.Factory {
        @Override public AppGraph create(Context context) {
            Preconditions.checkNotNull(context);
            return new AppComponent(new AppModule(), context);
        }
    }

    // ======================================================================
    // Sub-components
    // ======================================================================

    /**
     * YouTube live subcomponent.
     */
    private final class LiveYtSubcomponentBuilder implements YtLiveComponent.Factory {
        /**
         * Each build() returns a fresh subcomponent whose constructor runs its own initialize.
         */
        @Override public YtLiveComponent build() {
            return new LiveYtSubcomponent();
        }
    }

    /**
     * An inner, non-static class, so it reads the outer graph's singletons through
     * AppComponent.this. Its own providers are fields assigned in initialize, and none of them is
     * wrapped in DoubleCheck.
     */
    private final class LiveYtSubcomponent implements YtLiveComponent {
        private LiveYtSubcomponent() {
            // Runs initialize so every provider field is set before build() hands the subcomponent
            // out.
            LiveYtSubcomponent.this.initialize();
        }

        /**
         * Builds use-case providers first and view models last, because each view-model factory
         * captures the current field values; creating liveYtViewModel earlier would pass nulls.
         * Most use cases share the outer PreferenceStore and IO dispatcher, but ytChannelUseCase
         * reads the YouTubeChatClient holder instead.
         */
        private void initialize() {
            this.ytLoginUseCase = YtLoginUseCaseFactory.create(AppComponent.this.databaseHelper, IoDispatcherFactory.getInstance());
            this.ytChannelUseCase = YtChannelUseCaseFactory.create(AppComponent.this.ytAccountStore, IoDispatcherFactory.getInstance());
            this.ytLiveStreamUseCase = YtLiveStreamUseCaseFactory.create(AppComponent.this.databaseHelper, IoDispatcherFactory.getInstance());
            this.ytCategoryUseCase = YtCategoryUseCaseFactory.create(AppComponent.this.databaseHelper, IoDispatcherFactory.getInstance());
            this.ytChatUseCase = YtChatUseCaseFactory.create(AppComponent.this.databaseHelper, IoDispatcherFactory.getInstance());
            this.ytBroadcastUseCase = YtBroadcastUseCaseFactory.create(AppComponent.this.databaseHelper, IoDispatcherFactory.getInstance());
            // Also takes Moshi. This one provider object is handed to both view models, so
            // LiveYtViewModel and YtSettingsViewModel use the same ytStreamSettingsUseCase
            // provider.
            this.ytStreamSettingsUseCase =
                    YtStreamSettingsUseCaseFactory.create(databaseHelper, AppComponent.this.moshi, IoDispatcherFactory.getInstance());
            this.liveYtViewModel =
                    LiveYtViewModelFactory.create(
                            ytLoginUseCase,
                            ytChannelUseCase,
                            ytLiveStreamUseCase,
                            ytCategoryUseCase,
                            ytChatUseCase,
                            ytBroadcastUseCase,
                            ytStreamSettingsUseCase,
                            IoDispatcherFactory.getInstance(),
                            AppComponent.this.liveStreamer,
                            AppComponent.this.ytAccountStore);
            // The unqualified databaseHelper here resolves to the outer field, since the inner
            // class declares none.
            this.ytLogoutUseCase = YtLogoutUseCaseFactory.create(databaseHelper, AppComponent.this.moshi, IoDispatcherFactory.getInstance());
            this.ytUserUseCase = YtUserUseCaseFactory.create(databaseHelper, IoDispatcherFactory.getInstance());
            // Each subcomponent instance gets its own EncodeParamParser provider; the Fb
            // subcomponent builds a separate one.
            this.encodeParamParser = EncodeParamParserFactory.create(IoDispatcherFactory.getInstance());
            // Built after ytLogoutUseCase, ytUserUseCase and encodeParamParser, which it captures
            // alongside the shared stream-settings provider and YouTubeChatClient.
            this.ytSettingsViewModel =
                    YtSettingsViewModelFactory.create(
                            ytStreamSettingsUseCase,
                            ytLogoutUseCase,
                            ytUserUseCase,
                            AppComponent.this.ytAccountStore,
                            encodeParamParser);
        }

        /**
         * Builds a YtLoginUseCase directly rather than through the ytLoginUseCase provider. It
         * fetches the shared PreferenceStore now and the IO dispatcher via provideIoDispatcher, so
         * every LoginYtFragment injection gets a new object.
         */
        private YtLoginUseCase createAuthHelper() {
            return new YtLoginUseCase(
                    AppComponent.this.databaseHelper.get(), IoDispatcherFactory.provideIoDispatcher());
        }

        /**
         * Same pattern for YtUserUseCase: a new object per call, over the shared PreferenceStore.
         */
        private YtUserUseCase createYtHelper() {
            return new YtUserUseCase(
                    AppComponent.this.databaseHelper.get(), IoDispatcherFactory.provideIoDispatcher());
        }

        /**
         * Each fragment injection gets a new EncodeParamParserHolder, but all of them wrap a map
         * holding the same two providers of this subcomponent.
         */
        private EncodeParamParserHolder createViewModelFactory() {
            return new EncodeParamParserHolder(createViewModelMap());
        }

        /**
         * Raw casts let Provider<LiveYtViewModel> and Provider<YtSettingsViewModel> sit in a map
         * typed Provider<ViewModel>, and the suppression covers the warnings those casts raise.
         * ImmutableMap.of throws IllegalArgumentException on duplicate keys, so each view-model
         * class appears once.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
            // Looking up LiveYtViewModel.class yields liveYtViewModel, and
            // YtSettingsViewModel.class yields ytSettingsViewModel; any other class is absent from
            // this two-entry map.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
                    LiveYtViewModel.class, (Provider) liveYtViewModel,
                    YtSettingsViewModel.class, (Provider) ytSettingsViewModel);
        }

        /**
         * The only Yt fragment that receives individual objects rather than the view-model holder:
         * two outer singletons plus two freshly built use cases.
         */
        private LoginYtFragment injectLoginYt(final LoginYtFragment instance) {
            LoginYtFragmentInjector.injectPreferenceManager(
                    instance, AppComponent.this.analyticsClient.get());
            LoginYtFragmentInjector.injectYouTubeChatClient(
                    instance, AppComponent.this.ytAccountStore.get());
            LoginYtFragmentInjector.injectYtLoginUseCase(instance, createAuthHelper());
            LoginYtFragmentInjector.injectYtUserUseCase(instance, createYtHelper());
            return instance;
        }

        /**
         * LiveYtFragment, YtResolutionDialogFragment and YtSettingsFragment each receive their own
         * holder over the same two view-model providers.
         */
        private LiveYtFragment injectLiveYt(final LiveYtFragment instance) {
            LiveYtFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
            return instance;
        }

        private YtResolutionDialogFragment injectYtResolution(
                final YtResolutionDialogFragment instance) {
            YtResolutionDialogFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
            return instance;
        }

        private YtSettingsFragment injectYtSettings(final YtSettingsFragment instance) {
            YtSettingsFragmentInjector.injectViewModelFactory(
                    instance, createViewModelFactory());
            return instance;
        }

        // ---- Injector interface public entry points ----
        @Override public void onLoginYt(LoginYtFragment instance) {
            // The four entry points below forward to the private helpers and return nothing.
            injectLoginYt(instance);
        }

        @Override public void onLiveYt(LiveYtFragment instance) {
            injectLiveYt(instance);
        }

        @Override public void onYtResolution(YtResolutionDialogFragment instance) {
            injectYtResolution(instance);
        }

        @Override public void onYtSettings(YtSettingsFragment instance) {
            injectYtSettings(instance);
        }

        /**
         * Assigned only in initialize, which the constructor calls, so all of these fields are
         * non-null before any injection method runs.
         */
        private Provider<YtLoginUseCase> ytLoginUseCase;
        private Provider<YtChannelUseCase> ytChannelUseCase;
        private Provider<YtLiveStreamUseCase> ytLiveStreamUseCase;
        private Provider<YtCategoryUseCase> ytCategoryUseCase;
        private Provider<YtChatUseCase> ytChatUseCase;
        private Provider<YtBroadcastUseCase> ytBroadcastUseCase;
        private Provider<YtStreamSettingsUseCase> ytStreamSettingsUseCase;
        /**
         * Not wrapped in DoubleCheck, so within this subcomponent nothing caches the view models
         * these providers return.
         */
        private Provider<LiveYtViewModel> liveYtViewModel;
        private Provider<YtUserUseCase> ytUserUseCase;
        private Provider<YtLogoutUseCase> ytLogoutUseCase;
        private Provider<EncodeParamParser> encodeParamParser;
        private Provider<YtSettingsViewModel> ytSettingsViewModel;
    }

    /**
     * Facebook live subcomponent.
     */
    private final class ToolboxSubcomponentBuilder implements FbLiveComponent.Factory {
          /**
           * Each call creates a new LiveFbSubcomponent with freshly built providers.
           */
          @Override public FbLiveComponent build() {
            return new LiveFbSubcomponent();
        }
    }

    /**
     * Parallels the Yt subcomponent for Fb: use cases over the outer PreferenceStore, Moshi or
     * BubbleStateHolder, two view models, and a map-backed holder injected into four fragments.
     */
    private final class LiveFbSubcomponent implements FbLiveComponent {

        // ---- injection helpers ----
        private void initialize() {
            // Use cases are assigned before liveFbViewModel and fbSettingsViewModel because the
            // view-model factories capture the current field values, which would be null if read
            // earlier. fetchDestinationsUseCase reads the BubbleStateHolder rather than the
            // PreferenceStore.
            this.fetchDestinationsUseCase =
                    SessionFactory.create(
                            AppComponent.this.fbAccountStore, IoDispatcherFactory.getInstance());
            // selectedDestinationUseCase, remotePageLoader and savedDestinationIdUseCase each take
            // the PreferenceStore, Moshi and the IO dispatcher.
            this.selectedDestinationUseCase =
                    CacheSyncFactory.create(
                            AppComponent.this.databaseHelper,
                            AppComponent.this.moshi,
                            IoDispatcherFactory.getInstance());
            this.remotePageLoader =
                    RemotePageFactory.create(
                            AppComponent.this.databaseHelper,
                            AppComponent.this.moshi,
                            IoDispatcherFactory.getInstance());
            this.savedDestinationIdUseCase =
                    CacheSyncWorkerFactory.create(
                            AppComponent.this.databaseHelper,
                            AppComponent.this.moshi,
                            IoDispatcherFactory.getInstance());
            // fetchUserProfileUseCase reads the BubbleStateHolder, like fetchDestinationsUseCase.
            this.fetchUserProfileUseCase =
                    RepositoryFactory.create(
                            AppComponent.this.fbAccountStore, IoDispatcherFactory.getInstance());
            // createLiveVideoUseCase takes only the IO dispatcher.
            this.createLiveVideoUseCase =
                    DispatcherOnlyFactory.create(IoDispatcherFactory.getInstance());
            this.storedValueUseCase =
                    PageCacheFactory.create(AppComponent.this.databaseHelper, IoDispatcherFactory.getInstance());
            this.saveStringUseCase =
                    PageLoaderFactory.create(AppComponent.this.databaseHelper, IoDispatcherFactory.getInstance());
            // LiveFbViewModel captures the eight use cases above, plus AzLive and
            // BubbleStateHolder from the outer graph.
            this.liveFbViewModel =
                    LiveFbViewModelFactory.create(
                            fetchDestinationsUseCase,
                            selectedDestinationUseCase,
                            remotePageLoader,
                            savedDestinationIdUseCase,
                            fetchUserProfileUseCase,
                            createLiveVideoUseCase,
                            storedValueUseCase,
                            saveStringUseCase,
                            AppComponent.this.liveStreamer,
                            AppComponent.this.fbAccountStore);
            // saveDestinationUseCase, encodeParamParser and logoutUseCase feed only
            // fbSettingsViewModel, so they are built after the live view model.
            this.saveDestinationUseCase =
                    RemotePageSyncFactory.create(
                            AppComponent.this.databaseHelper,
                            AppComponent.this.moshi,
                            IoDispatcherFactory.getInstance());
            this.encodeParamParser = EncodeParamParserFactory.create(IoDispatcherFactory.getInstance());
            this.logoutUseCase =
                    RepositoryWorkerFactory.create(
                            AppComponent.this.fbAccountStore, IoDispatcherFactory.getInstance());
            // savedDestinationIdUseCase is shared with liveFbViewModel, so both view models
            // receive the same provider object.
            this.fbSettingsViewModel =
                    FbSettingsViewModelFactory.create(
                            savedDestinationIdUseCase,
                            saveDestinationUseCase,
                            encodeParamParser,
                            AppComponent.this.fbAccountStore,
                            logoutUseCase);
        }

        /**
         * As in the Yt subcomponent, every injection gets a new holder wrapping the same two
         * view-model providers.
         */
        private EncodeParamParserHolder createViewModelFactory() {
            return new EncodeParamParserHolder(createViewModelMap());
        }

        /**
         * The raw casts and suppression serve the same purpose as in the Yt map: they let typed
         * view-model providers sit under Provider<ViewModel>.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
            // Looking up LiveFbViewModel.class yields liveFbViewModel, and
            // FbSettingsViewModel.class yields fbSettingsViewModel; the two distinct keys keep
            // ImmutableMap.of from rejecting duplicates.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
                    LiveFbViewModel.class, (Provider) liveFbViewModel,
                    FbSettingsViewModel.class, (Provider) fbSettingsViewModel);
        }

        /**
         * All four Fb fragments receive only a view-model holder.
         */
        private LiveFbFragment injectLiveFb(final LiveFbFragment instance) {
            LiveFbInjector.injectViewModelFactory(instance, createViewModelFactory());
            return instance;
        }

        private FbDestinationsDialogFragment injectFbDestinations(
                final FbDestinationsDialogFragment instance) {
            FbDestinationsInjector.injectViewModelFactory(instance, createViewModelFactory());
            return instance;
        }

        private FbResolutionDialogFragment injectFbResolution(
                final FbResolutionDialogFragment instance) {
            FbResolutionDialogFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
            return instance;
        }

        private FbSettingsFragment injectFbSettings(final FbSettingsFragment instance) {
            FbSettingsFragmentInjector.injectViewModelFactory(
                    instance, createViewModelFactory());
            return instance;
        }

        // ---- Injector interface public entry points ----
        @Override public void onLiveFb(LiveFbFragment instance) {
            // The four entry points below forward to the private helpers and return nothing.
            injectLiveFb(instance);
        }

        @Override public void onFbDestinations(
                FbDestinationsDialogFragment instance) {
            injectFbDestinations(instance);
        }

        @Override public void onFbResolution(FbResolutionDialogFragment instance) {
            injectFbResolution(instance);
        }

        @Override public void onFbSettings(FbSettingsFragment instance) {
            injectFbSettings(instance);
        }

        /**
         * Assigned only in initialize; none is wrapped in DoubleCheck, so nothing in this
         * subcomponent caches their results.
         */
        private Provider<GetSelectedDestinationUseCase> selectedDestinationUseCase;
        private Provider<LogoutUseCase> logoutUseCase;
        private Provider<SaveStringUseCase> saveStringUseCase;
        private Provider<FetchDestinationsUseCase> fetchDestinationsUseCase;
        private Provider<FetchUserProfileUseCase> fetchUserProfileUseCase;
        private Provider<CreateLiveVideoUseCase> createLiveVideoUseCase;
        private Provider<GetStoredValueUseCase> storedValueUseCase;
        private Provider<RemotePageLoader> remotePageLoader;
        private Provider<SaveDestinationUseCase> saveDestinationUseCase;
        private Provider<GetSavedDestinationIdUseCase> savedDestinationIdUseCase;
        private Provider<EncodeParamParser> encodeParamParser;
        private Provider<LiveFbViewModel> liveFbViewModel;
        private Provider<FbSettingsViewModel> fbSettingsViewModel;

        /**
         * Declared after the fields. It runs initialize so every provider field is set before
         * build() returns the subcomponent.
         */
        private LiveFbSubcomponent() {
            LiveFbSubcomponent.this.initialize();
        }
    }
}
