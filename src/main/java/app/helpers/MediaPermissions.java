package app.helpers;

import android.Manifest;

import androidx.fragment.app.Fragment;

import app.permissions.j0_2;
import app.permissions.j_2;

import permission.PermissionInterceptor;

/**
 * Both overloads request READ_MEDIA_VIDEO and READ_MEDIA_IMAGES through a PermissionInterceptor.
 * Keep the lists identical so activity and fragment callers get the same request.
 */
public class MediaPermissions {

    public static void requestMediaPermissions(androidx.appcompat.app.d_2 activity, j_2 callback) {
        j0_2.j(activity)
                .g(
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_IMAGES
                )
                .b(new PermissionInterceptor())
                .h(callback);
    }

    public static void requestMediaPermissions(Fragment fragment, j_2 callback) {
        j0_2.k(fragment)
                .g(
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_IMAGES
                )
                .b(new PermissionInterceptor())
                .h(callback);
    }
}
