package app.listeners;

import com.dralatia.videoeditor.screenrecorder.videoeditor.AddAudioFragment;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * The answer to the audio permission request: onDenied keeps the callback's default; onGranted
 * forwards to the fragment's static handler.
 */
public final class AddAudioListListener implements OnPermissionCallback {
    public final AddAudioFragment fragment;
    public AddAudioListListener(AddAudioFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onDenied(List<String> list, boolean fromUser) {
        OnPermissionCallback.super.onDenied(list, fromUser);
    }

    @Override
    public final void onGranted(List<String> list, boolean fromUser) {
        AddAudioFragment.onPermissionResult(fragment, list, fromUser);
    }
}
