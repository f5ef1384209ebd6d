/*
 * Exposes a font list item's card and label, and lets callers inflate the item layout and attach a
 * click listener. Both inflate overloads end in the library's internal inflation, the shorter one
 * using the default component. The concrete subclass sets the stored listener on the card when its
 * bindings run.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class FontItemBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView label;

  /**
   * Holds the listener last passed to setClickListener. The subclass reads it when it rebinds.
   */
  protected View.OnClickListener mClickListener;

  protected FontItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.label = label;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static FontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the item layout is bound to this class. attachToRoot decides whether
    // the inflated view is added to root.
    return (FontItemBinding)ViewDataBinding.inflateInternal(inflater, com.dralatia.videoeditor.screenrecorder.R.layout.item_font, root, attachToRoot, component);
  }
}
