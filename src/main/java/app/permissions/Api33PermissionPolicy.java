/*
 * Adjusts permission decisions for the permissions added at API 33 and falls back to
 * PermissionCheckerBase for anything it does not handle. shouldRequestPermission and
 * isPermissionGranted test cases in the same order: background body sensors first, then five API
 * 33 permissions judged on their own state, then storage permissions mapped onto READ_MEDIA_* when
 * the device reports SDK 33 or higher. getSettingsIntent overrides only the notification case.
 */
package app.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

class Api33PermissionPolicy extends PermissionCheckerBase {

    @Override
    public boolean shouldRequestPermission(Activity activity, String permission) {
        if (PermissionUtils.isSamePermission(permission,
                    Manifest.permission.BODY_SENSORS_BACKGROUND)) {
            // While BODY_SENSORS itself is not granted, its own state decides the result.
            if (!PermissionUtils.isGranted(activity, Manifest.permission.BODY_SENSORS)) {
                // Returns true when BODY_SENSORS is not granted and no rationale is due for it,
                // whatever the background permission's own state is.
                return !PermissionUtils.shouldShowRationale(activity, Manifest.permission.BODY_SENSORS);
            }

            // Once BODY_SENSORS is granted, the background permission is requested only if it is
            // itself not granted and has no pending rationale.
            return !PermissionUtils.isGranted(activity, permission)
                    && !PermissionUtils.shouldShowRationale(activity, permission);
        }
        
        // These five are judged purely on their own grant and rationale state. There is no version
        // check here, so they take this path on any SDK.
        if (PermissionUtils.isSamePermission(permission, Manifest.permission.POST_NOTIFICATIONS)
                || PermissionUtils.isSamePermission(permission, Manifest.permission.NEARBY_WIFI_DEVICES)
                || PermissionUtils.isSamePermission(permission, Manifest.permission.READ_MEDIA_IMAGES)
                || PermissionUtils.isSamePermission(permission, Manifest.permission.READ_MEDIA_VIDEO)
                || PermissionUtils.isSamePermission(permission, Manifest.permission.READ_MEDIA_AUDIO)) {
            return !PermissionUtils.isGranted(activity, permission)
                    && !PermissionUtils.shouldShowRationale(activity, permission);
        }
        
        // From API 33 on, external storage reads are judged by the READ_MEDIA_* permissions.
        if (AndroidVersion.sdkVersion(activity) >= 33) {
            // Write access is never requested on SDK 33 and up. Returning false here also keeps
            // the base class from deciding it.
            if (PermissionUtils.isSamePermission(permission, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                return false;
            }

            if (PermissionUtils.isSamePermission(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // A request is needed only when all three media permissions are ungranted and none
                // has a rationale pending. If images is granted, for example, the first term is
                // false and so is the result.
                return !PermissionUtils.isGranted(activity, Manifest.permission.READ_MEDIA_IMAGES)
                        && !PermissionUtils.shouldShowRationale(activity, Manifest.permission.READ_MEDIA_IMAGES)
                        && !PermissionUtils.isGranted(activity, Manifest.permission.READ_MEDIA_VIDEO)
                        && !PermissionUtils.shouldShowRationale(activity, Manifest.permission.READ_MEDIA_VIDEO)
                        && !PermissionUtils.isGranted(activity, Manifest.permission.READ_MEDIA_AUDIO)
                        && !PermissionUtils.shouldShowRationale(activity, Manifest.permission.READ_MEDIA_AUDIO);
            }
        }

        // Everything else, including storage permissions below SDK 33, follows the base rules.
        return super.shouldRequestPermission(activity, permission);
    }

    @Override
    public Intent getSettingsIntent(Context context, String permission) {
        // Notifications get a dedicated settings screen from NotificationIntents, and every other
        // permission uses the base intent.
        if (PermissionUtils.isSamePermission(permission, Manifest.permission.POST_NOTIFICATIONS)) {
            return NotificationIntents.notificationSettings(context);
        }

        return super.getSettingsIntent(context, permission);
    }

    @Override
    public boolean isPermissionGranted(Context context, String permission) {
        // Background body sensors count as granted only together with BODY_SENSORS.
        if (PermissionUtils.isSamePermission(permission,
                    Manifest.permission.BODY_SENSORS_BACKGROUND)) {
            return PermissionUtils.isGranted(context, Manifest.permission.BODY_SENSORS)
                    && PermissionUtils.isGranted(context, Manifest.permission.BODY_SENSORS_BACKGROUND);
        }
        
        // These are the same five permissions as in shouldRequestPermission, and here they are
        // read only from their own grant state.
        if (PermissionUtils.isSamePermission(permission, Manifest.permission.POST_NOTIFICATIONS)
                || PermissionUtils.isSamePermission(permission, Manifest.permission.NEARBY_WIFI_DEVICES)
                || PermissionUtils.isSamePermission(permission, Manifest.permission.READ_MEDIA_IMAGES)
                || PermissionUtils.isSamePermission(permission, Manifest.permission.READ_MEDIA_VIDEO)
                || PermissionUtils.isSamePermission(permission, Manifest.permission.READ_MEDIA_AUDIO)) {
            return PermissionUtils.isGranted(context, permission);
        }
        
        if (AndroidVersion.sdkVersion(context) >= 33) {
            // Write storage is reported as granted without any check on SDK 33 and up, which
            // matches shouldRequestPermission never asking for it.
            if (PermissionUtils.isSamePermission(permission, Manifest.permission.WRITE_EXTERNAL_STORAGE)) 
                return true;

            if (PermissionUtils.isSamePermission(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // Reads count as granted only when all three media permissions are held. With
                // images and video granted but audio denied, the result is false.
                return PermissionUtils.isGranted(context, Manifest.permission.READ_MEDIA_IMAGES)
                        && PermissionUtils.isGranted(context, Manifest.permission.READ_MEDIA_VIDEO)
                        && PermissionUtils.isGranted(context, Manifest.permission.READ_MEDIA_AUDIO);
            }
        }

        // Unhandled permissions, and storage below SDK 33, use the base grant check.
        return super.isPermissionGranted(context, permission);
    }
}
