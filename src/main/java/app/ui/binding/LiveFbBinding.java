/*
 * Holds the views of the dialog_fb_destinations layout and a LiveFbViewModel slot that a generated
 * subclass fills through setViewModel. The inflate overloads inflate that layout and cast the
 * result to this type, the short one passing DataBindingUtil's default component. getViewModel
 * reads the slot back.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.LiveFbViewModel;

/**
 * Views of the Facebook destinations dialog (dialog_fb_destinations) and the LiveFbViewModel
 * slot that a subclass binds.
 */
public abstract class LiveFbBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView headerText;

  /**
   * Set through setViewModel, which a subclass implements.
   */
  protected LiveFbViewModel viewModel;

  /**
   * The subclass passes the views it found in the inflated tree; _localFieldCount goes to
   * ViewDataBinding for its observed-field tracking.
   */
  protected LiveFbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIcon, RecyclerView recyclerView, View divider, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.headerText = headerText;
  }

  public abstract void setViewModel(@Nullable LiveFbViewModel viewModel);

  /**
   * Null until setViewModel stores a model, and null again if null is passed.
   */
  @Nullable
  public LiveFbViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LiveFbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but still the path the three-argument overload takes.
   */
  @NonNull
  @Deprecated
  public static LiveFbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws if dialog_fb_destinations maps to a different binding class.
    return (LiveFbBinding) inflateInternal(inflater, R.layout.dialog_fb_destinations, root, attachToRoot, component);
  }
}
