/*
 * Declares typed view handles for the coupon-name success dialog layout as a data-binding base
 * class: two buttons, an image, a container and two text views. Instances come only from
 * inflateWith, which delegates to ViewDataBinding.inflateInternal. The data-binding runtime then
 * supplies the concrete subclass for this layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public abstract class CouponNameSuccessDialogBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final Button secondaryButton;

  public final ImageView successImage;

  public final LinearLayout container;

  public final TextView titleText;

  public final TextView messageText;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its observable-field
   * tracking from it.
   */
  protected CouponNameSuccessDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button primaryButton, Button secondaryButton, ImageView successImage,
      LinearLayout container, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.successImage = successImage;
    this.container = container;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public static CouponNameSuccessDialogBinding inflate(LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CouponNameSuccessDialogBinding inflateWith(LayoutInflater inflater,
      Object bindingComponent) {
    // Always inflates with no parent and attachToRoot false, so the dialog root comes back
    // detached and its root layout params are not applied.
    return ViewDataBinding.<CouponNameSuccessDialogBinding>inflateInternal(inflater, R.layout.fragment_dialog_hr_coupon_name_success, null, false, bindingComponent);
  }
}
