/*
 * Declares the view handles for the long-description list item and the description variable it
 * shows, and inflates that layout into a concrete binding. Callers inflate through one of the
 * static methods, then pass a DescriptionLong to setDescription, and the subclass turns it into
 * text and visibility for titleText and valueText.
 */
package raffle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import raffle.LayoutIds;

import com.teldadex.raffle.api.models.DescriptionLong;

public abstract class DescriptionLongBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView valueText;

  /**
   * Holds the value passed to setDescription, which the subclass reads on each binding pass; it
   * starts null.
   */
  protected DescriptionLong mDescription;

  protected DescriptionLongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setDescription(DescriptionLong description);

  public static DescriptionLongBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // looked up but not passed on; the binding is inflated without a component
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DescriptionLongBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates item_raffle_description_long and lets the data binding library build the matching
    // binding; the cast assumes that binding extends this class.
    return (DescriptionLongBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_raffle_description_long, root, attachToRoot, component);
  }
}
