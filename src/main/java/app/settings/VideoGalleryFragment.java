/*
 * Shows the recorded videos in a list, together with free-storage figures and a record button with
 * an elapsed-time label. Loading flows from checkPermissionAndLoad to loadVideoList, whose
 * MediaLoader callback onVideosLoaded fills the adapter and sets the empty and permission views.
 * Recording callbacks swap the button icon and start or stop refreshTask, a one-second loop on
 * handler that redraws the time. Preference changes can refresh the storage figures. preferences
 * and recordingController are assigned from outside before onCreateView and onActivityCreated read
 * them, and the listeners added in onActivityCreated are removed in onDestroyView.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.activities.HomeActivity;
import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.ui.binding.FragmentRefreshListBinding;

import app.permissions.PermissionCallback;
import app.permissions.PermissionChecker;

import app.audio.VideoItem;
import app.dialogs.ReviewPrompt;
import app.gallery.PermissionHeaderAdapter;
import app.gallery.VideoGalleryAdapter;

import app.helpers.FileUtils;
import app.helpers.MediaPermissions;
import app.helpers.ToastUtils;

import kotlin.Unit;

import app.media.MediaLoader;

import app.ui.RecordingState;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import preferences.PreferenceManager;
import app.common.StoragePermissions;
import app.common.ThemeHelper;

import logging.AppLogger;

/**
 * VideoGalleryFragment uses data binding for UI handling.
 */
