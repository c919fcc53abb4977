/*
 * Abstract data binding for the item_hr_info_bonus_amount layout with three text views and two
 * bindable variables: a Boolean highlight state and an HrDetailBonusAmount value. Callers inflate
 * it through one of the two overloads and then supply data through the abstract setters, which a
 * subclass implements to store the values and rebind.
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

public abstract class HrInfoBonusAmountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAmountOne;

  @NonNull
  public final AppCompatTextView tvAmountTwo;

  @NonNull
  public final AppCompatTextView tvAmountThree;

  /**
   * Nullable; stays null until setBonusHighlighted is called.
   */
  @Bindable
  protected Boolean bonusHighlighted;

  /**
   * Nullable HrDetailBonusAmount supplied through setBonusAmount and read by the subclass while
   * binding.
   */
  @Bindable
  protected HrDetailBonusAmount bonusAmount;

  protected HrInfoBonusAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAmountOne, AppCompatTextView tvAmountTwo,
      AppCompatTextView tvAmountThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmountOne = tvAmountOne;
    this.tvAmountTwo = tvAmountTwo;
    this.tvAmountThree = tvAmountThree;
  }

  @NonNull
  public static HrInfoBonusAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component result is discarded; inflation is delegated with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static HrInfoBonusAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root, so root must then be non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_hr_info_bonus_amount, root, attachToRoot, component);
  }

  /**
   * Both setters accept null.
   */
  public abstract void setBonusHighlighted(@Nullable Boolean bonusHighlighted);

  public abstract void setBonusAmount(@Nullable HrDetailBonusAmount bonusAmount);
}
