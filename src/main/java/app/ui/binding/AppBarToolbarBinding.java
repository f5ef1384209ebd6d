/*
 * Holds the views of a layout built from an app bar, a toolbar, a header and two icon views, each
 * as a non-null final field. The constructor is protected, so a subclass finds the six views and
 * passes them in, and this class stores them once the base binding is set up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view fields are assigned only after super returns, so the base binding exists before any
   * view reference is stored.
   */
  protected AppBarToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView backIv, LinearLayout contentLayout, ImageView menuIv,
      RelativeLayout headerLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backIv = backIv;
    this.contentLayout = contentLayout;
    this.menuIv = menuIv;
    this.headerLayout = headerLayout;
    this.toolbar = toolbar;
  }
}
