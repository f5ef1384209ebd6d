/*
 * Declares a playback bar's views as final fields, filled once by a subclass constructor: a
 * play/pause image, a controls layout, a SeekBar, and current-time and duration texts. It adds no
 * variables, setters or inflate helpers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlaybackBarBinding extends ViewDataBinding {

    public final ImageView playPauseButton;

    public final LinearLayout controlsLayout;

    public final SeekBar seekBar;

    public final TextView currentTimeText;

    public final TextView durationText;

    /**
     * Views arrive positionally, and the two TextView parameters can be swapped without a compile
     * error.
     */
    protected PlaybackBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView playPauseButton, LinearLayout controlsLayout, SeekBar seekBar
        , TextView currentTimeText, TextView durationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playPauseButton = playPauseButton;
        this.controlsLayout = controlsLayout;
        this.seekBar = seekBar;
        this.currentTimeText = currentTimeText;
        this.durationText = durationText;
    }
}
