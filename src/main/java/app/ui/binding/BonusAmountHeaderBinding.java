/*
 * Abstract binding for the summary bonus-amount header layout, holding one nullable Boolean that
 * subclasses set through setValue. Both inflate overloads go through inflateInternal with the same
 * layout, which builds the concrete subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public abstract class BonusAmountHeaderBinding extends ViewDataBinding {
  protected Boolean value;

  protected BonusAmountHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setValue(@Nullable Boolean value);

  @NonNull
  public static BonusAmountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and ignored, and null is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static BonusAmountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This differs from the detail header only in the layout resource it inflates.
    return ViewDataBinding.<BonusAmountHeaderBinding>inflateInternal(inflater, R.layout.item_hr_info_bonus_amount_header, root, attachToRoot, bindingComponent);
  }
}
