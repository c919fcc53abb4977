/*
 * Binds the single empty-state text view of item_account_activity_empty, inflating the layout and
 * checking for that one child by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

public final class ItemAccountActivityEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView tvEmptyState;

  private ItemAccountActivityEmptyBinding(@NonNull ConstraintLayout root,
      @NonNull TextView tvEmptyState) {
    this.root = root;
    this.tvEmptyState = tvEmptyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAccountActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then attaches only on request.
    View root = inflater.inflate(R.layout.item_account_activity_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountActivityEmptyBinding bind(@NonNull View rootView) {
    // With only one child to find, a direct check replaces the labeled block of the larger
    // bindings; it throws a NullPointerException naming tvEmptyState's resource when that view is
    // absent.
    int id = R.id.tvEmptyState;
    TextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
    if (tvEmptyState == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the inflated root to be a ConstraintLayout.
    return new ItemAccountActivityEmptyBinding((ConstraintLayout) rootView, tvEmptyState);
  }
}
