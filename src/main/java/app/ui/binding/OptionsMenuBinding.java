/*
 * Holds references to a thirteen-entry options menu: for each number from one to thirteen it keeps
 * a LinearLayout row, an ImageView icon and a TextView label, thirty-nine views in all. Unlike
 * some other bindings here, it has no inflate factory and no listener or variable setters, so a
 * concrete subclass must locate the views and pass them to the constructor. The fields are final
 * and assigned once, so the same view objects serve for the binding's whole life.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OptionsMenuBinding extends ViewDataBinding {
  /**
   * Icon fields are declared alphabetically by number word, so iconEight comes first; the label
   * and row groups below follow the same order.
   */
  @NonNull
  public final ImageView iconEight;

  @NonNull
  public final ImageView iconEleven;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconNine;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconSeven;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final ImageView iconTen;

  @NonNull
  public final ImageView iconThirteen;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconTwelve;

  @NonNull
  public final ImageView iconTwo;

  /**
   * Label group, numbered one to thirteen like the icons.
   */
  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelEleven;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelTen;

  @NonNull
  public final TextView labelThirteen;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwelve;

  @NonNull
  public final TextView labelTwo;

  /**
   * Row containers, numbered one to thirteen; the constructor takes them between the icons and the
   * labels.
   */
  @NonNull
  public final LinearLayout rowEight;

  @NonNull
  public final LinearLayout rowEleven;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowNine;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowSeven;

  @NonNull
  public final LinearLayout rowSix;

  @NonNull
  public final LinearLayout rowTen;

  @NonNull
  public final LinearLayout rowThirteen;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowTwelve;

  @NonNull
  public final LinearLayout rowTwo;

  /**
   * Parameters come grouped by kind and numbered in order: all thirteen icons, then all thirteen
   * rows, then all thirteen labels, each from one to thirteen. Because every group shares one
   * type, an argument passed in the wrong position compiles and silently binds another entry's
   * view.
   */
  protected OptionsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour,
      ImageView iconFive, ImageView iconSix, ImageView iconSeven, ImageView iconEight,
      ImageView iconNine, ImageView iconTen, ImageView iconEleven, ImageView iconTwelve,
      ImageView iconThirteen, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree,
      LinearLayout rowFour, LinearLayout rowFive, LinearLayout rowSix, LinearLayout rowSeven,
      LinearLayout rowEight, LinearLayout rowNine, LinearLayout rowTen, LinearLayout rowEleven,
      LinearLayout rowTwelve, LinearLayout rowThirteen, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix,
      TextView labelSeven, TextView labelEight, TextView labelNine, TextView labelTen,
      TextView labelEleven, TextView labelTwelve, TextView labelThirteen) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order follows the field declarations and has no effect; only the pairing of each
    // parameter with its field matters.
    this.iconEight = iconEight;
    this.iconEleven = iconEleven;
    this.iconFive = iconFive;
    this.iconFour = iconFour;
    this.iconNine = iconNine;
    this.iconOne = iconOne;
    this.iconSeven = iconSeven;
    this.iconSix = iconSix;
    this.iconTen = iconTen;
    this.iconThirteen = iconThirteen;
    this.iconThree = iconThree;
    this.iconTwelve = iconTwelve;
    this.iconTwo = iconTwo;
    this.labelEight = labelEight;
    this.labelEleven = labelEleven;
    this.labelFive = labelFive;
    this.labelFour = labelFour;
    this.labelNine = labelNine;
    this.labelOne = labelOne;
    this.labelSeven = labelSeven;
    this.labelSix = labelSix;
    this.labelTen = labelTen;
    this.labelThirteen = labelThirteen;
    this.labelThree = labelThree;
    this.labelTwelve = labelTwelve;
    this.labelTwo = labelTwo;
    this.rowEight = rowEight;
    this.rowEleven = rowEleven;
    this.rowFive = rowFive;
    this.rowFour = rowFour;
    this.rowNine = rowNine;
    this.rowOne = rowOne;
    this.rowSeven = rowSeven;
    this.rowSix = rowSix;
    this.rowTen = rowTen;
    this.rowThirteen = rowThirteen;
    this.rowThree = rowThree;
    this.rowTwelve = rowTwelve;
    this.rowTwo = rowTwo;
  }
}
