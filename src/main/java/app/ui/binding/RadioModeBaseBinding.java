/*
 * Holds a RadioGroup with basic and advanced mode RadioButtons for subclasses that build it from a
 * mapped layout; it binds nothing itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RadioModeBaseBinding extends ViewDataBinding {
  public final RadioButton advancedModeButton;
  
  public final RadioButton basicModeButton;
  
  public final RadioGroup modeGroup;
  
  /**
   * The advanced button comes before the basic one in these parameters.
   */
  protected RadioModeBaseBinding(Object component, View v, int __localFieldCount, RadioButton advancedModeButton, RadioButton basicModeButton, RadioGroup modeGroup) {
    super(component, v, __localFieldCount);
    this.advancedModeButton = advancedModeButton;
    this.basicModeButton = basicModeButton;
    this.modeGroup = modeGroup;
  }
}
