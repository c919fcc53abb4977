/*
 * Abstract data binding holding three AppCompatTextView labels and a ConstraintLayout Guideline,
 * with no variables and no inflate factory, so instances come only from a subclass constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class LabelGuidelineBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView tvLabelOne;

  @NonNull
  public final AppCompatTextView tvLabelTwo;

  @NonNull
  public final AppCompatTextView tvLabelThree;

  /**
   * The labels come before the guideline in the parameters even though the guideline field is
   * declared first; the three labels share a type, so their order must be kept by the caller.
   */
  protected LabelGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvLabelOne, AppCompatTextView tvLabelTwo, AppCompatTextView tvLabelThree,
      Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelTwo = tvLabelTwo;
    this.tvLabelThree = tvLabelThree;
  }
}
