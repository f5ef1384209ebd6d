/*
 * Holds the views of the fragment_text_settings layout: an EditText with undo and redo buttons,
 * player controls, tabs and a ViewPager2. It binds no model itself. inflate uses the default
 * component, and inflateWithComponent inflates the layout and casts the result, so callers get the
 * concrete binding built for that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTextSettingsBinding extends ViewDataBinding {
  public final ImageButton undoButton;
  
  public final ImageButton redoButton;
  
  public final EditText textInput;
  
  public final PlayerControlView playerControls;
  
  public final TabLayout tabs;
  
  public final ConstraintLayout rootLayout;
  
  public final ViewPager2 pager;

  /**
   * Stores the views in parameter order, so a subclass must pass them in exactly this order.
   */
  protected FragmentTextSettingsBinding(Object component, View v, int __localFieldCount, ImageButton undoButton, ImageButton redoButton, EditText textInput, PlayerControlView playerControls, TabLayout tabs, ConstraintLayout rootLayout, ViewPager2 pager) {
    super(component, v, __localFieldCount);
    this.undoButton = undoButton;
    this.redoButton = redoButton;
    this.textInput = textInput;
    this.playerControls = playerControls;
    this.tabs = tabs;
    this.rootLayout = rootLayout;
    this.pager = pager;
  }
  
  public static FragmentTextSettingsBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
    // Same as inflateWithComponent with the default component, so any DataBindingComponent set for
    // the whole app applies.
    return inflateWithComponent(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentTextSettingsBinding inflateWithComponent(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
    // Throws ClassCastException if the binding produced for this layout is not of this type.
    return (FragmentTextSettingsBinding)ViewDataBinding.inflateInternal(inflater, com.dralatia.videoeditor.screenrecorder.R.layout.fragment_text_settings, viewGroup, attachToRoot, component);
  }
}
