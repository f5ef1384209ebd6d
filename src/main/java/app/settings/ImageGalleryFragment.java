/*
 * Shows images in a three-column grid with pull-to-refresh and a storage-permission prompt.
 * onCreateView inflates the binding, then onActivityCreated builds the adapter, list and grid
 * layout and calls checkPermissionAndLoad. That method either starts MediaLoader or shows the
 * permission container. Loaded images reach updateImages, which fills the adapter and toggles the
 * empty text through setEmptyVisible, the same callback the adapter receives. The binding is
 * cleared in onDestroyView, so the loading paths check it for null.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.activities.HomeActivity;
import com.dralatia.videoeditor.screenrecorder.utils.MediaUtils;

import app.ui.binding.RefreshListBinding;

import app.gallery.ImageGalleryAdapter;

import app.media.MediaLoader;

import java.util.ArrayList;

import app.common.StoragePermissions;
import app.common.ThemeHelper;

/**
 * Image gallery fragment showing the images in a grid.
 */
public class ImageGalleryFragment extends Fragment {
    private RefreshListBinding binding;
    private ImageGalleryAdapter adapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ThemeHelper themeHelper = new ThemeHelper(getActivity());
        // setEmptyVisible is passed in so the adapter can toggle the empty text itself.
        adapter = new ImageGalleryAdapter(this, this::setEmptyVisible);
        binding.refreshLayout.setColorSchemeColors(themeHelper.getPrimaryColor().data);
        binding.list.setAdapter(adapter);
        checkPermissionAndLoad();
        binding.refreshLayout.setOnRefreshListener(this::refreshImages);
        binding.includedView.label.setOnClickListener(ImageGalleryFragment::onPermissionButtonClick);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // An ad row at position 0 and any item of view type 5 fill all three columns;
                // every other item takes one of the three.
                if(adapter.hasAdRow() && position == 0){
                    return 3;
                }
                int viewType = adapter.getItemViewType(position);
                return viewType == 5 ? 3 : 1;
            }
        });
        binding.list.setLayoutManager(gridLayoutManager);
        ((HomeActivity) getActivity()).registerFragment(1, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_gallery, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void checkPermissionAndLoad() {
        if (StoragePermissions.hasStoragePermission(getActivity())) {
            loadImages();
        }
        else {
            binding.includedView.container.setVisibility(View.VISIBLE);
            binding.emptyText.setVisibility(View.GONE);
        }
    }

    public void loadImages() {
        if (binding == null) {
            return;
        }
        new MediaLoader().loadImages(this::updateImages);
    }

    private static void onPermissionButtonClick(View view) {
        StoragePermissions.requestPermission(null);
    }

    /**
     * Passing true hides the empty text. updateImages passes whether any image was loaded, so an
     * empty result of 0 images shows it.
     */
    private void setEmptyVisible(boolean visible) {
        binding.emptyText.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    private void refreshImages() {
        checkPermissionAndLoad();
        // The refresh spinner is cleared right after checkPermissionAndLoad returns, not when
        // MediaLoader reports back.
        binding.refreshLayout.setRefreshing(false);
    }

    private void updateImages(ArrayList images) {
        // The adapter gets the list before the binding check, so it is updated even after the view
        // is destroyed.
        adapter.setImages(images);
        if (binding == null) {
            return;
        }
        setEmptyVisible(images.size() > 0);
        binding.includedView.container.setVisibility(View.GONE);
    }

    public void onMediaOperationResult(MediaUtils.Result result) {
        // Only SUCCESSFUL counts as true; any other result is passed as false.
        adapter.onMediaOperationFinished(result== MediaUtils.Result.SUCCESSFUL);
    }

    public void refreshAdapter() {
        getAdapter().refresh();
    }

    public ImageGalleryAdapter getAdapter() {
        return adapter;
    }
    @Override
    public void onResume() {
        super.onResume();
    }
}
