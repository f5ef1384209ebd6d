/*
 * Wires four clickable views of the dialog to a LoginActionHandler. The constructor creates four
 * ActionClickListener objects, each with its own source id, and executeBindings attaches them
 * whenever bit 0x2 is set. A click returns through _internalCallbackOnClick with that id, which
 * reads the current handler and chooses the handler method. The handler is looked up at click
 * time, so setting a new one needs no re-wiring of listeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rd.LoginActionHandler;
import callback.ActionClickListener;

public class LiveLoginDialogBindingImpl extends LiveLoginDialogBinding implements ActionClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.layout_top, 4);
      sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.title_live_stream, 5);
  }
  // views
  private final RelativeLayout rootLayout;
  // listeners
  private final android.view.View.OnClickListener layoutListener;
  private final android.view.View.OnClickListener iconListener;
  private final android.view.View.OnClickListener closeListener;
  private final android.view.View.OnClickListener actionListener;

  public LiveLoginDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Six slots: the root, close button, logo, icon, top layout and title.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LiveLoginDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // bindings[4], the top layout, becomes layoutRoot, and bindings[5] becomes the title.
      super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
      this.closeBtn.setTag(null);
      this.logoIv.setTag(null);
      this.rootLayout = (android.widget.RelativeLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.iconIv.setTag(null);
      setRootTag(root);
      // listeners
      layoutListener = new ActionClickListener(this, 4);
      iconListener = new ActionClickListener(this, 3);
      closeListener = new ActionClickListener(this, 1);
      actionListener = new ActionClickListener(this, 2);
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
          // 0x2 is the bit that executeBindings checks, so each full invalidation re-attaches the
          // listeners.
          mDirtyFlags = 0x2L;
      }
      requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
      boolean handlerJavaLangObjectNull = false;
      LoginActionHandler handler = this.handler;

      // Clicks that arrive before a handler is set do nothing.
      handlerJavaLangObjectNull = (handler) != (null);
      if (handlerJavaLangObjectNull) {
          // source ids are those given to the listeners in the constructor
          switch(sourceId) {
              // Ids 1 and 2 both lead to onCloseClicked.
              case 1: {
                  handler.onCloseClicked();
                  break;
              }
              case 2: {
                  handler.onCloseClicked();
                  break;
              }
              case 3: {
                  handler.onLogoClicked();
                  break;
              }
              case 4: {
                  handler.onIconClicked();
                  break;
              }
          }
      }
  }

  @Override
  public void setHandler(LoginActionHandler handler) {
      this.handler = handler;
      synchronized(this) {
          // Sets bit 0, which executeBindings does not test, so the rebind only clears the flags;
          // clicks already reach the new handler through this.handler.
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
      // Trace: closeBtn gets id 2 (onCloseClicked), logoIv gets id 3 (onLogoClicked), the root
      // gets id 1 (onCloseClicked) and iconIv gets id 4 (onIconClicked).
      if ((dirtyFlags & 0x2L) != 0) {
          this.closeBtn.setOnClickListener(actionListener);
          this.logoIv.setOnClickListener(iconListener);
          this.rootLayout.setOnClickListener(closeListener);
          this.iconIv.setOnClickListener(layoutListener);
      }
  }
}
