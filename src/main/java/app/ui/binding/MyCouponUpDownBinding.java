/*
 * Binds the odd cell's title, value and arrow views of an info-section item by id. inflate creates
 * the item and passes it to bind. bind checks each child in turn and throws, naming the first one
 * that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

/**
 * The odd cell of the coupon info section: title, odd and the arrow that shows how the odd moved.
 */
public final class MyCouponUpDownBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;
  /**
   * Found under id tvInfo, not under its field name.
   */
  @androidx.annotation.NonNull
  public final TextView infoText;
  /**
   * Found under id tvTitle.
   */
  @androidx.annotation.NonNull
  public final TextView titleText;
  /**
   * Found under id ivArrow, so layout searches must use that id.
   */
  @androidx.annotation.NonNull
  public final ImageView upDownIcon;

  private MyCouponUpDownBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull TextView infoText, @androidx.annotation.NonNull TextView titleText,
      @androidx.annotation.NonNull ImageView upDownIcon) {
    this.rootView = rootView;
    this.infoText = infoText;
    this.titleText = titleText;
    this.upDownIcon = upDownIcon;
  }

  @java.lang.Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MyCouponUpDownBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; the
    // add, if any, happens next.
    View root = inflater.inflate(R.layout.mycoupon_detail_info_section_item_up_down, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MyCouponUpDownBinding bind(@androidx.annotation.NonNull View rootView) {
    // id is updated before each lookup, so the failure message names the view that was not found.
    int id;
    missingId: {
      id = R.id.tvInfo;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.ivArrow;
      ImageView upDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (upDownIcon == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MyCouponUpDownBinding((ConstraintLayout) rootView, infoText, titleText, upDownIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
