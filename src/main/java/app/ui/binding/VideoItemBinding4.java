/*
 * Holds typed references to the views of a video list item. These are the card and thumbnail; text
 * for the name, duration, resolution, file size and compressed size; a file size row; edit, more,
 * share and transform icons; and a selection checkbox with its container. A subclass passes the
 * fourteen views to the protected constructor, which stores each in a final field. This class
 * binds no data itself, so callers fill and wire the views directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class VideoItemBinding4 extends ViewDataBinding {

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RelativeLayout checkboxContainer;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView transformButton;

  @NonNull
  public final LinearLayout fileSizeLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView compressedSizeText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final TextView fileSizeText;

  @NonNull
  public final TextView resolutionText;

  protected VideoItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, RelativeLayout checkboxContainer, ImageView editButton,
      ImageView moreButton, ImageView shareButton, ImageView transformButton,
      LinearLayout fileSizeLayout, CardView cardView, ImageView thumbnail,
      TextView compressedSizeText, TextView durationText, TextView fileNameText,
      TextView fileSizeText, TextView resolutionText) {
    // The base is set up first with the component, the root and the observed field count. The
    // fields are then stored in parameter order, which a subclass must match when passing views.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.checkboxContainer = checkboxContainer;
    this.editButton = editButton;
    this.moreButton = moreButton;
    this.shareButton = shareButton;
    this.transformButton = transformButton;
    this.fileSizeLayout = fileSizeLayout;
    this.cardView = cardView;
    this.thumbnail = thumbnail;
    this.compressedSizeText = compressedSizeText;
    this.durationText = durationText;
    this.fileNameText = fileNameText;
    this.fileSizeText = fileSizeText;
    this.resolutionText = resolutionText;
  }
}
