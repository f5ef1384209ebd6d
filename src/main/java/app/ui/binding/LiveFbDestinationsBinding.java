/*
 * Binds the Facebook live destinations layout; its only dynamic behaviour is routing taps on the
 * empty icon to LiveFbViewModel.onIconClick. It has no observed fields. A single
 * ActionClickListener with source id 1 calls back into _internalCallbackOnClick, which reads the
 * current view model at tap time. executeBindings only attaches that listener, and only when bit
 * 0x2 is set by invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import callback.ActionClickListener;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.LiveFbViewModel;

public class LiveFbDestinationsBinding extends LiveFbBinding implements ActionClickListener.ClickHandler {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerTv, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.destinationsRv, 4);
  }

  // views
  private final ConstraintLayout rootLayout;

  // listeners
  private final View.OnClickListener clickListener;

  /**
   * Starts with every bit set, so hasPendingBindings is true before the constructor's
   * invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;

  public LiveFbDestinationsBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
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
        // 0x2 is the only bit that executeBindings tests, and it attaches the click listener. The
        // view model bit 0x1 needs no rebind because the click handler reads the view model when a
        // tap happens.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed LiveData fields, so no change is ever accepted.
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    final LiveFbViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onIconClick();
    }
  }

  @Override
  public void setViewModel(LiveFbViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // This bit triggers a pass, but executeBindings does nothing with 0x1 alone.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x2L) != 0) {
        this.emptyIcon.setOnClickListener(clickListener);
    }
  }
  private LiveFbDestinationsBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // 0 observed fields. Slot 1 is the clickable empty icon, and slots 2 to 4 come from the id
    // map.
    super(_bindingComponent, _root, 0
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[4]
        , (View) bindings[3]
        , (TextView) bindings[2]
        );
    this.emptyIcon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(_root);
    // listeners
    clickListener = new ActionClickListener(this, 1);
    invalidateAll();
  }

}
