/*
 * Declares a binding for the bonus-amount header that carries a nullable Boolean value. A subclass
 * implements setValue to store the value and update the views. The inflate methods build the
 * binding from its layout, using the default component unless one is passed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldadex.R;

/**
 * The results bonus-amount header (item_hr_results_detail_bonus_amount_header); value says
 * whether it is highlighted.
 */
public abstract class RenleDorBonusHeaderBinding extends ViewDataBinding {

  /**
   * A boxed Boolean, so null is a possible third state beside true and false.
   */
  protected Boolean value;

  protected RenleDorBonusHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setValue(Boolean value);

  public Boolean getValue() {
    return value;
  }

  public static RenleDorBonusHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RenleDorBonusHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id fixes which concrete binding inflateInternal returns.
    return ViewDataBinding.<RenleDorBonusHeaderBinding>inflateInternal(inflater, R.layout.item_hr_results_detail_bonus_amount_header, root, attachToRoot, component);
  }
}
