/*
 * Holds typed references to the views of the bet type bottom sheet row layout. inflate builds the
 * layout and hands it to bind, which finds the text view and the divider view by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ids.IdRes;
import app.res.ids.LayoutIds;

public final class ItemBottomSheetBetTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBetItem;

  @NonNull
  public final View viewLine;

  private ItemBottomSheetBetTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBetItem, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvBetItem = tvBetItem;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetBetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand afterwards, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_bottom_sheet_bet_type_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetBetTypeBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so after a break it names the view that was not
    // found; for example it is viewLine when only tvBetItem exists.
    int id;
    missingId: {
      id = IdRes.tvBetItem;
      AppCompatTextView tvBetItem = ViewBindings.findChildViewById(rootView, id);
      if (tvBetItem == null) {
        break missingId;
      }

      id = IdRes.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemBottomSheetBetTypeBinding((ConstraintLayout) rootView, tvBetItem, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
