/*
 * Holds direct references to the three child views of the combination bottom sheet layout, whose
 * root is a LinearLayout. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks up each child by id and returns a binding only when all three are present; otherwise
 * it throws a NullPointerException naming the first absent id. Callers then reach the views
 * through the public final fields instead of repeated lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

public final class CombinationBottomSheetBinding implements ViewBinding {
  private final LinearLayout root;

  public final AppCompatImageView bottomSheetImage;

  public final RecyclerView combinationList;

  public final AppCompatTextView titleText;

  private CombinationBottomSheetBinding(LinearLayout root, AppCompatImageView bottomSheetImage,
      RecyclerView combinationList, AppCompatTextView titleText) {
    this.root = root;
    this.bottomSheetImage = bottomSheetImage;
    this.combinationList = combinationList;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the root's layout params are not resolved against any container and
   * the view is returned detached.
   */
  public static CombinationBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CombinationBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attachment is requested, so the returned view is
    // the layout root and not the parent. The parent only supplies layout params, and attaching is
    // left to addView below.
    View root = inflater.inflate(R.layout.combination_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so if ivBottomSheet and recyclerCombination are both absent, the
   * exception names ivBottomSheet.
   */
  public static CombinationBottomSheetBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivBottomSheet;
      AppCompatImageView bottomSheetImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetImage == null) {
        break missingId;
      }

      id = R.id.recyclerCombination;
      RecyclerView combinationList = ViewBindings.findChildViewById(rootView, id);
      if (combinationList == null) {
        break missingId;
      }

      id = R.id.tvCombinationTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new CombinationBottomSheetBinding((LinearLayout) rootView, bottomSheetImage,
          combinationList, titleText);
    }
    // Reached only through a break, when id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
