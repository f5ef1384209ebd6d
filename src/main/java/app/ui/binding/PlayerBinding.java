/*
 * Abstract data-binding base for the player screen. It exposes eleven views and one nested binding
 * as public final fields: a StyledPlayerView, the top and bottom bars, the controls, timeline and
 * export sections, a content frame, the duration and position texts, an action button and a root
 * layout. Subclasses pass every element to the constructor, which stores each one as given after
 * the parent call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class PlayerBinding extends ViewDataBinding {
    public final Button actionButton;
    /**
     * This is a nested binding for the playback bar, not a view, so its views are reached through
     * it.
     */
    public final PlaybackBarBinding toolbarBinding;
    public final StyledPlayerView playerView;
    public final LinearLayout controlsLayout;
    public final RelativeLayout topBar;
    public final LinearLayout bottomBar;
    public final FrameLayout contentFrame;
    public final LinearLayout timelineLayout;
    public final LinearLayout exportLayout;
    public final TextView durationText;
    public final TextView positionText;
    public final RelativeLayout rootLayout;

    /**
     * The two TextViews are adjacent, with durationText before positionText. Swapping them at a
     * call site still compiles but shows each value in the other view.
     */
    protected PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            Button actionButton, PlaybackBarBinding toolbarBinding, 
                            StyledPlayerView playerView, LinearLayout controlsLayout,
                            RelativeLayout topBar, LinearLayout bottomBar, 
                            FrameLayout contentFrame, LinearLayout timelineLayout,
                            LinearLayout exportLayout, TextView durationText,
                            TextView positionText, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.toolbarBinding = toolbarBinding;
        this.playerView = playerView;
        this.controlsLayout = controlsLayout;

        this.topBar = topBar;
        this.bottomBar = bottomBar;

        this.contentFrame = contentFrame;
        this.timelineLayout = timelineLayout;
        this.exportLayout = exportLayout;

        this.durationText = durationText;
        this.positionText = positionText;
        this.rootLayout = rootLayout;

    }
}
