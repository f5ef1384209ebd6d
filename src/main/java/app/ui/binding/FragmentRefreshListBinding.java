/*
 * Holds the views of a list screen with pull-to-refresh: a SwipeRefreshLayout around a
 * RecyclerView, two ProgressBars, a FloatingActionButton, several TextViews and a nested
 * SimpleLabelBinding. There are no variables, listeners or inflate helpers. A subclass supplies
 * every view once through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentRefreshListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * Unlike the other fields, this one is a binding object for an included layout rather than a
   * View.
   */
  @NonNull
  public final SimpleLabelBinding recordsState;

  @NonNull
  public final RelativeLayout recordsView;

  @NonNull
  public final FloatingActionButton startRecordFab;

  @NonNull
  public final ProgressBar statusBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView videoRecyclerView;

  /**
   * Each argument is stored in the field of the same name, and the first three go to
   * ViewDataBinding.
   */
  protected FragmentRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAction, TextView description, TextView emptyTitle, ProgressBar loadingBar,
      SimpleLabelBinding recordsState, RelativeLayout recordsView,
      FloatingActionButton startRecordFab, ProgressBar statusBar,
      SwipeRefreshLayout swipeRefresh, TextView title, RecyclerView videoRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.description = description;
    this.emptyTitle = emptyTitle;
    this.loadingBar = loadingBar;
    this.recordsState = recordsState;
    this.recordsView = recordsView;
    this.startRecordFab = startRecordFab;
    this.statusBar = statusBar;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.videoRecyclerView = videoRecyclerView;
  }
}
