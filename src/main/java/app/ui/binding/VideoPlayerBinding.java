/*
 * Holds the eighteen views of a video player screen: an ExoPlayer PlayerView, a thumbnail, rewind,
 * play, forward, settings and back buttons, mute, lock, fullscreen and play icons, position and
 * title texts, a SeekBar, two RelativeLayouts, a LinearLayout of controls and a SwipeBackLayout. A
 * concrete subclass supplies every view through the constructor. This class only stores them and
 * has no inflate factory or setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.liuguangqiang.swipeback.SwipeBackLayout;

public abstract class VideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final ImageButton forwardButton;

  @NonNull
  public final ImageView fullscreenIcon;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageButton rewindButton;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topBarLayout;

  @NonNull
  public final SwipeBackLayout swipeBackLayout;

  /**
   * Parameters follow a fixed order that differs from field order. Five are ImageButtons and five
   * are ImageViews, so swapping, for example, playButton and rewindButton still compiles but wires
   * the wrong button.
   */
  protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView thumbnailImage, LinearLayout controlsLayout,
      TextView positionText, ImageView playIcon, SeekBar seekBar, ImageView fullscreenIcon,
      PlayerView playerView, ImageButton rewindButton, ImageButton playButton,
      ImageButton forwardButton, ImageView muteIcon, ImageButton settingsButton,
      RelativeLayout topBarLayout, ImageButton backButton, ImageView lockIcon,
      SwipeBackLayout swipeBackLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.controlsLayout = controlsLayout;
    this.forwardButton = forwardButton;
    this.fullscreenIcon = fullscreenIcon;
    this.lockIcon = lockIcon;
    this.muteIcon = muteIcon;
    this.positionText = positionText;
    this.playButton = playButton;
    this.playIcon = playIcon;
    this.playerView = playerView;
    this.rootLayout = rootLayout;
    this.rewindButton = rewindButton;
    this.seekBar = seekBar;
    this.settingsButton = settingsButton;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
    this.topBarLayout = topBarLayout;
    this.swipeBackLayout = swipeBackLayout;
  }
}
