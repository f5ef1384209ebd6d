/*
 * Holds the context, notification manager, recording controller and live streamer it is built
 * with, all in final fields; getAzLive is its one accessor.
 */
package helpers;

import android.app.NotificationManager;
import android.content.Context;

import com.dralatia.videoeditor.screenrecorder.engines.AzLive;
import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;

public class ShareHelper {
    private final Context context;
    private final NotificationManager notificationManager;
    private final RecordingController recordingController;
    private final AzLive azLive;

    /**
     * Takes the four objects in field order and keeps them as given.
     */
    public ShareHelper(Context context, NotificationManager notificationManager,
            RecordingController recordingController, AzLive azLive) {
        this.context = context;
        this.notificationManager = notificationManager;
        this.recordingController = recordingController;
        this.azLive = azLive;
    }

    /** The live streamer, which takes the screen capture while a live session waits for it. */
    public AzLive getAzLive() {
        // Returns the same instance that was passed to the constructor, on every call.
        return azLive;
    }
}
