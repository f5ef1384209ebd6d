/*
 * Typed holder for the GIF output setting layout, with a resolution list, an estimated-size text
 * and a protected view model. setViewModel is left to subclasses, while getViewModel returns
 * whatever was last stored. The static inflate methods build the binding from the layout, and the
 * three-argument form supplies the default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel;

public abstract class GifOutputSettingBinding extends ViewDataBinding {
  public final RecyclerView resolutionList;

  public final TextView estimatedSizeTv;

  protected EditorViewModel viewModel;

  protected GifOutputSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView resolutionList, TextView estimatedSizeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resolutionList = resolutionList;
    this.estimatedSizeTv = estimatedSizeTv;
  }

  public abstract void setViewModel(EditorViewModel viewModel);

  /**
   * Returns null until a view model has been stored.
   */
  public EditorViewModel getViewModel() { return viewModel; }

  public static GifOutputSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GifOutputSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (GifOutputSettingBinding) inflateInternal(inflater, R.layout.fragment_gif_output_setting, root, attachToRoot, component);
  }
}
