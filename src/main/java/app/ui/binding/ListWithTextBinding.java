/*
 * Holds a recycler and an empty-state text view for a list layout; a subclass maps the views and
 * the constructor stores each once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithTextBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;


    protected ListWithTextBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, RecyclerView recycler, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recycler;
        this.emptyText = emptyText;
    }

}
