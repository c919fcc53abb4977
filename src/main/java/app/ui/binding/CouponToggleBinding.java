/*
 * Holds a LinearLayout container, a ToggleButton and two TextViews for a data-binding layout. The
 * protected constructor passes the binding component, root and field count to ViewDataBinding,
 * then stores the four views a subclass provides.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

public abstract class CouponToggleBinding extends ViewDataBinding {

  public final LinearLayout container;

  public final ToggleButton toggleButton;

  public final TextView titleText;

  public final TextView subtitleText;

  protected CouponToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ToggleButton toggleButton, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toggleButton = toggleButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
