/*
 * Exposes a layout's views as public final fields and keeps a LiveFbViewModel that subclasses
 * assign through the abstract setter and that getViewModel returns. Unlike the compress binding,
 * it has no inflate helpers of its own, and it observes nothing by itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.LiveFbViewModel;

public abstract class FragmentLiveFbBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView loginIcon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView infoIcon;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final androidx.cardview.widget.CardView cardContainer;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final EditText tokenInput;
    protected LiveFbViewModel viewModel;
    /**
     * Stores the views that a subclass has located; a subclass must pass them in the order of
     * these parameters.
     */
    protected FragmentLiveFbBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , TextView titleText
        , android.widget.ImageView loginIcon
        , android.widget.LinearLayout contentLayout
        , android.widget.ImageView infoIcon
        , android.widget.ImageView clearIcon
        , androidx.cardview.widget.CardView cardContainer
        , TextView statusText
        , EditText tokenInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.loginIcon = loginIcon;
        this.contentLayout = contentLayout;
        this.infoIcon = infoIcon;
        this.clearIcon = clearIcon;
        this.cardContainer = cardContainer;
        this.statusText = statusText;
        this.tokenInput = tokenInput;
    }
    /**
     * Each implementation decides how the model is stored and rebound; null is permitted by the
     * annotation.
     */
    public abstract void setViewModel(@Nullable LiveFbViewModel viewModel);

    /**
     * Returns the viewModel field as it stands, which is null until a subclass assigns it.
     */
    @Nullable
    public LiveFbViewModel getViewModel() {
        return viewModel;
    }
}
