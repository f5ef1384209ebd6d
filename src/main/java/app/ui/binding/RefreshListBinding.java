/*
 * Declares the views of a pull-to-refresh list screen (an empty-state text, a RecyclerView and a
 * SwipeRefreshLayout) and an included SimpleLabelBinding, all stored once by a subclass
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

    public final TextView emptyText;

    public final RecyclerView list;

    /**
     * A nested binding for an included layout, not a View; reach its views through its own fields.
     */
    public final SimpleLabelBinding includedView;

    public final SwipeRefreshLayout refreshLayout;

    protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyText, RecyclerView list, SimpleLabelBinding includedView
        , SwipeRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.list = list;
        this.includedView = includedView;
        this.refreshLayout = refreshLayout;
    }
}
