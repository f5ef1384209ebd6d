package app.di;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;
import com.dralatia.videoeditor.screenrecorder.services.RecordService;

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
}
