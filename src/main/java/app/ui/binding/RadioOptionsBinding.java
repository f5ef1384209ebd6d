/*
 * Holds a RadioGroup with two RadioButtons, each paired with a title TextView and a text TextView,
 * all passed in once by a subclass and exposed as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionsBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton optionOneRb;

  @NonNull
  public final TextView optionOneTitle;

  @NonNull
  public final TextView optionOneTv;

  @NonNull
  public final RadioButton optionTwoRb;

  @NonNull
  public final TextView optionTwoTitle;

  @NonNull
  public final TextView optionTwoTv;

  @NonNull
  public final RadioGroup radioOptions;

  /**
   * Stores each view in the field of the same name. The first three arguments go to
   * ViewDataBinding: the binding component, the root view and the number of observed local fields.
   */
  protected RadioOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton optionOneRb, TextView optionOneTitle, TextView optionOneTv, RadioButton optionTwoRb,
      TextView optionTwoTitle, TextView optionTwoTv, RadioGroup radioOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionOneRb = optionOneRb;
    this.optionOneTitle = optionOneTitle;
    this.optionOneTv = optionOneTv;
    this.optionTwoRb = optionTwoRb;
    this.optionTwoTitle = optionTwoTitle;
    this.optionTwoTv = optionTwoTv;
    this.radioOptions = radioOptions;
  }
}
