/*
 * Base fragment that loads media items and folder names once storage permission is granted, then
 * lets subclasses build their views and filter items by the chosen folder. onCreate hands the
 * fragment to the app component through a FilePickerBinder and caches the activity. onCreateView
 * inflates the layout and asks for media permissions. On denial the callback finishes the
 * activity; when every permission is granted it calls requestStoragePermission, which loads media
 * and passes the lists to loadItems. loadItems fills allItems and folderNames on the first load,
 * then calls the subclass's initViews. selectFolder recomputes visibleItems through
 * getFilteredItems and asks the subclass to refresh its adapter.
 */
package filepicker;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.audio.MediaItem;
import app.gallery.ThumbnailAdapter;
import app.helpers.MediaPermissions;
import media.PermissionRequester;
import app.permissions.PermissionCallback;
import preferences.PreferenceManager;

public abstract class BaseFilePickerFragment extends Fragment {

    /**
     * Index 0 stands for all items in getFilteredItems; every other entry is a folder name matched
     * against each item's bucket.
     */
    protected ArrayList<String> folderNames = new ArrayList<>();
    /**
     * allItems holds every loaded item; visibleItems is the subset for selectedFolderIndex that
     * the adapter shows.
     */
    protected ArrayList<MediaItem> allItems, visibleItems;
    protected Activity activity;
    protected int selectedFolderIndex;
    protected ThumbnailAdapter adapter;
    PreferenceManager preferences;
    private boolean dataLoaded = false;
    /**
     * finish() is called only when getActivity() returns non-null.
     */
    private final PermissionCallback permissionCallback = new PermissionCallback() {
        @Override
        public void onPermissionDenied(List<String> permissions, boolean never) {
            if (getActivity() != null)
                getActivity().finish();
        }

        @Override
        public void onPermissionGranted(List<String> permissions, boolean all) {
            // Media is loaded only when all requested permissions are granted; a partial grant
            // does nothing here.
            if (all)
                requestStoragePermission();
        }
    };

    public BaseFilePickerFragment() {
        allItems = new ArrayList<>();
        visibleItems = new ArrayList<>();
    }

    /**
     * The casts are unchecked: the first list must hold MediaItem and the second folder-name
     * Strings. Both are appended on the first load only, so the entry added earlier stays at
     * index 0. dataLoaded is still false while initViews runs for the first load.
     */
    private void loadItems(List<?> videos, List<?> images) {
        if (!dataLoaded) {
            allItems.addAll((List<MediaItem>) videos);
            folderNames.addAll((List<String>) images);
        }

        initViews();
        dataLoaded = true;
    }

    public void selectFolder(int position) {
        // Choosing the folder that is already selected skips the refilter and the adapter refresh.
        if (position == selectedFolderIndex)
            return;

        selectedFolderIndex = position;
        visibleItems.clear();
        // getFilteredItems builds a new list, so the subclass must hand it to its adapter in
        // refreshAdapter.
        visibleItems = getFilteredItems();
        refreshAdapter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        f2bRecorderApp.getAppComponent().onFilePicker(new FilePickerBinder(this));
        activity = getActivity();

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = LayoutInflater.from(activity).inflate(R.layout.fragment_file_picker, null);
        // The layout is returned at once; items only appear later, when the permission callback
        // leads to loadItems and initViews.
        MediaPermissions.requestMediaPermissions(this, permissionCallback);

        return root;
    }

    abstract protected void initViews();

    protected ArrayList<MediaItem> getFilteredItems() {
        ArrayList<MediaItem> filteredItems = new ArrayList<>();

        // Index 0 copies every item unfiltered, null entries included.
        if (selectedFolderIndex == 0) {
            filteredItems.addAll(allItems);
            return filteredItems;
        }

        String currentFolder = folderNames.get(selectedFolderIndex);
        // An item is kept when its bucket equals the selected folder name; null items are skipped.
        for (MediaItem item : allItems)

            if (item != null && Objects.equals(item.getBucket(), currentFolder)) {
                filteredItems.add(item);
            }
        return filteredItems;
    }

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    protected void requestStoragePermission() {
        new PermissionRequester(activity).loadMedia(this::loadItems);
    }

    abstract protected void refreshAdapter();

    public int getSelectedFolderIndex() {
        return selectedFolderIndex;
    }

    public ArrayList<String> getFolderNames() {
        return folderNames;
    }
}
