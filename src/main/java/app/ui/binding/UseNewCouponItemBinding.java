/*
 * Binds the item_use_new_coupon row, a constraint root holding a title text and a line view.
 * inflate builds the row detached, adds it to the parent on request and calls bind, which finds
 * both children by id and throws naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

public final class UseNewCouponItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView betItemTitleText;

  @NonNull
  public final View lineView;

  private UseNewCouponItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView betItemTitleText, @NonNull View lineView) {
    this.rootView = rootView;
    this.betItemTitleText = betItemTitleText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UseNewCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters; passing true for
    // attachToParent needs a non-null parent.
    View view = inflater.inflate(R.layout.item_use_new_coupon, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static UseNewCouponItemBinding bind(@NonNull View rootView) {
    int id;
    // The title lookup runs first, so if both children are absent the message names
    // tvBetItemTitle, not viewLine.
    missingId: {
      id = R.id.tvBetItemTitle;
      AppCompatTextView betItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (betItemTitleText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new UseNewCouponItemBinding((ConstraintLayout) rootView, betItemTitleText, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
