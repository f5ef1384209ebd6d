package app.permissions;

import android.content.Context;
import android.os.Build;

/**
 * The Android version whose permission rules apply: the lower of the device's and the one the app
 * targets.
 */
final class AndroidVersion {

    static int sdkVersion(Context context) {
        return Math.min(Build.VERSION.SDK_INT, context.getApplicationInfo().targetSdkVersion);
    }

    private AndroidVersion() {
    }
}
