package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A card with one background image; a subclass sets the click listener on the card.
 */
public abstract class ItemBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  /**
   * Set through setClickListener, which a subclass implements.
   */
  protected View.OnClickListener clickListener;

  protected ItemBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
