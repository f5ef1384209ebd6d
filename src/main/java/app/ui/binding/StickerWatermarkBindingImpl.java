/*
 * Fills a PreviewOverlayBinding with a StickerView, the watermark_layout container and a
 * WatermarkView, found by id in a four-slot array whose slot 0 is the FrameLayout root. The
 * constructor clears the root's tag, attaches this binding to the root and queues a first rebind.
 * There are no bound expressions and no observed fields, so each rebind only resets mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;

public class StickerWatermarkBindingImpl extends PreviewOverlayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sticker_view, 1);
        sViewsWithIds.put(R.id.watermark_layout, 2);
        sViewsWithIds.put(R.id.watermark_tv, 3);
    }

    // views
    private final FrameLayout rootLayout3;

    /**
     * Any non-zero value makes hasPendingBindings report true. invalidateAll sets it to 1 and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public StickerWatermarkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StickerWatermarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields, so onFieldChange has nothing to handle. The three views
        // follow PreviewOverlayBinding's parameter order.
        super(bindingComponent, root, 0
                , (com.xiaopo.flying.sticker.StickerView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.dralatia.videoeditor.screenrecorder.videoeditor.view.WatermarkView) bindings[3]
        );
        this.rootLayout3 = (FrameLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
