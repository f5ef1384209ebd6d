/*
 * Declares handles for a video preview screen: a TextureView and its container, a waiting progress
 * bar, info and action rows with an extract-time label and a capture button, a captured-image
 * container, and videoController. videoController is a nested PlaybackBarBinding, not a view. The
 * constructor only stores what it receives.
 */
package app.ui.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoPreviewBinding extends ViewDataBinding {
    // views
    public final LinearLayout capturedImageContainer;
    /**
     * A nested binding for an included layout. The subclass registers it as a child and forwards
     * its lifecycle and rebinds to it.
     */
    public final PlaybackBarBinding videoController;
    public final Button captureButton;
    public final LinearLayout actionLayout;
    public final LinearLayout infoLayout;
    public final TextView extractTimeText;
    public final RelativeLayout videoContainer;
    public final TextureView videoViewer;
    public final ProgressBar waitingProgress;

    /**
     * The nested binding is the second parameter, placed among the views. Callers must keep this
     * order.
     */
    protected VideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout capturedImageContainer, PlaybackBarBinding videoController, Button captureButton
            , LinearLayout actionLayout, LinearLayout infoLayout, TextView extractTimeText
            , RelativeLayout videoContainer, TextureView videoViewer, ProgressBar waitingProgress
            ) {
        // The subclass passes 1 here, reserving one observed field for the nested binding.
        super(_bindingComponent, _root, _localFieldCount
        );
        this.capturedImageContainer = capturedImageContainer;
        this.videoController = videoController;
        this.captureButton = captureButton;
        this.actionLayout = actionLayout;
        this.infoLayout = infoLayout;
        this.extractTimeText = extractTimeText;
        this.videoContainer = videoContainer;
        this.videoViewer = videoViewer;
        this.waitingProgress = waitingProgress;
    }

}
