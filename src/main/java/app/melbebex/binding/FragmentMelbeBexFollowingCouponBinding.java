/*
 * Binds the following-coupon layout, whose root is a SwipeRefreshLayout holding an included
 * empty-state block and a RecyclerView. inflate builds the view tree detached, adds it to the
 * parent only when asked, and hands it to bind. bind looks up each child by id and either returns
 * a filled binding or throws a NullPointerException naming the first id it could not find.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMelbeBexFollowingCouponBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MelbeBexIncludeBinding emptyState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMelbeBexFollowingCouponBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MelbeBexIncludeBinding emptyState, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMelbeBexFollowingCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the view, so bind
    // always receives the layout's own root rather than the parent that inflate would return on
    // true. A true attachToParent then needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(LayoutIds.fragment_bet_buddy_following_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMelbeBexFollowingCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The included view under emptyMelbeBex is found as a plain View.
      // MelbeBexIncludeBinding.bind then binds its own children.
      id = ViewIds.emptyMelbeBex;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      MelbeBexIncludeBinding binding_emptyState = MelbeBexIncludeBinding.bind(emptyState);

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // findChildViewById searches only below the root and never matches the root itself, so the
      // root is taken by cast instead. As a result swipeRefreshLayout and rootView hold the same
      // object.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentMelbeBexFollowingCouponBinding((SwipeRefreshLayout) rootView,
          binding_emptyState, recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
