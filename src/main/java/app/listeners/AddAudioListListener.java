package app.listeners;

import com.dralatia.videoeditor.screenrecorder.videoeditor.AddAudioFragment;

import permissions.PermissionCallbackDefaults;
import app.permissions.PermissionCallback;

import java.util.List;

/**
 * notifyListChanged goes through the shared defaults with this instance; onListChanged forwards to
 * the fragment's static handler.
 */
public final class AddAudioListListener implements PermissionCallback {
    public final AddAudioFragment fragment;
    public AddAudioListListener(AddAudioFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void notifyListChanged(List list, boolean fromUser) {
        PermissionCallbackDefaults.notifyListChanged(this, list, fromUser);
    }

    @Override
    public final void onListChanged(List list, boolean fromUser) {
        AddAudioFragment.onPermissionResult(fragment, list, fromUser);
    }
}
