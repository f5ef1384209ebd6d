/*
 * Wraps a layout whose only exposed view is a RecyclerView. It inflates
 * R.layout.fragment_text_font with a null parent and attachToRoot false, so the result is never
 * attached to a container and takes no layout parameters from one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;

public abstract class FragmentTextFontBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fontList;
    protected FragmentTextFontBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView fontList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fontList = fontList;
    }
    @NonNull
    public static FragmentTextFontBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A deprecated variant that takes an explicit binding component; the one-argument overload
     * supplies the default component.
     */
    @NonNull
    @Deprecated
    public static FragmentTextFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentTextFontBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_font, null, false, component));
    }
}
