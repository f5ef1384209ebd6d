package app.di;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModel;

import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;
import com.dralatia.videoeditor.screenrecorder.services.RecordService;
import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.LiveFbFragment;
import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.LiveFbViewModel;
import com.dralatia.videoeditor.screenrecorder.ui.live.youtube.LoginYtFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppGraphTest {

    @Test
    public void theServiceGetsTheSharedSingletonsAndTheCyclesClose() {
        RecordService service = Robolectric.buildService(RecordService.class).create().get();

        // The recording controller and its control panel need each other; so do the screenshot
        // controller and the drawer bubble: each delegate resolves to one shared instance.
        RecordingController controller = service.recordingController.get();
        assertSame(controller, service.recordingController.get());
        assertSame(service.globalBubbleManager, controller.bubbleManager);
        assertSame(service.preferenceManager, controller.tracker);
        assertNotNull(controller.controlPanel);
        assertNotNull(controller.analytics);
        assertNotNull(service.screenshotController.get());
        assertNotNull(service.shareHelper);
        assertNotNull(service.mediaEncoder);
        assertNotNull(service.mediaHelper);

        RecordService second = Robolectric.buildService(RecordService.class).create().get();
        assertSame(service.globalBubbleManager, second.globalBubbleManager);
        // A ShareHelper is made for each service.
        assertNotSame(service.shareHelper, second.shareHelper);
    }

    @Test
    public void theLiveSubcomponentsInjectTheirScreens() {
        AppGraph graph = f2bRecorderApp.getAppComponent();

        LoginYtFragment login = new LoginYtFragment();
        graph.ytLiveComponentFactory().build().onLoginYt(login);
        assertNotNull(login.preferenceManager);
        assertNotNull(login.ytLoginUseCase);
        assertNotNull(login.ytUserUseCase);
        // Each build() makes a new subcomponent over the app's singletons.
        LoginYtFragment again = new LoginYtFragment();
        graph.ytLiveComponentFactory().build().onLoginYt(again);
        assertSame(login.youTubeChatClient, again.youTubeChatClient);
        assertNotSame(login.ytLoginUseCase, again.ytLoginUseCase);

        LiveFbFragment live = new LiveFbFragment();
        graph.fbLiveComponentFactory().build().onLiveFb(live);
        ViewModel viewModel = live.viewModelFactory.create(LiveFbViewModel.class);
        assertTrue(viewModel instanceof LiveFbViewModel);
    }
}
