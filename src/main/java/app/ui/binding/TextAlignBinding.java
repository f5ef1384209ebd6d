/*
 * Declares a text settings panel's views: three alignment buttons, a preview text and a size
 * slider. It also has a TextSettingsViewModel slot that subclasses set and getViewModel returns.
 * inflate creates an instance from fragment_text_align through the data binding runtime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.TextSettingsViewModel;
import com.google.android.material.slider.Slider;

public abstract class TextAlignBinding extends ViewDataBinding {

    public final ImageButton alignLeftButton;

    public final ImageButton alignCenterButton;

    public final ImageButton alignRightButton;

    protected TextSettingsViewModel viewModel;

    public final TextView previewText;

    public final Slider sizeSlider;

    protected TextAlignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton alignLeftButton, ImageButton alignCenterButton, ImageButton alignRightButton
        , TextView previewText, Slider sizeSlider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alignLeftButton = alignLeftButton;
        this.alignCenterButton = alignCenterButton;
        this.alignRightButton = alignRightButton;
        this.previewText = previewText;
        this.sizeSlider = sizeSlider;
    }

    public abstract void setViewModel(TextSettingsViewModel viewModel);

    /**
     * Returns the field directly, so callers share the same view model instance as the binding.
     */
    public TextSettingsViewModel getViewModel() { return viewModel; }

    public static TextAlignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TextAlignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the binding created for fragment_text_align extends this class;
        // otherwise it throws ClassCastException.
        return (TextAlignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_align, root, attachToRoot, component);
    }
}
