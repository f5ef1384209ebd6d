/*
 * Holds the views of a scrolling screen layout: an app bar with a toolbar, a custom scroll view,
 * content and bottom linear layouts, and a loading indicator. Each is a final field assigned once
 * by the constructor. The class declares no variables or inflate helpers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.widget.CustomScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ScrollLayoutBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final AVLoadingIndicatorView loadingView;

  public final LinearLayout contentLayout;

  public final CustomScrollView scrollView;

  public final Toolbar toolbar;

  public final LinearLayout bottomLayout;

  protected ScrollLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AVLoadingIndicatorView loadingView, LinearLayout contentLayout,
      CustomScrollView scrollView, Toolbar toolbar, LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.loadingView = loadingView;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.bottomLayout = bottomLayout;
  }
}
