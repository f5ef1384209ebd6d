/*
 * Holds the views of the preview overlay layout, a sticker view and a watermark view in a
 * constraint-layout root. The static inflate methods build that layout and return its binding, the
 * three-argument form delegating to the four-argument one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.videoeditor.view.WatermarkView;
import com.xiaopo.flying.sticker.StickerView;

public abstract class PreviewOverlayBinding extends ViewDataBinding {

    public final StickerView stickerView;
    public final ConstraintLayout rootLayout;
    public final WatermarkView watermarkView;

    protected PreviewOverlayBinding(Object component, View root, int fieldCount, StickerView stickerView, ConstraintLayout layout, WatermarkView watermark) {
        super(component, root, fieldCount);
        this.stickerView = stickerView;
        this.rootLayout = layout;
        this.watermarkView = watermark;
    }

    public static PreviewOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreviewOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach, Object dataBindingComponent) {
        // inflateInternal inflates fragment_preview_overlay and returns the binding made for it;
        // the cast holds only if that layout's binding extends this class, and when attach is true
        // the new root is added to parent.
        return (PreviewOverlayBinding) ViewDataBinding.inflateInternal(inflater, com.dralatia.videoeditor.screenrecorder.R.layout.fragment_preview_overlay, parent, attach, dataBindingComponent);
    }
}
