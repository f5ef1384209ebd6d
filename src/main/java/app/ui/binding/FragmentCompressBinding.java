/*
 * Exposes the views of the compress layout as public final fields and holds the CompressViewModel
 * that a concrete subclass reads when it binds. The static inflate methods inflate
 * R.layout.fragment_compress through ViewDataBinding.inflateInternal and cast the result to this
 * type, so the cast throws unless the layout produces a subclass of this class. The shorter
 * overload fills in DataBindingUtil's default component, and callers attach a model through the
 * abstract setter after inflating.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.CompressViewModel;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.xw.repo.BubbleSeekBar;

public abstract class FragmentCompressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView doubleArrowIv;
    @NonNull
    public final ConstraintLayout fileSizeLayout;
    @NonNull
    public final PlayerControlView playerControlView;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final BubbleSeekBar qualityBsb;
    @NonNull
    public final TextView qualityTv;
    @NonNull
    public final BubbleSeekBar resolutionBsb;
    @NonNull
    public final TextView resolutionTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView fileSizeText;
    /**
     * Read by the subclass during each binding pass; it holds null until a subclass assigns it.
     */
    protected CompressViewModel viewModel;
    /**
     * Receives views that the subclass has already located in the inflated hierarchy; it only
     * stores them and passes the root and field count to ViewDataBinding.
     */
    protected FragmentCompressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView doubleArrowIv
        , androidx.constraintlayout.widget.ConstraintLayout fileSizeLayout
        , com.google.android.exoplayer2.ui.PlayerControlView playerControlView
        , com.google.android.exoplayer2.ui.PlayerView playerView
        , com.xw.repo.BubbleSeekBar qualityBsb
        , android.widget.TextView qualityTv
        , com.xw.repo.BubbleSeekBar resolutionBsb
        , android.widget.TextView resolutionTitle
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView fileSizeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doubleArrowIv = doubleArrowIv;
        this.fileSizeLayout = fileSizeLayout;
        this.playerControlView = playerControlView;
        this.playerView = playerView;
        this.qualityBsb = qualityBsb;
        this.qualityTv = qualityTv;
        this.resolutionBsb = resolutionBsb;
        this.resolutionTitle = resolutionTitle;
        this.toolbar = toolbar;
        this.fileSizeText = fileSizeText;
    }
    public abstract void setViewModel(@Nullable CompressViewModel viewModel);
    /**
     * Uses the default binding component; root, when given, supplies layout parameters, and
     * attachToRoot decides whether the inflated view is also added to it.
     */
    @NonNull
    public static FragmentCompressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the binding component explicitly and is marked deprecated, so new callers use the
     * overload above.
     */
    @NonNull
    @Deprecated
    public static FragmentCompressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentCompressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_compress, root, attachToRoot, component));
    }
}
