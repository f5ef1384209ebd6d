// Stand-in for androidx.databinding:databinding-runtime (not served): maps a layout, known by its
// R.layout id or its root tag, to the binding class that binds it.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** The binding for a layout with one root view, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinding(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinding(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The R.layout id whose root carries the tag, or 0. */
    public abstract int getLayoutId(String tag);

    /** Mappers of other modules to ask as well. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
