/*
 * Gives typed access to the views of a header row whose root is a LinearLayout. inflate builds the
 * view tree from a layout resource, adds it to the parent if asked, and passes the root to bind.
 * bind finds four required descendants by id, in a fixed order. It then returns a binding that
 * holds them, or throws naming the first id it could not find.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;

public final class CouponHeaderSingleRunBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which narrows the declared return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineEnd;

  @NonNull
  public final View lineStart;

  @NonNull
  public final LinearLayout llCouponDetail;

  @NonNull
  public final TextView tvRaceTimeSummary;

  private CouponHeaderSingleRunBinding(@NonNull LinearLayout rootView, @NonNull View lineEnd,
      @NonNull View lineStart, @NonNull LinearLayout llCouponDetail,
      @NonNull TextView tvRaceTimeSummary) {
    this.rootView = rootView;
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
    this.llCouponDetail = llCouponDetail;
    this.tvRaceTimeSummary = tvRaceTimeSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponHeaderSingleRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the parent supply layout params without
    // adding the view yet. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(LayoutIds.item_bet_buddy_coupon_header_single_run_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponHeaderSingleRunBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
      id = ViewIds.lineEnd;
      View lineEnd = ViewBindings.findChildViewById(rootView, id);
      if (lineEnd == null) {
        break missingId;
      }

      id = ViewIds.lineStart;
      View lineStart = ViewBindings.findChildViewById(rootView, id);
      if (lineStart == null) {
        break missingId;
      }

      id = ViewIds.llCouponDetail;
      LinearLayout llCouponDetail = ViewBindings.findChildViewById(rootView, id);
      if (llCouponDetail == null) {
        break missingId;
      }

      id = ViewIds.tvRaceTimeSummary;
      TextView tvRaceTimeSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceTimeSummary == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, so a root of the wrong type throws
      // ClassCastException rather than a missing-id error.
      return new CouponHeaderSingleRunBinding((LinearLayout) rootView, lineEnd, lineStart,
          llCouponDetail, tvRaceTimeSummary);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName turns that
    // int into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
