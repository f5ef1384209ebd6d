package app.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The rules for a permission that no newer Android version changed: request it while it is neither
 * granted nor flagged for a rationale, and send the user to the app's details page to grant it.
 */
class PermissionCheckerBase {

    public boolean shouldRequestPermission(Activity activity, String permission) {
        return !PermissionUtils.isGranted(activity, permission)
                && !PermissionUtils.shouldShowRationale(activity, permission);
    }

    public Intent getSettingsIntent(Context context, String permission) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }

    public boolean isPermissionGranted(Context context, String permission) {
        return PermissionUtils.isGranted(context, permission);
    }
}
