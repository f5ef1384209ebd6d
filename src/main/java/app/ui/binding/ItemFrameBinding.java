/*
 * Wraps the item_frame layout, exposes its single ImageView, and inflates the layout through
 * ViewDataBinding.inflateInternal using the caller's parent and attach choice.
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

public abstract class ItemFrameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView frameImage;
    protected ItemFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView frameImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameImage = frameImage;
    }
    /**
     * Supplies DataBindingUtil's default component. root, when given, provides layout parameters,
     * and attachToRoot decides whether the view is also added to root.
     */
    @NonNull
    public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A deprecated form that takes the component explicitly; the cast fails if the layout is not
     * bound to this class.
     */
    @NonNull
    @Deprecated
    public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemFrameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_frame, root, attachToRoot, component));
    }
}
