/*
 * Exercises AppModule and the generated factories over the Robolectric application.
 * PreferenceManager keys its entries by the text of string resources. Stores from the module and
 * from ContextServiceFactory share one storage. The SettingsRepository scope carries the
 * dispatcher it was given, and the dispatcher factories return the Dispatchers instances. Moshi
 * round-trips the live destination and encoding models, and the flag and counter use cases pair a
 * saver with a loader. Suspend functions are called from Java by passing the continuation argument
 * explicitly.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.models.BitRate;
import com.dralatia.videoeditor.screenrecorder.models.EncodeParam;
import com.dralatia.videoeditor.screenrecorder.models.FBDestinationType;
import com.dralatia.videoeditor.screenrecorder.models.FBLiveDestination;
import com.dralatia.videoeditor.screenrecorder.models.FrameRate;
import com.dralatia.videoeditor.screenrecorder.models.Resolution;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import app.factory.LoadCountCUseCase;
import app.factory.LoadFlagFUseCase;
import app.factory.SaveCountAUseCase;
import app.factory.SaveFlagBUseCase;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import preferences.PreferenceManager;
import settings.PreferenceStore;
import settings.SettingsRepository;

@RunWith(RobolectricTestRunner.class)
public class CoreServicesTest {
    private Application app;
    private AppModule module;

    /**
     * Runs before each test, so each test gets a new AppModule over the Robolectric application.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        module = new AppModule();
    }

    @Test
    public void preferenceManagerStoresUnderTheKeyResourceText() {
        PreferenceManager preferences = new PreferenceManager(app);

        // Nothing is stored yet, so each getter returns the default it was given: 100, false and
        // null.
        assertEquals(100, preferences.getInt(R.string.pref_percent_show_google_ads_share, 100));
        assertFalse(preferences.getBoolean(R.string.pref_clicked_ok_ask_for_review, false));
        assertNull(preferences.getString(R.string.pref_default_folder_image, null));

        preferences.putInt(R.string.pref_internal_app_rating, 4);
        preferences.putBoolean(R.string.pref_clicked_ok_ask_for_review, true);
        preferences.putString(R.string.pref_default_folder_image, "Camera");
        preferences.putStringSet(R.string.pref_shown_products,
                new HashSet<>(Arrays.asList("monthly", "yearly")));

        assertEquals(4, preferences.getInt(R.string.pref_internal_app_rating, 0));
        assertTrue(preferences.getBoolean(R.string.pref_clicked_ok_ask_for_review, false));
        assertEquals("Camera", preferences.getString(R.string.pref_default_folder_image, null));
        // The key is the text of the string resource, in the app's default preferences.
        assertEquals(4, preferences.getSharedPreferences().getInt("pref_internal_app_rating", 0));
        // Looks the set up with the resolved resource text rather than a literal; both forms reach
        // the same entry.
        assertEquals(new HashSet<>(Arrays.asList("monthly", "yearly")),
                preferences.getSharedPreferences().getStringSet(
                        preferences.getContext().getString(R.string.pref_shown_products),
                        Collections.emptySet()));
        // A second manager over the same context reads what the first wrote.
        assertEquals("Camera",
                new PreferenceManager(app).getString(R.string.pref_default_folder_image, null));
    }

    @Test
    public void preferenceStoreFromTheModuleReadsBackWhatItSaved() {
        // A selected destination that was never saved reads back as an empty string, not null.
        PreferenceStore store = module.preferenceStore(app);
        assertEquals("", store.getSelectedDestinationJson());

        store.saveSelectedDestinationJson("{\"id\":\"1\"}");
        store.saveDestination("{\"bitRate\":1}");
        store.saveString("My live");

        // A store from the factory reads what the module's store wrote. Note the pairs:
        // saveDestination is read by getSavedDestinationId, and saveString by getStoredValue.
        PreferenceStore again = ContextServiceFactory.provideContextService(module, app);
        assertEquals("{\"id\":\"1\"}", again.getSelectedDestinationJson());
        assertEquals("{\"bitRate\":1}", again.getSavedDestinationId());
        assertEquals("My live", again.getStoredValue());
    }

    @Test
    public void settingsRepositoryRunsItsWorkOnTheGivenDispatcher() {
        // Unconfined runs the launched block at once on this thread, so the job is already
        // complete when launch returns.
        CoroutineDispatcher dispatcher = Dispatchers.getUnconfined();
        SettingsRepository scope = CoroutineServiceFactory.provideCoroutineService(module, dispatcher);
        // The scope's context holds the dispatcher under the ContinuationInterceptor key.
        assertSame(dispatcher, scope.getCoroutineContext().get(ContinuationInterceptor.Key));

        PreferenceStore store = module.preferenceStore(app);
        // Calls launch through BuildersKt with the context, start mode and block spelled out. The
        // block returns Unit.INSTANCE as its result.
        Job job = BuildersKt.launch(scope, scope.getCoroutineContext(), CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> {
                    store.saveString("saved in the app scope");
                    return Unit.INSTANCE;
                });

        assertTrue(job.isCompleted());
        assertEquals("saved in the app scope", store.getStoredValue());
        // The scope's own job outlives its children.
        assertTrue(((Job) scope.getCoroutineContext().get(Job.Key)).isActive());
    }

    @Test
    public void dispatcherFactoriesHandOutTheProviderDispatchers() {
        // Each factory's get returns the matching Dispatchers instance, and getInstance returns
        // the same factory object on every call.
        assertSame(Dispatchers.getDefault(), DefaultDispatcherFactory.getInstance().get());
        assertSame(Dispatchers.getIO(), IoDispatcherFactory.getInstance().get());
        assertSame(DefaultDispatcherFactory.getInstance(), DefaultDispatcherFactory.getInstance());
        assertSame(Dispatchers.getMain(), MainDispatcherFactory.getInstance().get());
    }

    @Test
    public void moshiReadsAndWritesFbLiveDestination() throws Exception {
        // Built through the factory here and straight from the module in the next test. Both must
        // know the model adapters.
        Moshi moshi = MoshiFactory.create(module).get();
        JsonAdapter<FBLiveDestination> adapter = moshi.adapter(FBLiveDestination.class);
        FBLiveDestination destination =
                new FBLiveDestination("42", "My page", "token-1", FBDestinationType.PAGE);

        String json = adapter.toJson(destination);
        // The enum is written by its name, PAGE, and the fields appear in the same order as the
        // constructor arguments.
        assertEquals("{\"id\":\"42\",\"name\":\"My page\",\"token\":\"token-1\",\"type\":\"PAGE\"}",
                json);
        assertEquals(destination, adapter.fromJson(json));
        // JSON null decodes to a null destination rather than an error.
        assertNull(adapter.fromJson("null"));
    }

    @Test
    public void moshiReadsAndWritesEncodeParam() throws Exception {
        Moshi moshi = module.moshi();
        JsonAdapter<EncodeParam> adapter = moshi.adapter(EncodeParam.class);
        EncodeParam param = new EncodeParam(new Resolution("720p", 1280, 720),
                new BitRate("4 Mbps", 4_000_000), new FrameRate("30 fps", 30));

        String json = adapter.toJson(param);
        // Nested models become nested objects, and the bit rate 4_000_000 is written as the plain
        // number 4000000.
        assertEquals("{\"resolution\":{\"name\":\"720p\",\"width\":1280,\"height\":720},"
                + "\"bitRate\":{\"name\":\"4 Mbps\",\"value\":4000000},"
                + "\"frameRate\":{\"name\":\"30 fps\",\"value\":30}}", json);
        assertEquals(param, adapter.fromJson(json));
        // Resolution's name has a default, so it may be left out.
        assertEquals(new Resolution("", 640, 480), adapter.fromJson(
                "{\"resolution\":{\"width\":640,\"height\":480},"
                        + "\"bitRate\":{\"name\":\"1 Mbps\",\"value\":1000000},"
                        + "\"frameRate\":{\"name\":\"24 fps\",\"value\":24}}").getResolution());
    }

    @Test
    public void bubbleFlagsAndCountersReadBackThroughTheirPairedUseCases() throws Exception {
        PreferenceStore store = module.preferenceStore(app);
        // Passing Unconfined as the use cases' dispatcher keeps their work on the thread that
        // runBlocking blocks.
        CoroutineDispatcher io = Dispatchers.getUnconfined();

        // Each runBlocking waits for one suspend invoke, which gets the continuation that Java
        // passes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new SaveFlagBUseCase(store, io).invoke(true, continuation));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new SaveCountAUseCase(store, io).invoke(7, continuation));

        // The letters differ across each pair: SaveFlagB is read back by LoadFlagF, and SaveCountA
        // by LoadCountC.
        assertEquals(true, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new LoadFlagFUseCase(store, io).invoke(Unit.INSTANCE, continuation)));
        assertEquals(7, (int) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new LoadCountCUseCase(store, io).invoke(Unit.INSTANCE, continuation)));
        // Each number is its own value.
        assertFalse(store.getBoolean5());
        assertEquals(0, store.getInt1());
    }
}
