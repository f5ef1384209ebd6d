/*
 * Maps a permission screen layout, a relative-layout root plus eleven views found by id, into
 * VideoItemBinding. The public constructor asks for twelve slots: slot 0 is the root, slots 1 to
 * 11 follow the id table, and the private constructor hands slots 1 to 11 to the superclass in
 * that class's parameter order. The layout has no expressions, so the dirty flag only records that
 * a first pass is due and executeBindings merely clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PermissionBinding extends VideoItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Each id maps to a fixed slot; moving an id to another slot also requires changing the
     * matching cast in the private constructor.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * All bits set at first so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout2;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.dralatia.videoeditor.screenrecorder.R.id.request_title, 1);
        VIEWS_WITH_IDS.put(com.dralatia.videoeditor.screenrecorder.R.id.request_description, 2);
        VIEWS_WITH_IDS.put(com.dralatia.videoeditor.screenrecorder.R.id.allow_layout, 3);
        VIEWS_WITH_IDS.put(com.dralatia.videoeditor.screenrecorder.R.id.app_ll, 4);
        VIEWS_WITH_IDS.put(com.dralatia.videoeditor.screenrecorder.R.id.toggle_rl, 5);
        VIEWS_WITH_IDS.put(com.dralatia.videoeditor.screenrecorder.R.id.toggle_iv, 6);
        VIEWS_WITH_IDS.put(com.dralatia.videoeditor.screenrecorder.R.id.swipe_iv, 7);
        VIEWS_WITH_IDS.put(com.dralatia.videoeditor.screenrecorder.R.id.center_bubble_iv, 8);
        VIEWS_WITH_IDS.put(com.dralatia.videoeditor.screenrecorder.R.id.permission_enable_btn, 9);
        VIEWS_WITH_IDS.put(com.dralatia.videoeditor.screenrecorder.R.id.notification_use_btn, 10);
        VIEWS_WITH_IDS.put(com.dralatia.videoeditor.screenrecorder.R.id.not_again_cb, 11);
    }

    public PermissionBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private PermissionBinding(DataBindingComponent component, View root, Object[] varargs) {
        // Slots go out of numeric order, slot 3 first and slot 5 last, to match the superclass
        // parameter order.
        super(component, root, 0, (RelativeLayout) varargs[3], (LinearLayout) varargs[4], (FrameLayout) varargs[8], (CheckBox) varargs[11], (TextView) varargs[10], (TextView) varargs[9], (TextView) varargs[2], (TextView) varargs[1], (ImageView) varargs[7], (ImageView) varargs[6], (RelativeLayout) varargs[5]);
        this.rootLayout2 = (RelativeLayout) varargs[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so the
            // answer reflects the latest write.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, as the field count of 0 shows, so every reported
        // change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
