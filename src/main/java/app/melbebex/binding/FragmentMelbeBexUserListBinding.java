/*
 * Binds a CustomTopView, a RecyclerView and a TextView found under a ConstraintLayout root.
 * inflate builds the views and passes the root to bind. bind looks up each child by id in that
 * order and returns a filled instance, or throws naming the first absent id.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;

import com.teldadex.common.ui.view.CustomTopView;

public final class FragmentMelbeBexUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTopView topView;

  @NonNull
  public final RecyclerView usersList;

  @NonNull
  public final TextView noDataText;

  /** The screen's names for the list and the no-data text, after their ids. */
  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final TextView tvNoData;

  private FragmentMelbeBexUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTopView topView, @NonNull RecyclerView usersList,
      @NonNull TextView noDataText) {
    this.rootView = rootView;
    this.topView = topView;
    this.usersList = usersList;
    this.noDataText = noDataText;
    // rvUsers and tvNoData point at the same objects as usersList and noDataText, so either name
    // reaches the same view. topView has only one name.
    this.rvUsers = usersList;
    this.tvNoData = noDataText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMelbeBexUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_melbebex_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMelbeBexUserListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The top view is looked up under the id incTop, not an id named after the field, so any
      // change to that id in the layout must be matched here.
      id = ViewIds.incTop;
      CustomTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = ViewIds.rvUsers;
      RecyclerView usersList = ViewBindings.findChildViewById(rootView, id);
      if (usersList == null) {
        break missingId;
      }

      id = ViewIds.tvNoData;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      return new FragmentMelbeBexUserListBinding((ConstraintLayout) rootView, topView, usersList,
          noDataText);
    }
    // This is reached only through a break, so id holds the lookup that returned null. For
    // example, id is tvNoData when the list and top view exist but the text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
