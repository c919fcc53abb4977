/*
 * Abstract binding for the reserved footer row, holding a title text view and an info card view.
 * The static inflate methods create the concrete subclass from the footer layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.teldadex.common.ui.view.infocard.InfoCardView;

public abstract class ReservedFooterBinding extends ViewDataBinding {
  public final InfoCardView infoCard;

  public final TextView tvFooterTitle;

  protected ReservedFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFooterTitle, InfoCardView infoCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFooterTitle = tvFooterTitle;
    this.infoCard = infoCard;
  }

  public static ReservedFooterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ReservedFooterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout parameters even when attachToRoot is false; when attachToRoot is true,
    // the footer is also added to root.
    return ViewDataBinding.<ReservedFooterBinding>inflateInternal(inflater, R.layout.item_hr_reserved_footer, root, attachToRoot, component);
  }
}
