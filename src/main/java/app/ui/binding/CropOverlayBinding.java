/*
 * Wraps a layout holding a single crop overlay view and offers static inflate helpers that build
 * the layout and return its typed binding, from which cropOverlay is read.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;
import com.theartofdev.edmodo.cropper.CropOverlayView;

public abstract class CropOverlayBinding extends ViewDataBinding {
  @NonNull
  public final CropOverlayView cropOverlay;

  protected CropOverlayBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final CropOverlayView cropOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropOverlay = cropOverlay;
  }

  /**
   * Convenience overload that passes the library's default binding component, so callers need not
   * supply one. With attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static CropOverlayBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that the other overload delegates to; it inflates
   * fragment_crop_overlay and casts the result to this type.
   */
  @Deprecated
  @NonNull
  public static CropOverlayBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return (CropOverlayBinding)inflateInternal(inflater, R.layout.fragment_crop_overlay, root, attachToRoot, component);
  }
}
