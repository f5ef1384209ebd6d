package app.gallery;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import audio.AudioItem;
import app.audio.SimpleAudioItem;
import helpers.ScreenUtils;

import com.dralatia.videoeditor.screenrecorder.R;

import java.util.ArrayList;

/**
 * Adapter for image thumbnails loaded either from the app assets or from a path.
 */
public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbnailViewHolder> {
    private final OnItemClickListener listener;
    private final Activity activity;
    private ArrayList<AudioItem> items;


    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up here;
     * setItems swaps in another one.
     */
    public ThumbnailAdapter(Activity activity, OnItemClickListener listener, ArrayList<AudioItem> items) {
        this.items = items;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void z(@NonNull ThumbnailViewHolder holder, int position) {
        final View itemView = holder.rootView;
        // The listener gets the position captured when this row was bound, not the row's current
        // position.
        itemView.findViewById(R.id.root_view).setOnClickListener(view -> handleItemClick(position, view));

        AudioItem item = items.get(position);
        ImageView progressImageView = itemView.findViewById(R.id.iv_thumb);

        // Every item must be a SimpleAudioItem or these casts throw. isPlaying decides how getPath
        // is read: relative to the app assets, otherwise as a path Glide loads directly.
        if (((SimpleAudioItem) item).isPlaying()) {
            // image bundled in the app assets
            Uri playingUri = Uri.parse("file:///android_asset/" + ((SimpleAudioItem) item).getPath());
            ((com.bumptech.glide.h_2) com.bumptech.glide.b_2
                    .t(activity)
                    .p(playingUri)
                    .k())
                    .E0(progressImageView);
        } else {
            // image loaded from its path
            ((com.bumptech.glide.h_2) com.bumptech.glide.b_2
                    .t(activity)
                    .r(((SimpleAudioItem) item).getPath())
                    .c())
                    .E0(progressImageView);
        }
    }

    @NonNull
    @Override
    public ThumbnailViewHolder B(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.image_item, parent, false);
        // Rows are a quarter of the screen width tall, e.g. 1080 px wide gives 270 px; the cast
        // truncates toward zero.
        view.getLayoutParams().height = (int) (1f / 4 * ScreenUtils.getScreenWidth(activity));

        return new ThumbnailViewHolder(view);
    }

    public void setItems(ArrayList<AudioItem> items) {
        this.items = items;
        p();
    }

    private void handleItemClick(int position, View itemView) {
        listener.onItemClick(position);
    }

    @Override
    public int j() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class ThumbnailViewHolder extends RecyclerView.e0_2 {
        View rootView;

        ThumbnailViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
        }
    };
}
