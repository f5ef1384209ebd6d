/*
 * Asks for the video and image read-media permissions through XXPermissions with a
 * PermissionInterceptor attached, and passes the outcome to the given PermissionCallback.
 */
package app.helpers;

import android.Manifest;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;

import app.permissions.PermissionCallback;

import com.hjq.permissions.XXPermissions;

import permission.PermissionInterceptor;

public class MediaPermissions {

    public static void requestMediaPermissions(AppCompatActivity activity, PermissionCallback callback) {
        XXPermissions.with(activity)
                .permission(
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_IMAGES
                )
                .interceptor(new PermissionInterceptor())
                .request(callback);
    }

    /**
     * Identical to the activity overload, except that the request is built with the fragment as
     * its host.
     */
    public static void requestMediaPermissions(Fragment fragment, PermissionCallback callback) {
        XXPermissions.with(fragment)
                .permission(
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_IMAGES
                )
                .interceptor(new PermissionInterceptor())
                .request(callback);
    }
}
