/*
 * Wraps the coupon header item, whose root is its only referenced view, so both fields point at
 * the same LinearLayout. bind does no child lookups and fails only on a null root or on a root of
 * another type.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.navigation.LayoutIds;

public final class CouponHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  private CouponHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the header's own root; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.item_bet_buddy_coupon_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponHeaderBinding bind(@NonNull View rootView) {
    // The explicit check raises a NullPointerException named rootView before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout header = (LinearLayout) rootView;

    return new CouponHeaderBinding((LinearLayout) rootView, header);
  }
}
