/*
 * View binding, not a data binding, for the tjk_shared_filter_chips_selection layout, whose root
 * is itself the chip GridLayout. inflate creates the view and attaches it to the parent if asked,
 * then bind casts the root and wraps it, so root and chipGroup refer to the same GridLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldadex.R;

public final class TjkSharedFilterChipsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final GridLayout root;

  @NonNull
  public final GridLayout chipGroup;

  private TjkSharedFilterChipsBinding(@NonNull GridLayout root, @NonNull GridLayout chipGroup) {
    this.root = root;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return root;
  }

  @NonNull
  public static TjkSharedFilterChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and then added by hand. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.tjk_shared_filter_chips_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TjkSharedFilterChipsBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if rootView is not a GridLayout, and the chip group is
    // the root view itself.
    GridLayout chip_group = (GridLayout) rootView;

    return new TjkSharedFilterChipsBinding((GridLayout) rootView, chip_group);
  }
}
