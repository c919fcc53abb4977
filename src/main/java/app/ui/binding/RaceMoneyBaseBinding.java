/*
 * Declares the race-money row binding around a TjkRaceMoney value. Subclasses implement setMoney
 * to store the value and refresh the views. The static inflate methods build the concrete binding
 * from the item_hr_race_money layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldadex.R;
import com.teldadex.bulletin.data.model.TjkRaceMoney;

/**
 * One race-money row of the results (item_hr_race_money), bound to money.
 */
public abstract class RaceMoneyBaseBinding extends ViewDataBinding {

  /**
   * Null until a subclass's setMoney assigns it; getMoney returns whatever is held.
   */
  protected TjkRaceMoney money;

  protected RaceMoneyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public TjkRaceMoney getMoney() {
    return money;
  }

  public abstract void setMoney(TjkRaceMoney money);

  public static RaceMoneyBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RaceMoneyBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding mapped to it; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<RaceMoneyBaseBinding>inflateInternal(inflater, R.layout.item_hr_race_money, root, attachToRoot, component);
  }
}
