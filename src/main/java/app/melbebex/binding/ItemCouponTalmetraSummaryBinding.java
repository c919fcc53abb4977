/*
 * Binds the talmetra summary item: its root LinearLayout plus the subtitle and name text views.
 * bind casts the root first, then looks up the two text views in order and throws naming the first
 * missing id. inflate creates the layout and then calls bind.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the talmetra summary item. container and the private root are the same
 * LinearLayout.
 */
public final class ItemCouponTalmetraSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView talmetraName;

  private ItemCouponTalmetraSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView subTitle,
      @NonNull TextView talmetraName) {
    this.rootView = rootView;
    this.container = container;
    this.subTitle = subTitle;
    this.talmetraName = talmetraName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponTalmetraSummaryBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when a text view is also missing.
    LinearLayout container = (LinearLayout) rootView;
    int id;
    missingId: {
      // tvFormattedTalmetraSubTitle is checked first, so it is the ID reported when both text
      // views are absent.
      id = ViewIds.tvFormattedTalmetraSubTitle;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = ViewIds.tvTalmetraName;
      TextView talmetraName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (talmetraName == null) {
        break missingId;
      }

      // The second cast is on the same object already cast to container, so it cannot fail once
      // the first cast has passed.
      return new ItemCouponTalmetraSummaryBinding((LinearLayout) rootView, container, subTitle,
          talmetraName);
    }
    // id still holds the id of the text view that was not found, and getResourceName turns it into
    // a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCouponTalmetraSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, added to parent only when attachToParent is true,
    // and then bound.
    View root = inflater.inflate(LayoutIds.item_coupon_talmetra_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
