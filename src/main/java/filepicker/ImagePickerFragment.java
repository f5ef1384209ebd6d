/*
 * Lets the user pick one image. Once the base class loads media, initViews chooses a folder,
 * filters the items into a four-column grid and refreshes the host activity's options menu. The
 * all-images entry is put at the front of folderNames before the base view is created. The chosen
 * folder is written to preferences on destroy, so the next opening returns to it. Tapping an item
 * returns its path to the calling activity as the result and finishes it.
 */
package filepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.activities.FilePickerActivity;

import app.audio.SimpleAudioItem;
import app.gallery.ThumbnailAdapter;
import app.helpers.FileUtils;

public class ImagePickerFragment extends BaseFilePickerFragment
        implements ThumbnailAdapter.OnItemClickListener {

    /**
     * 初始化此片段中使用的视图
     */
    @Override
    protected void initViews() {
        // With no view there is nothing to fill, so the method returns without building the
        // adapter.
        View root = getView();
        if (root == null) return;

        // 隐藏加载进度条
        root.findViewById(R.id.load_file_progress).setVisibility(View.GONE);

        // 选择偏好中的最新文件夹或分配默认文件夹
        String SavedFolder = preferences.getString(R.string.pref_default_folder_image, null);
        // A saved folder is used only if it is still listed. Without a folder besides the
        // all-images entry, that entry is selected.
        if (SavedFolder != null && folderNames.indexOf(SavedFolder) != -1)
            selectedFolderIndex = folderNames.indexOf(SavedFolder);
        else
            selectedFolderIndex = folderNames.size() > 1 ? 1 : 0;

        // 根据最新文件夹生成过滤图像列表
        visibleItems = getFilteredItems();

        // 使用项目列表配置缩略图适配器
        adapter = new ThumbnailAdapter(activity, this, visibleItems);

        // 设置视图以显示数据集中的项目
        RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView.setAdapter(adapter);

        ((FilePickerActivity) activity).refreshOptionsMenu();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // 在文件夹列表开头添加“全部图片”项
        if (folderNames.isEmpty())
            folderNames.add(getString(R.string.all_images));

        // The all-images entry must be in place before the base call starts the permission request
        // that leads to loading; the isEmpty check keeps it from being added twice if the view is
        // created again.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    // 将最新的文件夹保存到偏好
    @Override
    public void onDestroy() {
        // If no items were loaded, nothing is saved, so the previous preference stays in place.
        if (allItems.size() > 0) {
            String folderName = folderNames.get(selectedFolderIndex);
            preferences.putString(R.string.pref_default_folder_image, folderName);
        }
        super.onDestroy();
    }

    /**
     * 点击项目时调用
     * @param i : 项目位置
     */
    @Override
    public void onItemClick(int i) {
        SimpleAudioItem selectedFile = (SimpleAudioItem) visibleItems.get(i);
		String source = selectedFile.getPath(), dest;
		Intent intent = new Intent();

        // For a playing item the file is copied into the app output directory under its path with
        // each slash turned into an underscore, e.g. /sdcard/a.jpg becomes _sdcard_a.jpg, and the
        // copy's path is returned. Otherwise the original path and the item's URI are returned.
        if (selectedFile.isPlaying()) {
            String fileName = source.replace("/", "_");
            dest = FileUtils.getOutputDirectory(activity) + "/" + fileName;

            FileUtils.copyFile(activity, source, dest);
			source = dest;
			intent.putExtra("path", source);
		}
		else {intent.putExtra("path", source);
			intent.putExtra("media_uri", visibleItems.get(i).getUri());}

        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    protected void refreshAdapter() {
        adapter.setItems(visibleItems);
    }
}
