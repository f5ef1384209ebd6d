package com.dralatia.videoeditor.screenrecorder.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.util.Collections;
import java.util.List;

/**
 * Opens, shares and deletes the app's media files through the system.
 */
public final class MediaUtils {

    /** Told whether a delete request removed the files. */
    public interface DeleteResultListener {
        void onDeleteResult(boolean isSuccess);
    }

    private MediaUtils() {
    }

    /**
     * Opens the video in a player app. source tells which screen asks (1 = the review screen); the
     * system player does not need it.
     */
    public static void openVideo(Activity activity, Uri uri, int source) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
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
        List<Uri> uris = Collections.singletonList(uri);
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
}
