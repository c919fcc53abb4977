/*
 * Holds typed references to the views of a coupon column item, built either by inflate or by
 * calling bind on an existing root. bind requires the root to be a LinearLayout and four children
 * with known ids to exist, and it throws naming the first one that is absent.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;

public final class CommonCouponColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout column;

  @NonNull
  public final View lineEndText;

  @NonNull
  public final View lineStartText;

  @NonNull
  public final TextView numbers;

  @NonNull
  public final ConstraintLayout numbersContainer;

  private CommonCouponColumnBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout column,
      @NonNull View lineEndText, @NonNull View lineStartText, @NonNull TextView numbers,
      @NonNull ConstraintLayout numbersContainer) {
    this.rootView = rootView;
    this.column = column;
    this.lineEndText = lineEndText;
    this.lineStartText = lineStartText;
    this.numbers = numbers;
    this.numbersContainer = numbersContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCouponColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the item's own root, which bind expects, while the parent still
    // supplies layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.item_bet_buddy_common_coupon_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCouponColumnBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    missingId: {
      // The root is cast rather than looked up because findChildViewById searches only the root's
      // descendants; a root that is not a LinearLayout throws ClassCastException here, before any
      // id is checked.
      LinearLayout column = (LinearLayout) rootView;

      // Ids are checked in this order, and id always holds the one being searched, so after a
      // break it names the first missing view; for example, numbers when both line views exist.
      id = ViewIds.line_end_text;
      View lineEndText = ViewBindings.findChildViewById(rootView, id);
      if (lineEndText == null) {
        break missingId;
      }

      id = ViewIds.line_start_text;
      View lineStartText = ViewBindings.findChildViewById(rootView, id);
      if (lineStartText == null) {
        break missingId;
      }

      id = ViewIds.numbers;
      TextView numbers = ViewBindings.findChildViewById(rootView, id);
      if (numbers == null) {
        break missingId;
      }

      id = ViewIds.numbersContainer;
      ConstraintLayout numbersContainer = ViewBindings.findChildViewById(rootView, id);
      if (numbersContainer == null) {
        break missingId;
      }

      return new CommonCouponColumnBinding((LinearLayout) rootView, column, lineEndText,
          lineStartText, numbers, numbersContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
