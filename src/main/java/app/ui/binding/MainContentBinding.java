/*
 * Holds direct public references to the main screen's app bar, drawer, navigation view, content
 * area, tab strip, toolbar and pager, for a concrete binding subclass to fill. It contains no
 * binding logic; callers use the final fields to reach the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public abstract class MainContentBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final DrawerLayout drawerLayout;

  public final NavigationView navigationView;

  public final RelativeLayout contentLayout;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observed slots the subclass needs, and it is passed through
   * to ViewDataBinding. Every view reference is assigned exactly once here.
   */
  protected MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, DrawerLayout drawerLayout, NavigationView navigationView,
      RelativeLayout contentLayout, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
