/*
 * Abstract data binding for the item_hr_program_detail_bonus_amount layout. It has the same shape
 * as the info bonus-amount binding: three text views, a Boolean highlight variable and an
 * HrDetailBonusAmount variable, with every name prefixed by program. A subclass implements the two
 * setters. Callers build instances through either inflate overload; the shorter one supplies a
 * null component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

import calrerio.HrDetailBonusAmount;

public abstract class HrProgramDetailBonusAmountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvProgramAmountOne;

  @NonNull
  public final AppCompatTextView tvProgramAmountTwo;

  @NonNull
  public final AppCompatTextView tvProgramAmountThree;

  /**
   * Nullable highlight state, set only through setProgramBonusHighlighted.
   */
  @Bindable
  protected Boolean programBonusHighlighted;

  /**
   * Nullable amount model, set only through setProgramBonusAmount.
   */
  @Bindable
  protected HrDetailBonusAmount programBonusAmount;

  /**
   * The three views are all AppCompatTextView, so a caller that swaps their order still compiles
   * but binds the wrong view.
   */
  protected HrProgramDetailBonusAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvProgramAmountOne,
      AppCompatTextView tvProgramAmountTwo, AppCompatTextView tvProgramAmountThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProgramAmountOne = tvProgramAmountOne;
    this.tvProgramAmountTwo = tvProgramAmountTwo;
    this.tvProgramAmountThree = tvProgramAmountThree;
  }

  @NonNull
  public static HrProgramDetailBonusAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The fetched default component is not used; the next call passes null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static HrProgramDetailBonusAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root receives the inflated view and must not be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_hr_program_detail_bonus_amount, root, attachToRoot, component);
  }

  public abstract void setProgramBonusHighlighted(@Nullable Boolean programBonusHighlighted);

  public abstract void setProgramBonusAmount(@Nullable HrDetailBonusAmount programBonusAmount);
}
