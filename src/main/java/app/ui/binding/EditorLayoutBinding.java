/*
 * Holds typed references to the views of an editor screen: a player view, the PlaybackBarBinding
 * of an included controller, several linear layouts, a frame container, a spinner, start and end
 * labels, a timeline layout and an action button. The constructor passes the component, root and
 * observable field count to ViewDataBinding and stores each view argument in one public final
 * field, so a subclass supplies the views once and callers read them straight from the fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class EditorLayoutBinding extends ViewDataBinding {

    public final Button actionButton;
    public final PlaybackBarBinding controllerBinding;
    public final TextView startTimeView;
    public final StyledPlayerView playerView;
    public final LinearLayout stickerContainer;
    public final LinearLayout optionsContainer;
    public final LinearLayout thumbContainer;
    public final Spinner spinner;
    public final TextView selectedStartView;
    public final FrameLayout videoContainer;
    public final LinearLayout layoutAction;
    public final TextView selectedEndView;
    public final RelativeLayout timelineRoot;

    /**
     * fieldCount is the number of observable fields the subclass tracks; every view argument is
     * stored exactly as passed, with no null checks, in the assignment order written below.
     */
    protected EditorLayoutBinding(Object component, View root, int fieldCount, Button button, PlaybackBarBinding controllerBinding,
                                  TextView startTimeView, StyledPlayerView playerView, LinearLayout action, LinearLayout overlay,
                                  LinearLayout options, Spinner spinner, TextView screentoolbarView, FrameLayout videoContainer,
                                  LinearLayout sticker, TextView selectedEndView, RelativeLayout timeline) {
        super(component, root, fieldCount);
        this.actionButton = button;
        this.controllerBinding = controllerBinding;
        this.startTimeView = startTimeView;
        this.playerView = playerView;
        this.stickerContainer = action;
        this.optionsContainer = overlay;
        this.thumbContainer = options;
        this.spinner = spinner;
        this.selectedStartView = screentoolbarView;
        this.videoContainer = videoContainer;
        this.layoutAction = sticker;
        this.selectedEndView = selectedEndView;
        this.timelineRoot = timeline;
    }
}
