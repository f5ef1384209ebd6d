/*
 * Concrete binding for the native ad layout. mapBindings gathers the FrameLayout root and eight
 * id-mapped views into a nine-slot array, and the private constructor passes them to the parent in
 * its parameter order. There are no variables or observed fields, so onFieldChange always reports
 * no change and executeBindings only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NativeAdBindingImpl2 extends NativeAdBinding3  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.gg_native_ad_view, 1);
      sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.layout_ad_media, 2);
      sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.gg_ad_media_view, 3);
      sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.gg_ad_details, 4);
      sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.gg_ad_icon, 5);
      sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.gg_ad_title_tv, 6);
      sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.gg_ad_description_tv, 7);
      sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.gg_ad_call_action_btn, 8);
  }
  // views
  private final FrameLayout rootLayout;

  public NativeAdBindingImpl2(DataBindingComponent bindingComponent, View root) {
      // Nine slots: the root at 0 plus ids 1 to 8.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private NativeAdBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Argument order differs from slot order: the button is bindings[8] and the ad view is
      // bindings[1]. Changing a slot in the id table means changing the matching index here.
      super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
      this.rootLayout = (android.widget.FrameLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
              return mDirtyFlags != 0;
      }
  }
  @Override
  public void invalidateAll() {
      synchronized(this) {
          // One bit is enough because nothing is bound; it only keeps hasPendingBindings true
          // until the next pass.
          mDirtyFlags = 0x1L;
      }
      requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean variableSet = false;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
}
