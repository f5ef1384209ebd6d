/*
 * Holds the views of a live preview layout: a player view, title, subtitle and status text, an
 * action button and containers. It also holds includedLayout, the PlaybackBarBinding of a nested
 * layout. It binds no values itself; subclasses pass the views in through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class LivePreviewBinding extends ViewDataBinding {
  public final Button actionButton;
  
  public final LinearLayout contentLayout;
  
  /**
   * A nested binding rather than a view, so the included layout's views are reached through it.
   */
  public final PlaybackBarBinding includedLayout;
  
  public final RelativeLayout rootLayout;
  
  public final LinearLayout footerLayout;
  
  public final StyledPlayerView playerView;
  
  public final TextView statusText;
  
  public final TextView subtitleText;
  
  public final TextView titleText;
  
  public final LinearLayout urlLayout;
  
  /**
   * The parameter order differs from the field order, so callers must follow this parameter list.
   */
  protected LivePreviewBinding(Object component, View v, int __localFieldCount, Button actionButton, PlaybackBarBinding includedLayout, LinearLayout contentLayout, StyledPlayerView playerView, TextView titleText, LinearLayout urlLayout, LinearLayout footerLayout, TextView subtitleText, TextView statusText, RelativeLayout rootLayout) {
    super(component, v, __localFieldCount);
    this.actionButton = actionButton;
    this.includedLayout = includedLayout;
    this.contentLayout = contentLayout;
    this.playerView = playerView;
    this.titleText = titleText;
    this.urlLayout = urlLayout;
    this.footerLayout = footerLayout;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.rootLayout = rootLayout;
  }
}
