/*
 * Declares the title and value text views of a prize list item and its prize variable, and
 * inflates item_raffle_prize into the concrete binding. The prize is a Description held in
 * mDescription, where the subclass reads its headline and content on each pass.
 */
package raffle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import raffle.LayoutIds;

import com.teldadex.raffle.api.models.Description;

public abstract class PrizeBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView valueText;

  protected Description mDescription;

  protected PrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setPrize(Description prize);

  public static PrizeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // looked up but not passed on; the binding is inflated without a component
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static PrizeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast assumes the binding built for item_raffle_prize extends this class.
    return (PrizeBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_raffle_prize, root, attachToRoot, component);
  }
}
