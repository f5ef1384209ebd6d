package host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.display.DisplayManager;
import android.hardware.display.DisplayManagerGlobal;
import android.hardware.display.IVirtualDisplayCallback;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Surface;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The platform's screen capture, which Robolectric's shadows lack, for tests and the start command
 * (@Config(shadows = ...) with the classes below): the system's consent token and projection, a
 * virtual display that paints a frame of the screen into the surface it is given, and a
 * MediaRecorder that writes its output file and sends the max-duration event when its time limit
 * has passed, as the platform's do. Nothing here does the app's work.
 */
public final class CaptureHost {
    /** The projection the system handed out last, for a test to look at or to stop. */
    public static MediaProjection lastProjection;
    /** The virtual display made last. */
    public static VirtualDisplay lastDisplay;
    /** The colour the fake screen shows in every frame. */
    public static final int SCREEN_COLOR = Color.rgb(63, 81, 181);
    /** When set, the next MediaRecorder.stop() fails as it does when the encoder got no data. */
    public static boolean failNextStop;

    private CaptureHost() {
    }

    /** What the system's consent dialog returns when the user allows the capture. */
    public static Intent consent() {
        return new Intent().putExtra(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, new Binder());
    }

    @Implements(MediaProjectionManager.class)
    public static class ShadowProjectionManager {
        @Implementation
        protected MediaProjection getMediaProjection(int resultCode, Intent resultData) {
            if (resultCode != Activity.RESULT_OK || resultData == null
                    || resultData.getExtras().getBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION) == null) {
                return null;
            }
            lastProjection = ReflectionHelpers.callConstructor(MediaProjection.class,
                    ClassParameter.from(Context.class, RuntimeEnvironment.getApplication()),
                    ClassParameter.from(IMediaProjection.class, null));
            return lastProjection;
        }
    }

    @Implements(MediaProjection.class)
    public static class ShadowProjection {
        private final Map<MediaProjection.Callback, Handler> callbacks = new HashMap<>();
        public boolean stopped;

        @Implementation
        protected void __constructor__(Context context, IMediaProjection impl, DisplayManager displayManager) {
        }

        @Implementation
        protected void registerCallback(MediaProjection.Callback callback, Handler handler) {
            callbacks.put(callback, handler == null ? new Handler(Looper.getMainLooper()) : handler);
        }

        @Implementation
        protected void unregisterCallback(MediaProjection.Callback callback) {
            callbacks.remove(callback);
        }

        @Implementation
        protected VirtualDisplay createVirtualDisplay(String name, int width, int height, int dpi, int flags,
                Surface surface, VirtualDisplay.Callback callback, Handler handler) {
            // Android 14 on: a projection without a callback makes no display.
            if (callbacks.isEmpty()) throw new IllegalStateException("Register a callback before creating a VirtualDisplay");
            lastDisplay = ReflectionHelpers.callConstructor(VirtualDisplay.class,
                    ClassParameter.from(DisplayManagerGlobal.class, DisplayManagerGlobal.getInstance()),
                    ClassParameter.from(Display.class, DisplayManagerGlobal.getInstance().getRealDisplay(Display.DEFAULT_DISPLAY)),
                    ClassParameter.from(IVirtualDisplayCallback.class, null),
                    ClassParameter.from(Surface.class, surface));
            return lastDisplay;
        }

        /** The system tells the callbacks on their handlers, after the call has returned. */
        @Implementation
        protected void stop() {
            stopped = true;
            callbacks.forEach((callback, handler) -> handler.post(callback::onStop));
        }
    }

    @Implements(VirtualDisplay.class)
    public static class ShadowDisplay {
        private Surface surface;
        public boolean released;

        @Implementation
        protected void __constructor__(DisplayManagerGlobal global, Display display, IVirtualDisplayCallback token, Surface surface) {
            this.surface = surface;
        }

        @Implementation
        protected Surface getSurface() {
            return surface;
        }

        /** Draws the screen into the new surface, as the display's next frame. */
        @Implementation
        protected void setSurface(Surface surface) {
            this.surface = surface;
            if (surface == null) return;
            try {
                Canvas canvas = surface.lockCanvas(null);
                canvas.drawColor(SCREEN_COLOR);
                surface.unlockCanvasAndPost(canvas);
            } catch (RuntimeException notDrawable) {
                // a surface that takes no canvas frames (the encoder's) gets none here
            }
        }

        @Implementation
        protected void release() {
            released = true;
        }
    }

    @Implements(MediaRecorder.class)
    public static class ShadowRecorder extends ShadowMediaRecorder {
        @RealObject
        private MediaRecorder real;

        @Override
        @Implementation
        protected void start() {
            super.start();
            if (getMaxDuration() > 0) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (getState() == STATE_RECORDING && getInfoListener() != null) {
                        getInfoListener().onInfo(real, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0);
                    }
                }, getMaxDuration());
            }
        }

        /** Finishes the MPEG-4 file: here a file type box and an empty media box. */
        @Override
        @Implementation
        protected void stop() {
            if (failNextStop) {
                failNextStop = false;
                throw new RuntimeException("stop failed.");
            }
            super.stop();
            // The recorder writes into the file descriptor it was given but leaves it open.
            try {
                OutputStream out = getOutputPath() != null ? new FileOutputStream(getOutputPath())
                        : new FileOutputStream(getOutputFileDescriptor());
                out.write(new byte[] {0, 0, 0, 20});
                out.write("ftypisom".getBytes(StandardCharsets.US_ASCII));
                out.write(new byte[] {0, 0, 2, 0});
                out.write("isom".getBytes(StandardCharsets.US_ASCII));
                out.write(new byte[] {0, 0, 0, 8});
                out.write("mdat".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                if (getOutputPath() != null) out.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
