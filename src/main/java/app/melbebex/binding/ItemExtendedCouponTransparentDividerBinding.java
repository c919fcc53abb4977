/*
 * Wraps a divider layout that has no child views to look up, so the binding holds only its root
 * View. inflate inflates it detached, adds it to parent if asked, and passes the root to bind.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import resources.R;

public final class ItemExtendedCouponTransparentDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemExtendedCouponTransparentDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtendedCouponTransparentDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_extended_coupon_transparent_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtendedCouponTransparentDividerBinding bind(@NonNull View rootView) {
    // No id lookup can fail here, so the only check is on the argument itself; a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemExtendedCouponTransparentDividerBinding(rootView);
  }
}