public class VideoGalleryFragment extends Fragment implements
        SharedPreferences.OnSharedPreferenceChangeListener,
        RecordingController.RecordingListener {

    /**
     * Set through VideoGalleryInjector.setPrefs; updateStorageInfo already reads it in
     * onCreateView.
     */
    PreferenceManager preferences;
    private FragmentRefreshListBinding binding;
    private final Handler handler = new Handler();
    private VideoGalleryAdapter adapter;
    /**
     * headerAdapter and concatAdapter stay null unless onActivityCreated adds the permission
     * header.
     */
    private PermissionHeaderAdapter headerAdapter;
    private ConcatAdapter concatAdapter;
    private ThemeHelper themeHelper;

    /**
     * Set through VideoGalleryInjector.setRecordingController; onActivityCreated registers with it
     * and reads its pause state.
     */
    RecordingController recordingController;

    /**
     * Handed to MediaPermissions.requestMediaPermissions. Its grant callback returns to
     * onListUpdated through forwardListUpdate.
     */
    private final PermissionCallback listListener = new GalleryListListener(this);
    /**
     * Starts at 0, and elapsedRealtime counts from boot, so in practice the first tap passes the
     * one-second check.
     */
    private long lastClickTime = 0;
    /**
     * Runs as MediaLoader's callback. The adapter is updated before the binding check, so it keeps
     * the list even after the view is gone, while the view changes are skipped.
     */
    private void onVideosLoaded(ArrayList videos) {
        for (Object video : videos) {
            // A video whose length MediaStore could not read is listed as corrupted, for repair.
            if (video instanceof VideoItem && ((VideoItem) video).getDuration() <= 0) {
                ((VideoItem) video).setValue(1);
            }
        }
        adapter.setVideos(videos);
        if (binding == null) {
            return;
        }
        updatePermissionBanner(videos.size() > 0);
        binding.loadingBar.setVisibility(View.GONE);
        binding.recordsState.container.setVisibility(View.GONE);
    }

    private void handleClick(View v) {
        int id = v.getId();

        if (id == R.id.record_fab) {
            // Check if 1 second has passed since the last click
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }
            // Record the current time for the debounce logic
            lastClickTime = SystemClock.elapsedRealtime();

            // The button toggles by the global RecordingState and tags either call with the source
            // "fab_button".
            if (RecordingState.isRecording()) {
                recordingController.stopRecording("fab_button");
            } else {
                recordingController.startRecording("fab_button");
            }
        }
        else if (id == R.id.tv_permission_message) {
            StoragePermissions.requestPermission(null);
        }
    }

    private void onRefreshSwipe() {
        checkPermissionAndLoad();
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Reached only from onListUpdated on a grant. It drops the header from concatAdapter and
     * broadcasts the "grant_permission_storage" action.
     */
    private void showPermissionRequest() {
        concatAdapter.removeAdapter(headerAdapter);
        getActivity().sendBroadcast(new Intent("grant_permission_storage"));
    }

    /**
     * Returns Unit so it can serve as the Kotlin function passed to PermissionHeaderAdapter.
     */
    private Unit registerListener() {
        MediaPermissions.requestMediaPermissions(this, listListener);
        return Unit.INSTANCE;
    }


    private void updateTimer() {
        long seconds = recordingController.getElapsedSeconds();
        // Minutes are not wrapped into hours: 125 s shows 02:05 and 3725 s shows 62:05. Locale.US
        // keeps the digits ASCII.
        long minutes = seconds / 60;
        long remainingSeconds = seconds % 60;

        String timeString = String.format(Locale.US, "%02d:%02d", minutes, remainingSeconds);
        binding.title.setText(timeString);

        binding.title.invalidate();
    }

    /**
     * Reposts itself every 1000 ms until removeCallbacks runs, which happens on pause, on stop and
     * in onDestroyView.
     */
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            updateTimer();
            handler.postDelayed(this, 1000);
        }
    };



    private void setRecordingState(int imageRes, int countVisibility) {
        binding.startRecordFab.setImageResource(imageRes);
        binding.title.setVisibility(countVisibility);
    }

    private void updateStorageInfo() {
        Context context = getActivity();
        long available = FileUtils.getAvailableBytes(preferences, context);
        long total = FileUtils.getTotalBytes(preferences, context);
        // Used percent, truncated. With 20 of 80 GB free, this gives 100 - 25 = 75; with 1 of 3
        // free, 100 - 33 = 67. A total of 0 throws ArithmeticException from the long division.
        long used = 100L - (available * 100 / total);

        binding.statusBar.setProgress((int)used);
        binding.description.setText(getString(R.string.available_storage, FileUtils.formatBytes(available)));
        binding.btnAction.setText(getString(R.string.time_can_be_recorded_in_bracket,
                FileUtils.formatRecordableTime(preferences, available)));
    }



    private void updatePermissionBanner(boolean hasFiles) {
        // Before Android R, the empty title depends only on files. From R on, it also needs
        // READ_EXTERNAL_STORAGE granted (0 is PERMISSION_GRANTED), so it shows only with the
        // permission and no files.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            binding.emptyTitle.setVisibility(hasFiles ? View.GONE : View.VISIBLE);
        } else {
            boolean hasPerm = androidx.core.content.ContextCompat.checkSelfPermission(
                f2bRecorderApp.getInstance().getApplicationContext(), 
                "android.permission.READ_EXTERNAL_STORAGE"
            ) == 0;
            binding.emptyTitle.setVisibility(hasPerm && !hasFiles ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    public void onRecordingIdle() {

    }

    @Override
    public void onRecordingPaused() {
        handler.removeCallbacks(refreshTask);
    }

    @Override
    public void onRecordingResumed() {
        handler.post(refreshTask);
    }

    @Override
    public void onRecordingSaved() {
        // A saved recording reloads the list before any review prompt.
        checkPermissionAndLoad();
        // After a saved recording the user may be asked for a review or a survey.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> ReviewPrompt.onRecordingSaved(requireActivity(), preferences));
        }
    }

    @Override
    public void onRecordingStarted() {
        // The icon and timer change only while an activity is attached; otherwise the callback is
        // ignored.
        if(getActivity()!=null){
            setRecordingState(R.drawable.ic_round_stop_24, View.VISIBLE);
            handler.post(refreshTask);
        }
    }

    @Override
    public void onRecordingStopped() {

        if(getActivity()!=null){
            getActivity().runOnUiThread(this::showRecordButton);
            handler.removeCallbacks(refreshTask);
        }
    }

    private void showRecordButton(){
        setRecordingState(R.drawable.ic_record, View.GONE);
    }

    public void loadVideoList() {
        if (binding == null) {
            return;
        }
        binding.loadingBar.setVisibility(View.VISIBLE);
        new MediaLoader().loadVideos(this::onVideosLoaded);
    }

    public void onSelectionChanged(boolean active) {
        try {
            // A NullPointerException here, including one from adapter still being null before
            // onActivityCreated, is logged, reported to Crashlytics and shown as a toast.
            adapter.onDeleteResult(active);
        } catch(NullPointerException ex) {
            AppLogger.error(ex);
            FirebaseCrashlytics.getInstance().recordException(ex);
            ToastUtils.showToast(getActivity(), R.string.toast_can_not_delete_file_now);
        }
    }

    public void deleteSelectedFiles() {
        try {
            // Same NullPointerException handling as onSelectionChanged, with the same delete
            // toast.
            adapter.deleteSelected();
        } catch(NullPointerException ex) {
            AppLogger.error(ex);
            FirebaseCrashlytics.getInstance().recordException(ex);
            ToastUtils.showToast(getActivity(), R.string.toast_can_not_delete_file_now);
        }
    }

    public void renameSelected() {
        try {
            // Same handling, but with the rename toast.
            adapter.retryRename();
        } catch(NullPointerException ex) {
            AppLogger.error(ex);
            FirebaseCrashlytics.getInstance().recordException(ex);
            ToastUtils.showToast(getActivity(), R.string.toast_can_not_rename_file);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.themeHelper = new ThemeHelper(getActivity());

        binding.swipeRefresh.setColorSchemeColors(themeHelper.getPrimaryColor().data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.videoRecyclerView.setLayoutManager(layoutManager);

        // The adapter must exist before checkPermissionAndLoad below, since onVideosLoaded writes
        // into it. updatePermissionBanner lets the adapter toggle the empty title.
        adapter = new VideoGalleryAdapter(this, this::updatePermissionBanner);

        // The permission header is added only on Tiramisu and later when either media permission is
        // missing. Otherwise the adapter is used alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !PermissionChecker.hasPermissions(getActivity(), "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES")) {
            this.headerAdapter = new PermissionHeaderAdapter(this::registerListener);
            this.concatAdapter = new ConcatAdapter(headerAdapter, adapter);
            binding.videoRecyclerView.setAdapter(concatAdapter);
        } else {
            binding.videoRecyclerView.setAdapter(adapter);
        }

        checkPermissionAndLoad();
        binding.swipeRefresh.setOnRefreshListener(this::onRefreshSwipe);
        binding.startRecordFab.setOnClickListener(this::handleClick);
        binding.recordsState.label.setOnClickListener(this::handleClick);

        // Brings the button in line with a recording already running when the view is built. An
        // active recording starts the timer loop; a paused one draws the frozen time once.
        if (!RecordingState.isRecording()) {
            setRecordingState(R.drawable.ic_record, View.GONE);
        } else {
            setRecordingState(R.drawable.ic_round_stop_24, View.VISIBLE);
            // Start/update timer based on pause state
            if (!recordingController.isPaused()) {
                handler.post(refreshTask); // For active recording
            } else {
                updateTimer(); // For paused recording
            }
        }


        // Paired with the removals in onDestroyView. Both listeners stay registered until then.
        preferences.getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        // This fragment takes slot 0 in HomeActivity; the image gallery registers as slot 1.
        recordingController.addListener(this);
        ((HomeActivity) getActivity()).registerFragment(0, this);
    }

    public void checkPermissionAndLoad() {
        if (StoragePermissions.hasStoragePermission(getActivity())) {
            loadVideoList();
        }
        else {
            // Without storage permission, no load starts. The permission prompt is shown and the
            // empty title and loading bar are hidden.
            binding.recordsState.container.setVisibility(View.VISIBLE);
            binding.emptyTitle.setVisibility(View.GONE);
            binding.loadingBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The app component is handed this fragment before super.onCreate. preferences and
        // recordingController must be set by the time onCreateView runs.
        f2bRecorderApp.getAppComponent().onVideoGallery(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_gallery, container, false);
        binding.btnAction.setSelected(true);
        // Needs preferences already set, since it reads storage sizes through them.
        updateStorageInfo();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes both listeners and the pending timer before binding is cleared, so no later
        // callback or tick touches a null binding.
        preferences.getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        recordingController.removeListener(this);
        handler.removeCallbacks(refreshTask);
        binding = null;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // getString needs the fragment attached, so changes arriving while detached are ignored.
        if (!isAdded()) {
            return;
        }
        // A null key, which Android passes on clear() from API 30, throws inside this try and is
        // only logged.
        try {
            if (key.contains("com.facebook")) {
                return;
            }
            // Only the bitrate, resolution and storage-location keys change the storage figures.
            if (key.equals(getString(R.string.pref_bitrate)) || key.equals(getString(R.string.pref_resolution)) || key.equals(getString(R.string.pref_use_internal_storage))) {
                updateStorageInfo();
            }
        } catch (Exception e) {
            AppLogger.error(e);
            AppLogger.info("Preference key: %s", key);
        }
    }

    private void onListUpdated(List<String> perms, boolean granted) {
        // The perms list is ignored; only a true flag acts.
        if (granted) {
            showPermissionRequest();
        }
    }

    /**
     * Static bridge for GalleryListListener, since onListUpdated is private.
     */
    public static void forwardListUpdate(VideoGalleryFragment videoGalleryFragment, List<String> list1, boolean result) {
        videoGalleryFragment.onListUpdated(list1, result);
    }
    public VideoGalleryAdapter getAdapter() {
        return adapter;
    }

}
