/*
 * Holds the three views of a permission card (a MaterialCardView, an image and a TextView used as
 * an enable button), which a concrete subclass supplies through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class PermissionCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView enableButton;

  @NonNull
  public final ImageView missingImage;

  /**
   * Parameters run image, button, card, unlike the field order.
   */
  protected PermissionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView missingImage, TextView enableButton, MaterialCardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.missingImage = missingImage;
    this.enableButton = enableButton;
    this.card = card;
  }
}
