/*
 * Relays permission results for the video gallery. A grant result goes to VideoGalleryFragment
 * through its static forwardListUpdate bridge, and a denial is handed to
 * PermissionCallbacks.dispatchPermissionsChanged with this listener.
 */
package app.settings;

import app.permissions.PermissionCallback;
import app.permissions.PermissionCallbacks;

import java.util.List;

/**
 * Permission callback for {@link VideoGalleryFragment}; forwards updates to the fragment.
 */
public final class GalleryListListener implements PermissionCallback {

    public GalleryListListener(VideoGalleryFragment videoGalleryFragment) {
        this.fragment = videoGalleryFragment;
    }

    private final VideoGalleryFragment fragment;

    @Override
    public void onPermissionDenied(List<String> perms, boolean granted) {
        PermissionCallbacks.dispatchPermissionsChanged(
            this, perms, granted
        );
    }

    @Override
    public final void onPermissionGranted(List<String> list_data, boolean z) {
        // The fragment acts only when z is true.
        VideoGalleryFragment.forwardListUpdate(fragment, list_data, z);
    }
}
