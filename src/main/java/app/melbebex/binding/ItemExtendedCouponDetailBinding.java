/*
 * Binds the extended coupon detail item, whose only reference is its root LinearLayout, exposed
 * both through getRoot() and as container. bind does no child lookups, and inflate creates the
 * layout and then calls bind.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.navigation.LayoutIds;

import androidx.viewbinding.ViewBinding;

public final class ItemExtendedCouponDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private ItemExtendedCouponDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtendedCouponDetailBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message "rootView", before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only other check bind makes: a root of another type throws ClassCastException. No
    // children are required, so any LinearLayout binds.
    LinearLayout container = (LinearLayout) rootView;

    return new ItemExtendedCouponDetailBinding((LinearLayout) rootView, container);
  }

  @NonNull
  public static ItemExtendedCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the view is attached below only when attachToParent
    // is true.
    View root = inflater.inflate(LayoutIds.item_extended_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
