/*
 * Shows MediaItem thumbnails in a RecyclerView and reports taps by adapter position. Each row is
 * inflated at a height of a quarter of the screen width. At bind time, every item is cast to
 * SimpleAudioItem. Its isPlaying flag chooses the source: a path under the app assets folder drawn
 * with fitCenter, or the path loaded directly with centerCrop. setItems swaps the backing list and
 * rebinds every row.
 */
package app.gallery;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.MediaItem;
import app.audio.SimpleAudioItem;
import helpers.ScreenUtils;

import com.bumptech.glide.Glide;

import com.dralatia.videoeditor.screenrecorder.R;

import java.util.ArrayList;

/**
 * Adapter for image thumbnails loaded either from the app assets or from a path.
 */
public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbnailViewHolder> {
    private final OnItemClickListener listener;
    private final Activity activity;
    /**
     * Not final because setItems replaces this reference; getItemCount reads it directly, so it
     * must never be null.
     */
    private ArrayList<MediaItem> items;


    public ThumbnailAdapter(Activity activity, OnItemClickListener listener, ArrayList<MediaItem> items) {
        this.items = items;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ThumbnailViewHolder holder, int position) {
        final View itemView = holder.rootView;
        // The lambda keeps the position from this bind, and handleItemClick passes it unchanged to
        // the listener.
        itemView.findViewById(R.id.root_view).setOnClickListener(view -> handleItemClick(position, view));

        MediaItem item = items.get(position);
        ImageView progressImageView = itemView.findViewById(R.id.iv_thumb);

        // Every item must be a SimpleAudioItem, or this cast throws ClassCastException.
        if (((SimpleAudioItem) item).isPlaying()) {
            // image bundled in the app assets
            Uri playingUri = Uri.parse("file:///android_asset/" + ((SimpleAudioItem) item).getPath());
            Glide
                    .with(activity)
                    .load(playingUri)
                    .fitCenter()
                    .into(progressImageView);
        } else {
            // image loaded from its path
            Glide
                    .with(activity)
                    .load(((SimpleAudioItem) item).getPath())
                    .centerCrop()
                    .into(progressImageView);
        }
    }

    @NonNull
    @Override
    public ThumbnailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.image_item, parent, false);
        // The float math avoids integer truncation of 1/4; for example, a 1080 px wide screen
        // gives a 270 px row.
        view.getLayoutParams().height = (int) (1f / 4 * ScreenUtils.getScreenWidth(activity));

        return new ThumbnailViewHolder(view);
    }

    public void setItems(ArrayList<MediaItem> items) {
        this.items = items;
        // Refreshes every row, since no per-item diff is computed.
        notifyDataSetChanged();
    }

    private void handleItemClick(int position, View itemView) {
        listener.onItemClick(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        View rootView;

        ThumbnailViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
        }
    };
}
