/*
 * Declares an abstract data binding for a bonus amount item. It holds three text views and two
 * bound values: an enabled flag and an HrDetailBonusAmount. Subclasses implement the two setters,
 * and the getters return whatever those setters stored. The static inflate methods build an
 * instance from the item_hr_results_detail_bonus_amount layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import calrerio.HrDetailBonusAmount;

public abstract class BonusAmountItemBinding extends ViewDataBinding {

  /**
   * Set only by a subclass's setEnabled. It stays null until that runs, and getEnabled returns it
   * unchanged.
   */
  protected Boolean mEnabled;

  /**
   * Set only by a subclass's setBonusAmount. getBonusAmount returns null until then.
   */
  protected HrDetailBonusAmount mBonusAmount;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  protected BonusAmountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView amountText, AppCompatTextView titleText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setBonusAmount(@Nullable HrDetailBonusAmount bonusAmount);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  @Nullable
  public HrDetailBonusAmount getBonusAmount() {
    return mBonusAmount;
  }

  @NonNull
  public static BonusAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the binding is created without a custom DataBindingComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static BonusAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding attached to the
    // new root. If attachToRoot is true, that root is also added to the given parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_hr_results_detail_bonus_amount, root, attachToRoot, component);
  }
}
