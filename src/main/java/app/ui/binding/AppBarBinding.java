/*
 * Declares typed fields for the views of activity_wifi_transfer, set once in the constructor, and
 * static inflate methods that pass that layout to inflateInternal and narrow the result to this
 * type. It declares no model variable, so a subclass implements only ViewDataBinding's own
 * abstract methods.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of the Wi-Fi transfer screen (activity_wifi_transfer): the app bar, the address and
 * network name rows and the hint.
 */
public abstract class AppBarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout urlLayout;

  @NonNull
  public final LinearLayout wifiNameLayout;

  /**
   * This is the AppCompat Toolbar, so an AppCompatActivity can pass it straight to
   * setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView ipAccessText;

  @NonNull
  public final TextView wifiNameText;

  /**
   * View arguments must follow the field order; with two LinearLayouts and three TextViews among
   * them, a swap still compiles but puts, say, the hint label in wifiNameText.
   */
  protected AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout urlLayout, LinearLayout wifiNameLayout, Toolbar toolbar,
      TextView hintText, TextView ipAccessText, TextView wifiNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.urlLayout = urlLayout;
    this.wifiNameLayout = wifiNameLayout;
    this.toolbar = toolbar;
    this.hintText = hintText;
    this.ipAccessText = ipAccessText;
    this.wifiNameText = wifiNameText;
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, null unless one was registered through
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws if activity_wifi_transfer maps to a different binding class.
    return (AppBarBinding) inflateInternal(inflater, R.layout.activity_wifi_transfer, root, attachToRoot, component);
  }
}
