/*
 * Data-binding class for the item_raffle_prize_header layout, whose single titleLabel shows a
 * header's text. PrizeListAdapter inflates it for NameLabel rows and sets the label from the
 * item's toString().
 */
package raffle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldadex.R;

/**
 * The header line of a raffle's prize list (item_raffle_prize_header).
 */
public abstract class StringBinding extends ViewDataBinding {
  public final TextView titleLabel;

  protected StringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLabel = titleLabel;
  }

  public static StringBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so every inflate produces that header layout whatever root is
   * passed.
   */
  public static StringBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<StringBinding>inflateInternal(inflater, R.layout.item_raffle_prize_header, root, attachToRoot, component);
  }
}
