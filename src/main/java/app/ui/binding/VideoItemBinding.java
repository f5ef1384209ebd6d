/*
 * Abstract data-binding base for a video list item. It exposes eleven views as public final
 * fields: two RelativeLayouts (rootLayout and itemLayout), a content LinearLayout, a thumbnail
 * frame and image, a selection checkbox, four TextViews for title, duration, size and date, and a
 * menu icon.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoItemBinding extends ViewDataBinding {
  /**
   * This field is separate from both itemLayout and the _root passed to the parent; the code does
   * not relate them.
   */
  public final RelativeLayout rootLayout;
  public final LinearLayout contentLayout;
  public final FrameLayout thumbnailFrame;
  public final CheckBox selectBox;
  public final TextView titleText;
  public final TextView durationText;
  public final TextView sizeText;
  public final TextView dateText;
  public final ImageView thumbnailImage;
  public final ImageView menuIcon;
  public final RelativeLayout itemLayout;

  /**
   * The four TextViews are adjacent in title, duration, size, date order. Swapping two of them at
   * a call site still compiles but shows values in the wrong views.
   */
  protected VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             RelativeLayout rootLayout, LinearLayout contentLayout,
                             FrameLayout thumbnailFrame, CheckBox selectBox, TextView titleText,
                             TextView durationText, TextView sizeText, TextView dateText,
                             ImageView thumbnailImage, ImageView menuIcon,
                             RelativeLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.thumbnailFrame = thumbnailFrame;
    this.selectBox = selectBox;
    this.titleText = titleText;
    this.durationText = durationText;
    this.sizeText = sizeText;
    this.dateText = dateText;
    this.thumbnailImage = thumbnailImage;
    this.menuIcon = menuIcon;
    this.itemLayout = itemLayout;
  }
}
