/*
 * Binds the coupon date tooltip layout: inflate builds it and passes the root to bind, which finds
 * the card and its text by id and returns a holder with both. A missing child stops binding with
 * an exception that names that child's resource, so every returned holder has non-null fields.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;

public final class CouponDateTooltipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView melbeBexSearchTooltipRootView;

  @NonNull
  public final TextView tvTooltip;

  private CouponDateTooltipBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView melbeBexSearchTooltipRootView, @NonNull TextView tvTooltip) {
    this.rootView = rootView;
    this.melbeBexSearchTooltipRootView = melbeBexSearchTooltipRootView;
    this.tvTooltip = tvTooltip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDateTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the tooltip's root, not the parent;
    // attaching afterwards requires a non-null parent.
    View root = inflater.inflate(LayoutIds.item_bet_buddy_coupon_date_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDateTooltipBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    missingId: {
      // The card is searched among the root's descendants, so it is a separate view from the
      // RelativeLayout root; if it is missing, tvTooltip is never looked up.
      id = ViewIds.melbeBexSearchTooltipRootView;
      CardView melbeBexSearchTooltipRootView = ViewBindings.findChildViewById(rootView, id);
      if (melbeBexSearchTooltipRootView == null) {
        break missingId;
      }

      id = ViewIds.tvTooltip;
      TextView tvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltip == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout.
      return new CouponDateTooltipBinding((RelativeLayout) rootView, melbeBexSearchTooltipRootView,
          tvTooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
