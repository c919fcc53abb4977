/*
 * Binds the coupon statistic item: amount and win-amount texts with their titles, a tooltip icon,
 * a multiplier title and value, and two sub-layouts. bind looks up eight children by id in a fixed
 * order. It casts the root to a LinearLayout partway through and throws naming the first missing
 * id. inflate creates the layout and then calls bind. container and the private root refer to the
 * same LinearLayout.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemExtendedCouponCommonStatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView amountTooltipIcon;

  /**
   * Set from the root view itself, so getRoot() and container return the same object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout winAmountLayout;

  @NonNull
  public final ConstraintLayout sharesOddLayout;

  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final TextView couponAmountTitle;

  @NonNull
  public final TextView couponWinAmount;

  @NonNull
  public final TextView multiplierTitle;

  @NonNull
  public final TextView multiplierValue;

  private ItemExtendedCouponCommonStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView amountTooltipIcon, @NonNull LinearLayout container,
      @NonNull LinearLayout winAmountLayout, @NonNull ConstraintLayout sharesOddLayout,
      @NonNull TextView couponAmount, @NonNull TextView couponAmountTitle,
      @NonNull TextView couponWinAmount, @NonNull TextView multiplierTitle,
      @NonNull TextView multiplierValue) {
    this.rootView = rootView;
    this.amountTooltipIcon = amountTooltipIcon;
    this.container = container;
    this.winAmountLayout = winAmountLayout;
    this.sharesOddLayout = sharesOddLayout;
    this.couponAmount = couponAmount;
    this.couponAmountTitle = couponAmountTitle;
    this.couponWinAmount = couponWinAmount;
    this.multiplierTitle = multiplierTitle;
    this.multiplierValue = multiplierValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtendedCouponCommonStatisticBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup runs before the root is cast to container.
      id = ViewIds.ivCouponAmountTooltip;
      ImageView amountTooltipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (amountTooltipIcon == null) {
        break missingId;
      }

      // The cast sits after the first lookup. A root of the wrong type whose tooltip icon is
      // missing therefore gets the missing-view NullPointerException. If the tooltip icon is
      // present, it gets ClassCastException here before the remaining lookups.
      LinearLayout container = (LinearLayout) rootView;
      // Example: if llCouponWinAmount is absent, id equals ViewIds.llCouponWinAmount on break and
      // the six later ids are never checked.
      id = ViewIds.llCouponWinAmount;
      LinearLayout winAmountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (winAmountLayout == null) {
        break missingId;
      }

      id = ViewIds.llSharesOdd;
      // llSharesOdd is cast to ConstraintLayout even though its name starts like the LinearLayout
      // ids.
      ConstraintLayout sharesOddLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sharesOddLayout == null) {
        break missingId;
      }

      id = ViewIds.tvCouponAmount;
      TextView couponAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponAmount == null) {
        break missingId;
      }

      id = ViewIds.tvCouponAmountTitle;
      TextView couponAmountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponAmountTitle == null) {
        break missingId;
      }

      id = ViewIds.tvCouponWinAmount;
      TextView couponWinAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponWinAmount == null) {
        break missingId;
      }

      id = ViewIds.tvMultiplierTitle;
      TextView multiplierTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (multiplierTitle == null) {
        break missingId;
      }

      id = ViewIds.tvMultiplierValue;
      TextView multiplierValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (multiplierValue == null) {
        break missingId;
      }

      // The second LinearLayout cast repeats one that has already passed, so it cannot fail here.
      return new ItemExtendedCouponCommonStatisticBinding((LinearLayout) rootView, amountTooltipIcon,
          container, winAmountLayout, sharesOddLayout, couponAmount, couponAmountTitle,
          couponWinAmount, multiplierTitle, multiplierValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemExtendedCouponCommonStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null. The root is added before bind runs.
    View root = inflater.inflate(LayoutIds.item_extended_coupon_common_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
