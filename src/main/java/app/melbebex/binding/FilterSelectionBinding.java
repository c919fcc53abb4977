/*
 * Wraps the filter-selection layout, whose root is its only referenced view, so both fields hold
 * the same LinearLayout. inflate builds the layout and passes the root to bind, which checks for
 * null and casts but does no child lookups.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.navigation.LayoutIds;

public final class FilterSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filterSelection;

  private FilterSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterSelection) {
    this.rootView = rootView;
    this.filterSelection = filterSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Here the parent is marked non-null; it supplies layout params even though the view is not
    // attached by inflate, and addView uses it when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_filter_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSelectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout filterSelection = (LinearLayout) rootView;

    return new FilterSelectionBinding((LinearLayout) rootView, filterSelection);
  }
}
