/*
 * Wraps a LinearLayout item that shows a selector and three text fields. inflate builds the view
 * tree and hands it to bind. bind finds each required child by ID, and either constructs the
 * binding or throws naming the first missing ID. The root view itself is kept only as the return
 * value of getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

public final class CouponSelectorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoRight;

  @NonNull
  public final AppCompatTextView selector;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleShareCoupon;

  private CouponSelectorItemBinding(@NonNull LinearLayout rootView, @NonNull TextView infoRight,
      @NonNull AppCompatTextView selector, @NonNull TextView titleRight,
      @NonNull TextView titleShareCoupon) {
    this.rootView = rootView;
    this.infoRight = infoRight;
    this.selector = selector;
    this.titleRight = titleRight;
    this.titleShareCoupon = titleShareCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so bind runs on a complete tree. It is then added
    // explicitly. If attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.mycoupon_detail_info_section_item_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponSelectorItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first missing view. id still holds that view's resource ID at
    // that point, so the exception names exactly that view. Lookups run in the order tvInfoRight,
    // tvSelector, tvTitleRight, tvTitleShareCoupon.
    missingId: {
      id = R.id.tvInfoRight;
      TextView infoRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoRight == null) {
        break missingId;
      }

      id = R.id.tvSelector;
      AppCompatTextView selector = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.tvTitleRight;
      TextView titleRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.tvTitleShareCoupon;
      TextView titleShareCoupon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleShareCoupon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // instead of the missing-view exception.
      return new CouponSelectorItemBinding((LinearLayout) rootView, infoRight, selector, titleRight,
          titleShareCoupon);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
