/*
 * Maps an upgrade card layout, a CardView root with an icon, a text layout and a button found by
 * id, into ItemActionBinding. The layout binds no data, so the flag word only marks that a first
 * pass is due: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UpgradeCardBinding extends ItemActionBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.dralatia.videoeditor.screenrecorder.R.id.crown_iv, 1);
        VIEWS_WITH_IDS.put(com.dralatia.videoeditor.screenrecorder.R.id.text_ll, 2);
        VIEWS_WITH_IDS.put(com.dralatia.videoeditor.screenrecorder.R.id.upgrade_btn, 3);
    }

    private final CardView cardView;

    private long dirtyFlags = -1L;

    public UpgradeCardBinding(DataBindingComponent component, View root) {
        // Four slots: the root card at 0 and the three id-mapped views at 1 to 3, passed to the
        // superclass in that order.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private UpgradeCardBinding(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 0, (ImageView) objects[1], (LinearLayout) objects[2], (Button) objects[3]);
        this.cardView = (CardView) objects[0];
        // The root's binding tag is cleared before setRootTag stores this binding on the root
        // view.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every reported change is ignored and no rebind
        // follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
