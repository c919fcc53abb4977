/*
 * Binds four TextViews under a ConstraintLayout root, as two title and value pairs. inflate
 * creates the views and passes the root to bind. bind finds the four by id in order and returns an
 * instance holding them, or throws naming the first missing id.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;

public final class ItemExtendedCouponResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final TextView resultValue;

  @NonNull
  public final TextView scoreTitle;

  @NonNull
  public final TextView scoreValue;

  private ItemExtendedCouponResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView resultTitle, @NonNull TextView resultValue, @NonNull TextView scoreTitle,
      @NonNull TextView scoreValue) {
    this.rootView = rootView;
    this.resultTitle = resultTitle;
    this.resultValue = resultValue;
    this.scoreTitle = scoreTitle;
    this.scoreValue = scoreValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtendedCouponResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching, while parent still supplies layout params.
    // If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.item_extended_coupon_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtendedCouponResultsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // If tvResultValue is missing, the break at its check leaves id at tvResultValue, and
    // tvScoreTitle and tvScoreValue are never looked up.
    missingId: {
      id = ViewIds.tvResultTitle;
      TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = ViewIds.tvResultValue;
      TextView resultValue = ViewBindings.findChildViewById(rootView, id);
      if (resultValue == null) {
        break missingId;
      }

      id = ViewIds.tvScoreTitle;
      TextView scoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (scoreTitle == null) {
        break missingId;
      }

      id = ViewIds.tvScoreValue;
      TextView scoreValue = ViewBindings.findChildViewById(rootView, id);
      if (scoreValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not the missing-view error, if the inflated top
      // view is not a ConstraintLayout.
      return new ItemExtendedCouponResultsBinding((ConstraintLayout) rootView, resultTitle,
          resultValue, scoreTitle, scoreValue);
    }
    // Only a break reaches here, and the failed id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
