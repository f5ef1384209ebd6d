/*
 * Wraps the AndroidX one-permission checks that PermissionCheckerBase combines into its request
 * rule; it keeps no state and its private constructor stops instances.
 */
package app.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Single-permission checks for the permission policies.
 */
final class PermissionUtils {

    /**
     * Matching ignores case, so "android.permission.CAMERA" equals "ANDROID.PERMISSION.CAMERA"; a
     * null first argument throws, a null second gives false.
     */
    static boolean isSamePermission(String permission, String other) {
        return permission.equalsIgnoreCase(other);
    }

    static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    private PermissionUtils() {
    }
}
