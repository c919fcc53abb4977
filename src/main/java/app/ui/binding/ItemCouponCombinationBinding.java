/*
 * View binding for the item_hr_my_coupon_detail_combination layout, whose root is a
 * ConstraintLayout with one required title text view. inflate always inflates detached and then
 * attaches the view if asked. bind looks up the title by id and either wraps both views or throws
 * a NullPointerException that names the missing resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldadex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCouponCombinationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout combinationLayout;

  public final AppCompatTextView tvCombinationTitle;

  private ItemCouponCombinationBinding(ConstraintLayout rootView,
      ConstraintLayout combinationLayout, AppCompatTextView tvCombinationTitle) {
    this.rootView = rootView;
    this.combinationLayout = combinationLayout;
    this.tvCombinationTitle = tvCombinationTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCouponCombinationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root rather than the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.item_hr_my_coupon_detail_combination, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCouponCombinationBinding bind(View rootView) {
    int id;
    // The labelled block is left by break when a view is missing, and id still holds the id that
    // failed, for the error message.
    missingId: {
      // The root doubles as combinationLayout, and this cast fails if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout combinationLayout = (ConstraintLayout) rootView;

      id = R.id.tvCombinationTitle;
      AppCompatTextView tvCombinationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCombinationTitle == null) {
        break missingId;
      }

      return new ItemCouponCombinationBinding((ConstraintLayout) rootView, combinationLayout,
          tvCombinationTitle);
    }
    // Resolves the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
