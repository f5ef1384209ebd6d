/*
 * Holds the views of the fragment_live_settings layout and a BaseLiveSettingsViewModel that a
 * subclass binds. inflate goes through inflateWithComponent with the default component; that
 * method inflates the layout and casts the binding the library returns for it. The subclass
 * supplies setViewModel, while getViewModel reads the protected field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.ui.live.BaseLiveSettingsViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentLiveSettingsBinding extends ViewDataBinding {
  public final ImageView backButton;
  
  public final View backgroundView;
  
  public final ConstraintLayout bottomBar;
  
  public final AppBarLayout appBar;

  public final ConstraintLayout contentLayout;
  
  public final ImageView closeButton;
  
  public final View divider;
  
  public final ImageView helpButton;
  
  public final ConstraintLayout previewContainer;
  
  /**
   * Only a subclass can write this, since it is protected and setViewModel has no body here; it
   * stays null until one assigns it.
   */
  protected BaseLiveSettingsViewModel viewModel;
  
  public final TextView titleText;
  
  public final Toolbar toolbar;
  
  public final Guideline endGuideline;
  
  public final TextView saveText;

  public final ConstraintLayout footerContainer;
  
  public final Guideline startGuideline;

  /**
   * Only stores the given views. The parameter order differs from the field order, so subclasses
   * must pass the views in this parameter order.
   */
  protected FragmentLiveSettingsBinding(Object component, View v, int __localFieldCount, View backgroundView, TextView titleText, ImageView backButton, View divider, AppBarLayout appBar, Guideline startGuideline, Guideline endGuideline, ConstraintLayout contentLayout, ImageView closeButton, ConstraintLayout bottomBar, TextView saveText, ImageView helpButton, ConstraintLayout previewContainer, ConstraintLayout footerContainer, Toolbar toolbar) {
    super(component, v, __localFieldCount);
    this.backgroundView = backgroundView;
    this.titleText = titleText;
    this.backButton = backButton;
    this.divider = divider;
    this.appBar = appBar;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.contentLayout = contentLayout;
    this.closeButton = closeButton;
    this.bottomBar = bottomBar;
    this.saveText = saveText;
    this.helpButton = helpButton;
    this.previewContainer = previewContainer;
    this.footerContainer = footerContainer;
    this.toolbar = toolbar;
  }
  
  /**
   * attachToRoot keeps its LayoutInflater meaning: when true, the inflated root is added to
   * viewGroup.
   */
  public static FragmentLiveSettingsBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
    return inflateWithComponent(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentLiveSettingsBinding inflateWithComponent(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
    // The cast holds only when inflateInternal builds a binding of this type for
    // fragment_live_settings; otherwise a ClassCastException is thrown.
    return (FragmentLiveSettingsBinding)ViewDataBinding.inflateInternal(inflater, com.dralatia.videoeditor.screenrecorder.R.layout.fragment_live_settings, viewGroup, attachToRoot, component);
  }
  
  public abstract void setViewModel(BaseLiveSettingsViewModel viewModel);

  /**
   * Returns whatever a subclass last stored, or null before any setViewModel.
   */
  public BaseLiveSettingsViewModel getViewModel() {
    return viewModel;
  }
}
