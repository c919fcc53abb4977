/*
 * Binds the searchable bottom sheet item layout, whose root is a ConstraintLayout, and exposes
 * that root together with its description text view. inflate creates the layout and delegates to
 * bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ids.IdRes;
import app.res.ids.LayoutIds;

public final class ItemSearchableBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvDescription;

  private ItemSearchableBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchableBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added to parent only when attachToParent is true, which needs
    // a non-null parent.
    View root = inflater.inflate(LayoutIds.item_searchable_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchableBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as the layout field, so layout and getRoot return the same object.
      // A root of any other type throws ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = IdRes.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new ItemSearchableBottomSheetBinding((ConstraintLayout) rootView, layout, tvDescription);
    }
    // Reached only when tvDescription is absent; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
