/*
 * Declares the typed view handles for the audio picker screen and the static entry points that
 * inflate it. Both inflate overloads end in ViewDataBinding.inflateInternal with the
 * fragment_audio_picker layout, and the object it returns is cast to this type. The five view
 * fields are final and are filled once, by whatever subclass constructor the binding library
 * calls.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Each public view field is set exactly once, in the constructor, and never reassigned afterwards.
 */
public abstract class AudioPickerBinding extends ViewDataBinding {
    // views
    public final RecyclerView audioRecyclerView;
    public final ImageView backButton;
    public final Spinner bucketSpinner;
    public final TextView noAudioMessageText;
    public final Toolbar toolbar;

    protected AudioPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView audioRecyclerView, ImageView backButton, Spinner bucketSpinner, TextView noAudioMessageText
            , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioRecyclerView = audioRecyclerView;
        this.backButton = backButton;
        this.bucketSpinner = bucketSpinner;
        this.noAudioMessageText = noAudioMessageText;
        this.toolbar = toolbar;
    }

    /**
     * Uses the default binding component held by DataBindingUtil. attachToRoot has the usual
     * LayoutInflater meaning: with true, the inflated root is added to root.
     */
    public static AudioPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the binding component explicitly. If the layout produces a binding of another type,
     * the cast below throws ClassCastException.
     */
    @Deprecated
    public static AudioPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AudioPickerBinding)ViewDataBinding.inflateInternal(inflater, com.dralatia.videoeditor.screenrecorder.R.layout.fragment_audio_picker, root, attachToRoot, bindingComponent);
    }

}
