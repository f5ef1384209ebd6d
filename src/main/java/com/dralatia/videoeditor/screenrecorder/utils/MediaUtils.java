package com.dralatia.videoeditor.screenrecorder.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.dralatia.videoeditor.screenrecorder.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.audio.MediaItem;
import app.audio.SimpleAudioItem;
import app.audio.VideoItem;
import com.dralatia.videoeditor.screenrecorder.activities.ExoVideoViewActivity;
import com.dralatia.videoeditor.screenrecorder.activities.ImageViewActivity;

/**
 * Opens, shares and deletes the app's media files through the system.
 */
public final class MediaUtils {

    /** Told whether a delete request removed the files. */
    public interface DeleteResultListener {
        void onDeleteResult(boolean isSuccess);
    }

    /** The outcome of a rename. */
    public enum Result {
        SUCCESSFUL, FAILED
    }

    /** Told the name the user chose for a video, then how the rename went. */
    public interface RenameListener {
        void onNameChosen(String title, String fileName);

        void onRenameResult(Result result);
    }

    private MediaUtils() {
    }

    /**
     * Opens the video in the app's player. source tells which screen asks (1 = the review screen,
     * 2 = the videos tab).
     */
    public static void openVideo(Activity activity, Uri uri, int source) {
        activity.startActivity(new Intent(activity, ExoVideoViewActivity.class).setData(uri)
                .putExtra("source", source));
    }

    /** Opens the file in the app's viewer for its type: images in ImageViewActivity, else the player. */
    public static void openMedia(Activity activity, Uri uri, String mimeType) {
        activity.startActivity(new Intent(activity, mimeType.startsWith("image")
                ? ImageViewActivity.class : ExoVideoViewActivity.class).setData(uri));
    }

    /** Lets the user send the file, of type mimeType, to another app. */
    public static void shareVideo(Activity activity, Uri uri, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /** Whether deleted media go to the system trash (Android 11 on) rather than being removed. */
    public static boolean shouldMoveToTrash(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * Android 11 on: asks the user to move the file to the trash (or to delete it where there is no
     * trash). The answer arrives in the activity's onActivityResult with requestCode; listener
     * hears only a request that could not be made.
     */
    public static void requestDeleteScoped(Activity activity, Uri uri, DeleteResultListener listener, int requestCode) {
        requestDeleteScoped(activity, Collections.singletonList(uri), listener, requestCode);
    }

    /** As above, for several files in one request. */
    public static void requestDeleteScoped(Activity activity, List<Uri> uris, DeleteResultListener listener, int requestCode) {
        PendingIntent request = shouldMoveToTrash(activity)
                ? MediaStore.createTrashRequest(activity.getContentResolver(), uris, true)
                : MediaStore.createDeleteRequest(activity.getContentResolver(), uris);
        try {
            activity.startIntentSenderForResult(request.getIntentSender(), requestCode, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            listener.onDeleteResult(false);
        }
    }

    /**
     * Before Android 11: deletes the files and tells listener whether all went. On Android 10 a
     * file of another app needs the user's consent: it is asked for, and the answer arrives in the
     * activity's onActivityResult with requestCode.
     */
    public static void requestDeleteLegacy(Activity activity, List<Uri> uris, DeleteResultListener listener, int requestCode) {
        boolean deleted = true;
        for (Uri uri : uris) {
            try {
                deleted &= activity.getContentResolver().delete(uri, null, null) > 0;
            } catch (SecurityException e) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e instanceof RecoverableSecurityException) {
                    try {
                        activity.startIntentSenderForResult(((RecoverableSecurityException) e).getUserAction()
                                .getActionIntent().getIntentSender(), requestCode, null, 0, 0, 0);
                        return;
                    } catch (IntentSender.SendIntentException ignored) {
                    }
                }
                deleted = false;
            }
        }
        listener.onDeleteResult(deleted);
    }

    /** Asks to delete the files: with the scoped request from Android 11 on, the legacy way before. */
    public static void requestDelete(Activity activity, List<Uri> uris, DeleteResultListener listener, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestDeleteScoped(activity, uris, listener, requestCode);
        } else {
            requestDeleteLegacy(activity, uris, listener, requestCode);
        }
    }

    /**
     * The items in the system trash (Android 11 on; none before): videos for mediaType 1, images
     * otherwise. Each item's date is when the system deletes it for good.
     */
    public static List<MediaItem> queryTrashedMedia(Context context, int mediaType) {
        List<MediaItem> items = new ArrayList<>();
        if (!shouldMoveToTrash(context)) {
            return items;
        }
        Uri collection = mediaType == 1 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.TITLE, MediaStore.MediaColumns.DURATION,
                MediaStore.MediaColumns.DATE_EXPIRES};
        Bundle args = new Bundle();
        args.putInt(MediaStore.QUERY_ARG_MATCH_TRASHED, MediaStore.MATCH_ONLY);
        try (Cursor cursor = context.getContentResolver().query(collection, projection, args, null)) {
            while (cursor != null && cursor.moveToNext()) {
                Uri uri = ContentUris.withAppendedId(collection, cursor.getLong(0));
                String path = cursor.getString(1) == null ? "" : cursor.getString(1);
                String title = cursor.getString(2) == null ? "" : cursor.getString(2);
                MediaItem item = mediaType == 1 ? new VideoItem(uri, path, null, title, cursor.getLong(3))
                        : new SimpleAudioItem(uri, path, null, title, false);
                item.setDate(cursor.isNull(4) ? null : cursor.getLong(4) * 1000);
                items.add(item);
            }
        }
        return items;
    }

    /** The content uris of the items. */
    public static List<Uri> toUris(List<? extends MediaItem> items) {
        List<Uri> uris = new ArrayList<>();
        for (MediaItem item : items) {
            uris.add(item.getUri());
        }
        return uris;
    }

    /**
     * Asks for a new title for the video, prefilled with its title. On OK the listener hears the
     * title and the file name it gives (the title plus the file's extension), then the rename result.
     */
    public static void showRenameDialog(Activity activity, VideoItem item, RenameListener listener) {
        EditText input = new EditText(activity);
        input.setText(item.getTitle());
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rename)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String title = input.getText().toString().trim();
                    listener.onNameChosen(title, title + extension(item.getFileName()));
                    listener.onRenameResult(rename(activity, item, title));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Gives the video's file the new title, keeping its extension. From Android 10 on MediaStore
     * renames the file; before, the file is renamed and MediaStore told its new path. Either way the
     * item's path follows the file. An empty title fails.
     */
    public static Result rename(Activity activity, VideoItem item, String title) {
        if (title.isEmpty()) {
            return Result.FAILED;
        }
        String fileName = title + extension(item.getFileName());
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.TITLE, title);
        File file = new File(item.getFilePath());
        File renamed = new File(file.getParentFile(), fileName);
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (!file.renameTo(renamed)) {
                    return Result.FAILED;
                }
                values.put(MediaStore.MediaColumns.DATA, renamed.getPath());
            }
            if (activity.getContentResolver().update(item.getUri(), values, null, null) > 0) {
                // The file now stands beside its old place under the new name.
                item.setPath(renamed.getPath());
                return Result.SUCCESSFUL;
            }
            return Result.FAILED;
        } catch (SecurityException e) {
            return Result.FAILED;
        }
    }

    /** The extension of a file name with its dot, or "" when it has none. */
    private static String extension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot);
    }
}
