/*
 * Holds the views of the fragment_export layout as final fields, along with an ExportViewModel
 * slot, for a generated subclass to fill. The inflate overloads inflate that layout through
 * inflateInternal and cast the result, so callers get the subclass typed as ExportBinding. The
 * subclass constructor then hands the views it found to the protected constructor here. The
 * three-argument inflate passes DataBindingUtil's default component on to the four-argument one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.ExportViewModel;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Views of the export progress screen (fragment_export), with the included share ad, and the
 * ExportViewModel slot that a subclass binds.
 */
public abstract class ExportBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView exportingText;

  @NonNull
  public final NativeAdLayout fbAdLayout;

  /**
   * A nested binding for the included ad layout rather than a single view; its own fields reach
   * the views inside it.
   */
  @NonNull
  public final NativeAdBinding3 headerBinding;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView warningText;

  /**
   * Set through setViewModel, which a subclass implements.
   */
  protected ExportViewModel viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields by it.
   * Each later argument is stored once and never reassigned.
   */
  protected ExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adContainer, ImageView backButton, TextView titleText,
      TextView exportingText, NativeAdLayout fbAdLayout, NativeAdBinding3 headerBinding,
      CircularProgressIndicator progressIndicator, RelativeLayout progressLayout,
      Toolbar toolbar, TextView warningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.backButton = backButton;
    this.titleText = titleText;
    this.exportingText = exportingText;
    this.fbAdLayout = fbAdLayout;
    this.headerBinding = headerBinding;
    this.progressIndicator = progressIndicator;
    this.progressLayout = progressLayout;
    this.toolbar = toolbar;
    this.warningText = warningText;
  }

  /**
   * The annotation allows null; what the model drives is defined by the subclass.
   */
  public abstract void setViewModel(@Nullable ExportViewModel viewModel);

  @NonNull
  public static ExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true and root is given, the inflated tree is
   * added to root.
   */
  @NonNull
  @Deprecated
  public static ExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws if fragment_export maps to a different binding class.
    return (ExportBinding) inflateInternal(inflater, R.layout.fragment_export, root, attachToRoot, component);
  }
}
