/*
 * Binds the extended my-profile layout: a ConstraintLayout root holding an all-shares error block
 * with its text, a RecyclerView, a SwipeRefreshLayout, a no-data text and a show-all-shares text.
 * bind looks up six ids in order and throws with the resource name of the first one absent.
 * inflate builds the layout detached and then calls bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MelbeBexExtendedMyProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allSharesErrorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAllSharesError;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvShowAllShares;

  private MelbeBexExtendedMyProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allSharesErrorLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAllSharesError,
      @NonNull TextView tvNoData, @NonNull TextView tvShowAllShares) {
    this.rootView = rootView;
    this.allSharesErrorLayout = allSharesErrorLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAllSharesError = tvAllSharesError;
    this.tvNoData = tvNoData;
    this.tvShowAllShares = tvShowAllShares;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MelbeBexExtendedMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and its ids come from LayoutIds and ViewIds, not from this class's name, so
    // renaming the class does not change which layout is used. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_bet_buddy_extended_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MelbeBexExtendedMyProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The view under clAllSharesError must be a LinearLayout. Another class throws
      // ClassCastException on assignment.
      id = ViewIds.clAllSharesError;
      LinearLayout allSharesErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (allSharesErrorLayout == null) {
        break missingId;
      }

      // ViewIds.recyclerView is also used by the following-coupon binding. Lookups stay within
      // this root, so the two bindings never pick up each other's list.
      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.swipeRefreshLayout;
      // Here swipeRefreshLayout is a child found by id, so it is a different view from the
      // ConstraintLayout root.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds.tvAllSharesError;
      TextView tvAllSharesError = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSharesError == null) {
        break missingId;
      }

      id = ViewIds.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = ViewIds.tvShowAllShares;
      TextView tvShowAllShares = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAllShares == null) {
        break missingId;
      }

      // The root cast runs last, after all six children are found.
      return new MelbeBexExtendedMyProfileBinding((ConstraintLayout) rootView, allSharesErrorLayout,
          recyclerView, swipeRefreshLayout, tvAllSharesError, tvNoData, tvShowAllShares);
    }
    // For an absent tvShowAllShares, the message ends in its package:id/tvShowAllShares name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
