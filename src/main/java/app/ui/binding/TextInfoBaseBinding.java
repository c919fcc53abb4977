/*
 * Exposes the footer's single title view as a final field set by a subclass. It inflates
 * item_hr_shared_coupon_footer into the concrete binding, and the shorter overload uses the
 * default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldadex.R;

/**
 * The shared-coupon footer of the basket confirmation (item_hr_shared_coupon_footer): one text.
 */
public abstract class TextInfoBaseBinding extends ViewDataBinding {
  public final TextView tvFooterTitle;

  protected TextInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFooterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFooterTitle = tvFooterTitle;
  }

  public static TextInfoBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TextInfoBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal picks the binding by layout id; root only provides layout params unless
    // attachToRoot is true.
    return ViewDataBinding.<TextInfoBaseBinding>inflateInternal(inflater, R.layout.item_hr_shared_coupon_footer, root, attachToRoot, component);
  }
}
