/*
 * Holds final references to the views of a video trim screen: a player view in a container, start
 * and end time labels, a name label, a delete icon, a range bar inside a horizontal scroll view, a
 * bottom action bar and a nested playback-bar binding. It declares no variables or logic, so
 * subclasses provide the wiring and callers use the fields directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class VideoTrimBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomActionBar;

    /**
     * A child binding rather than a view; its own views are reached through it, and its root is
     * part of this layout.
     */
    @NonNull
    public final PlaybackBarBinding videoController;

    @NonNull
    public final StyledPlayerView exoPlayerView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout layoutPickTime;

    @NonNull
    public final LinearLayout layoutRangeSeekBar;

    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final TextView selectTimeEnd;

    @NonNull
    public final TextView selectTimeStart;

    @NonNull
    public final TextView tvVideoName;

    @NonNull
    public final RelativeLayout videoContainer;

    protected VideoTrimBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomActionBar, PlaybackBarBinding videoController,
        StyledPlayerView exoPlayerView, ImageView ivDelete, LinearLayout layoutPickTime,
        LinearLayout layoutRangeSeekBar, HorizontalScrollView scrollView,
        TextView selectTimeEnd, TextView selectTimeStart, TextView tvVideoName,
        RelativeLayout videoContainer) {
        // The base binding is set up before the eleven final references are stored. The parameter
        // order must match the subclass that passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomActionBar = bottomActionBar;
        this.videoController = videoController;
        this.exoPlayerView = exoPlayerView;
        this.ivDelete = ivDelete;
        this.layoutPickTime = layoutPickTime;
        this.layoutRangeSeekBar = layoutRangeSeekBar;
        this.scrollView = scrollView;
        this.selectTimeEnd = selectTimeEnd;
        this.selectTimeStart = selectTimeStart;
        this.tvVideoName = tvVideoName;
        this.videoContainer = videoContainer;
    }
}
