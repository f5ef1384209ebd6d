/*
 * Exposes the fifteen views of the audio editing dialog as public final fields and inflates the
 * dialog_edit_audio layout into a binding. The views are a title text with a close icon, a head
 * line, a player layout with ExoPlayer controls, current time, a range seek bar and duration, a
 * music volume slider and text, a loop switch and text, delete and confirm buttons, and a vertical
 * guideline. Callers get an instance through the one-argument inflate, which passes the default
 * binding component to the deprecated two-argument form.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.videoeditor.view.AudioRangeSeekBar;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.slider.Slider;

public abstract class DialogEditAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final View headLine;

  @NonNull
  public final SwitchCompat loopSwitch;

  @NonNull
  public final TextView loopText;

  @NonNull
  public final Slider musicVolumeSlider;

  @NonNull
  public final TextView musicVolumeText;

  @NonNull
  public final PlayerControlView playerControls;

  @NonNull
  public final ConstraintLayout playerLayout;

  @NonNull
  public final AudioRangeSeekBar rangeSeekBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline verticalGuideLine;

  /**
   * A subclass must pass views in this parameter order, which differs from the field declaration
   * order; DialogEditAudioBindingImpl does so by taking each view from its own bindings slot.
   */
  protected DialogEditAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, Button confirmButton, TextView currentTimeText, Button deleteButton,
      TextView durationText, View headLine, SwitchCompat loopSwitch, TextView loopText,
      Slider musicVolumeSlider, TextView musicVolumeText, PlayerControlView playerControls,
      ConstraintLayout playerLayout, AudioRangeSeekBar rangeSeekBar, TextView titleText,
      Guideline verticalGuideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.confirmButton = confirmButton;
    this.currentTimeText = currentTimeText;
    this.deleteButton = deleteButton;
    this.durationText = durationText;
    this.headLine = headLine;
    this.loopSwitch = loopSwitch;
    this.loopText = loopText;
    this.musicVolumeSlider = musicVolumeSlider;
    this.musicVolumeText = musicVolumeText;
    this.playerControls = playerControls;
    this.playerLayout = playerLayout;
    this.rangeSeekBar = rangeSeekBar;
    this.titleText = titleText;
    this.verticalGuideLine = verticalGuideLine;
  }

  @NonNull
  public static DialogEditAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and its
    // layout_ attributes are not resolved against any parent, leaving the caller to place it, for
    // example as a dialog's content view.
    return (DialogEditAudioBinding) inflateInternal(inflater, R.layout.dialog_edit_audio, null, false, component);
  }
}
