/*
 * Exposes the views of the fragment_live_youtube layout, which are a CardView, a description
 * TextView, two EditTexts, a LinearLayout and three ImageViews, together with a LiveYtViewModel
 * that subclasses bind through setViewModel. Instances come from inflate, which inflates the
 * layout through the data binding library and casts the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.ui.live.youtube.LiveYtViewModel;

public abstract class FragmentLiveYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivStream;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final EditText secondEditText;

  protected LiveYtViewModel mViewModel;

  /**
   * The arguments come in a different order from the field declarations, but each one is stored in
   * the field of the same name. The first three go to ViewDataBinding.
   */
  protected FragmentLiveYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHelp, EditText editText, LinearLayout formLayout, ImageView ivStream,
      ImageView logoIv, CardView card, TextView description, EditText secondEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHelp = ivHelp;
    this.editText = editText;
    this.formLayout = formLayout;
    this.ivStream = ivStream;
    this.logoIv = logoIv;
    this.card = card;
    this.description = description;
    this.secondEditText = secondEditText;
  }

  public abstract void setViewModel(@Nullable LiveYtViewModel viewModel);

  @NonNull
  public static FragmentLiveYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Here parent is annotated non-null. The call forwards to the four-argument overload with
    // DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for this layout is not this type
    // or a subclass.
    return (FragmentLiveYoutubeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_live_youtube, parent, attachToParent, component);
  }
}
