/*
 * Declares the binding for the video output settings view: seek bars and labels for frame rate and
 * resolution, a file-size text, and a bindable editor view model. A concrete subclass implements
 * setViewModel; getViewModel returns whatever was last stored. The inflate methods always create
 * the layout without a parent and without attaching it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel;
import com.xw.repo.BubbleSeekBar;

public abstract class VideoOutputSettingBinding extends ViewDataBinding {
    @NonNull
    public final BubbleSeekBar frameRateBsb;

    @NonNull
    public final TextView frameRateTv;

    @NonNull
    public final BubbleSeekBar resolutionBsb;

    @NonNull
    public final TextView resolutionTitle;

    @NonNull
    public final TextView fileSizeTv;

    /**
     * Written through setViewModel so the subclass can mark its dirty flag; read back by
     * getViewModel.
     */
    @Bindable
    protected EditorViewModel mViewModel;

    protected VideoOutputSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BubbleSeekBar frameRateBsb, TextView frameRateTv, BubbleSeekBar resolutionBsb,
        TextView resolutionTitle, TextView fileSizeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameRateBsb = frameRateBsb;
        this.frameRateTv = frameRateTv;
        this.resolutionBsb = resolutionBsb;
        this.resolutionTitle = resolutionTitle;
        this.fileSizeTv = fileSizeTv;
    }

    /**
     * Null is accepted; the subclass decides what the views show then.
     */
    public abstract void setViewModel(@Nullable EditorViewModel viewModel);

    /**
     * Returns the stored model, or null if none was set.
     */
    public EditorViewModel getViewModel() { return mViewModel; }

    @NonNull
    public static VideoOutputSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the global default binding component, if one is set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoOutputSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the root view
        // to a container itself. The cast holds only if the layout is wired to a subclass of this
        // type.
        return (VideoOutputSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_output_setting, null, false, component);
    }
}
