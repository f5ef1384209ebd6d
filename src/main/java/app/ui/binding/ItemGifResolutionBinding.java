/*
 * Holds the views of the item_gif_resolution layout: a card with resolution and size text and a
 * selection indicator. Callers inflate it through inflate or inflateWithComponent and pass a click
 * listener through setClickListener. The concrete binding implements that method and can keep the
 * listener in the protected clickListener field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemGifResolutionBinding extends ViewDataBinding {
  public final MaterialCardView card;
  
  public final TextView resolutionText;
  
  public final View selectedIndicator;
  
  public final TextView sizeText;
  
  /**
   * Null until a subclass assigns it; this class never reads or writes it.
   */
  protected View.OnClickListener clickListener;
  
  protected ItemGifResolutionBinding(Object component, View v, int __localFieldCount, MaterialCardView card, TextView resolutionText, View selectedIndicator, TextView sizeText) {
    super(component, v, __localFieldCount);
    this.card = card;
    this.resolutionText = resolutionText;
    this.selectedIndicator = selectedIndicator;
    this.sizeText = sizeText;
  }
  
  public static ItemGifResolutionBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
    return inflateWithComponent(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ItemGifResolutionBinding inflateWithComponent(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the binding built for item_gif_resolution is of
    // another type.
    return (ItemGifResolutionBinding)ViewDataBinding.inflateInternal(inflater, com.dralatia.videoeditor.screenrecorder.R.layout.item_gif_resolution, viewGroup, attachToRoot, component);
  }
  
  public abstract void setClickListener(View.OnClickListener listener);
}
