/*
 * Holds the views of a list screen: an app bar with a toolbar, title and subtitle labels, a
 * recycler view, a swipe-to-refresh layout and the SimpleLabelBinding of an included empty-state
 * layout. The constructor stores each argument in a public final field so callers reach the views
 * directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListFragmentBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final SimpleLabelBinding emptyState;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;
    public final TextView subtitleView;

    /**
     * emptyState holds another binding object rather than a view; every argument, that one
     * included, is stored as passed with no null checks.
     */
    protected ListFragmentBinding(Object component, View root, int fieldCount, AppBarLayout appBarLayout, TextView titleView, RecyclerView rv, SimpleLabelBinding simpleLabelBinding, SwipeRefreshLayout refreshLayout, Toolbar toolbar, TextView subtitleView) {
        super(component, root, fieldCount);
        this.appBar = appBarLayout;
        this.titleView = titleView;
        this.recyclerView = rv;
        this.emptyState = simpleLabelBinding;
        this.swipeRefresh = refreshLayout;
        this.toolbar = toolbar;
        this.subtitleView = subtitleView;
    }
}
