/*
 * Declares the binding for one video entry in a picker list: final references to a counter text, a
 * duration text and a thumbnail image, plus a bindable click listener. A concrete subclass
 * implements the setter that stores the listener and schedules a rebind. Static inflate methods
 * inflate the picker item layout and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;

public abstract class ItemVideoPickerBinding extends ViewDataBinding {
    @NonNull
    public final TextView counterTv;

    @NonNull
    public final TextView durationTv;

    @NonNull
    public final ImageView thumbImageView;

    /**
     * Written only through setClickListener so the subclass can mark its dirty flag.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected ItemVideoPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView counterTv, TextView durationTv, ImageView thumbImageView) {
        // The base binding is set up before the three final view references are stored.
        super(_bindingComponent, _root, _localFieldCount);

        this.counterTv = counterTv;

        this.durationTv = durationTv;

        this.thumbImageView = thumbImageView;
    }

    /**
     * Null is accepted; the subclass then passes null on to the view that receives the listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static ItemVideoPickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the global default binding component, if one is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVideoPickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the picker item layout is wired to a subclass of this type.
        return (ItemVideoPickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_picker, root, attachToRoot, component);
    }
}
