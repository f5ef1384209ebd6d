/*
 * Abstract data-binding base for a settings panel. It holds four toggle switches (brush, camera,
 * magic button and screenshot), a close image and a title, each stored as a public final field by
 * the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsSwitchesBinding extends ViewDataBinding {
    public final SwitchCompat brushSwitch;
    public final SwitchCompat cameraSwitch;
    public final ImageView closeImage;
    public final SwitchCompat magicButtonSwitch;
    public final SwitchCompat screenshotSwitch;
    public final TextView titleText;

    /**
     * The parameters follow alphabetical field order, not layout order. ToolPanelBinding fills
     * them from its bindings array at indices 5, 4, 2, 6, 3 and 1, in that order.
     */
    protected SettingsSwitchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      SwitchCompat brushSwitch, SwitchCompat cameraSwitch,
                                      ImageView closeImage, SwitchCompat magicButtonSwitch,
                                      SwitchCompat screenshotSwitch, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brushSwitch = brushSwitch;
        this.cameraSwitch = cameraSwitch;
        this.closeImage = closeImage;
        this.magicButtonSwitch = magicButtonSwitch;
        this.screenshotSwitch = screenshotSwitch;
        this.titleText = titleText;
    }
}
