package com.dralatia.videoeditor.screenrecorder.engines;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Surface;
import android.view.WindowManager;

import androidx.core.util.Consumer;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;

import com.dralatia.videoeditor.screenrecorder.ui.bubble.draw.DrawerBubbleManager;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import bubble.DrawerBubbleController;
import dagger.Lazy;
import kotlinx.coroutines.CoroutineDispatcher;
import screenshot.ScreenshotSettings;
import settings.SettingsRepository;

/**
 * Takes screenshots of the recorded screen: the recording's virtual display draws one frame into an
 * ImageReader, and the shot is saved as a PNG picture in MediaStore. The drawer bubble and its
 * controller come lazily, because both are built with this controller.
 */
public class ScreenshotController {

    private final WindowManager windowManager;
    private final ScreenshotSettings settings;
    private final Lazy<DrawerBubbleController> drawerBubbleController;
    private final Lazy<DrawerBubbleManager> drawerBubbleManager;
    private final SettingsRepository settingsRepository;
    private final CoroutineDispatcher dispatcher;

    public ScreenshotController(WindowManager windowManager, ScreenshotSettings settings,
            Lazy<DrawerBubbleController> drawerBubbleController,
            Lazy<DrawerBubbleManager> drawerBubbleManager, SettingsRepository settingsRepository,
            CoroutineDispatcher dispatcher) {
        this.windowManager = windowManager;
        this.settings = settings;
        this.drawerBubbleController = drawerBubbleController;
        this.drawerBubbleManager = drawerBubbleManager;
        this.settingsRepository = settingsRepository;
        this.dispatcher = dispatcher;
    }

    /**
     * Points the display at an ImageReader until one frame has arrived, then back at the recorder,
     * and saves the frame; onSaved hears the picture's uri, or null when it could not be saved.
     */
    public void takeScreenshot(VirtualDisplay display, int width, int height, Consumer<Uri> onSaved) {
        ImageReader reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1);
        Surface recorderSurface = display.getSurface();
        reader.setOnImageAvailableListener(r -> {
            Image image = r.acquireLatestImage();
            if (image == null) {
                return;
            }
            display.setSurface(recorderSurface);
            Image.Plane plane = image.getPlanes()[0];
            ByteBuffer pixels = plane.getBuffer();
            Bitmap padded = Bitmap.createBitmap(plane.getRowStride() / plane.getPixelStride(), height, Bitmap.Config.ARGB_8888);
            padded.copyPixelsFromBuffer(pixels);
            image.close();
            r.close();
            onSaved.accept(save(Bitmap.createBitmap(padded, 0, 0, width, height)));
        }, new Handler(Looper.getMainLooper()));
        display.setSurface(reader.getSurface());
    }

    private Uri save(Bitmap shot) {
        Context context = f2bRecorderApp.getInstance();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "Screenshot_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/" + context.getString(R.string.app_name));
        }
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            return uri;
        } catch (IOException e) {
            context.getContentResolver().delete(uri, null, null);
            return null;
        }
    }
}
