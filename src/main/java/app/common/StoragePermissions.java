package app.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;

/**
 * The storage permission that recordings are saved and listed with. From Android R on, the app
 * keeps and lists its own files in shared storage without it.
 */
public final class StoragePermissions {

    public static boolean hasStoragePermission(FragmentActivity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Opens the app's page in the system settings, where the permission is turned on. It is
     * started from the application, so the caller need not pass an activity.
     */
    public static void requestPermission(Activity activity) {
        Context context = f2bRecorderApp.getInstance();
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
