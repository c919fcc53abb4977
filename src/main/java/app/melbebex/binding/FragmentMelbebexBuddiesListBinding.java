/*
 * Holds typed references to the buddies list layout's views: error button, empty-state image,
 * error panel, list, refresh wrapper and error text. inflate builds the layout and hands its root
 * to bind. bind looks up each required child by id in a fixed order and either returns an instance
 * with every field filled or throws naming the first id it could not find. An instance only stores
 * the references it is given and keeps no other state.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMelbebexBuddiesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton errorButton;

  @NonNull
  public final AppCompatImageView noDataImage;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final RecyclerView buddiesList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView errorText;

  private FragmentMelbebexBuddiesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton errorButton, @NonNull AppCompatImageView noDataImage,
      @NonNull RelativeLayout errorLayout, @NonNull RecyclerView buddiesList,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.errorButton = errorButton;
    this.noDataImage = noDataImage;
    this.errorLayout = errorLayout;
    this.buddiesList = buddiesList;
    this.refreshLayout = refreshLayout;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMelbebexBuddiesListBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left as it is on break, so after the labeled block it holds
    // the first child id that was not found.
    int id;
    missingId: {
      // Example: if btnBuddiesError is found but ivNoData is not, the block exits with id equal to
      // ViewIds.ivNoData and the four later lookups never run.
      id = ViewIds.btnBuddiesError;
      AppCompatButton errorButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = ViewIds.ivNoData;
      AppCompatImageView noDataImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = ViewIds.rlBuddiesError;
      RelativeLayout errorLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = ViewIds.rvBuddies;
      RecyclerView buddiesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (buddiesList == null) {
        break missingId;
      }

      id = ViewIds.sflBuddies;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.tvBuddiesError;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The root cast runs only after all six children are found, so a root of another type that
      // has every child fails with ClassCastException, not the missing-view exception.
      return new FragmentMelbebexBuddiesListBinding((ConstraintLayout) rootView, errorButton,
          noDataImage, errorLayout, buddiesList, refreshLayout, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMelbebexBuddiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachToRoot is
    // false and the view is added by hand below.
    View root = inflater.inflate(LayoutIds.fragment_melbebex_buddies_list, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // bind runs afterwards, so a missing child throws with the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
