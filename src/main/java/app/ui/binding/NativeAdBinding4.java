/*
 * Concrete NativeAdBaseBinding. mapBindings fills a seven-slot array from the root and six ad view
 * IDs, and the private constructor casts each slot and passes it to the base class. No expressions
 * are bound, so the dirty flag only tracks whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAdBinding4 extends NativeAdBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.gg_ad_media_view, 1);
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.gg_ad_details, 2);
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.gg_ad_icon, 3);
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.gg_ad_title, 4);
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.gg_ad_description, 5);
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.gg_ad_call_to_action_btn, 6);
  }

  /**
   * Starts as -1, with all bits set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows the flag to one bit.
   */
  private long mDirtyFlags = -1L;

  public NativeAdBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root at 0 plus the six IDs at 1 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private NativeAdBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is passed as adView. Unlike the other concrete bindings here, this class
    // therefore keeps no separate root field.
    super(bindingComponent, root, 0
        , (Button) bindings[6]
        , (NativeAdView) bindings[0]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[2]
        , (ImageView) bindings[3]
        , (MediaView) bindings[1]
        , (TextView) bindings[4]
        );
    // Because adView is the root, this clears the root's tag before setRootTag stores this binding
    // on it.
    this.adView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
