/*
 * Binds six views under a ConstraintLayout root: a RecyclerView, a SwipeRefreshLayout, a
 * RelativeLayout, a TextView, a button and an image. inflate creates the views and defers to bind.
 * bind resolves the six children by id in a fixed order and throws on the first one it cannot
 * find. Three of the views are exposed under two field names each, and both names are set to the
 * same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;

public final class FragmentMelbeBexShowcaseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton errorButton;

  @NonNull
  public final AppCompatImageView noDataImage;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final RecyclerView showcaseList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView errorText;

  /** The showcase list's names for the views above, after their ids. */
  @NonNull
  public final AppCompatButton btnShowcaseError;

  @NonNull
  public final RelativeLayout rlShowcaseError;

  @NonNull
  public final RecyclerView rvShowcase;

  private FragmentMelbeBexShowcaseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton errorButton, @NonNull AppCompatImageView noDataImage,
      @NonNull RelativeLayout errorLayout, @NonNull RecyclerView showcaseList,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.errorButton = errorButton;
    this.noDataImage = noDataImage;
    this.errorLayout = errorLayout;
    this.showcaseList = showcaseList;
    this.refreshLayout = refreshLayout;
    this.errorText = errorText;
    // The aliases receive the very instances assigned above, so btnShowcaseError == errorButton,
    // rlShowcaseError == errorLayout and rvShowcase == showcaseList. noDataImage, refreshLayout
    // and errorText have no second name.
    this.btnShowcaseError = errorButton;
    this.rlShowcaseError = errorLayout;
    this.rvShowcase = showcaseList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMelbeBexShowcaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. If attachToParent is true, parent must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(LayoutIds.fragment_melbebex_showcase_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMelbeBexShowcaseListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in field order. If both ivNoData and rvShowcase are absent, the break at
    // ivNoData fires first, and only that id is named in the exception.
    missingId: {
      id = ViewIds.btnShowcaseError;
      AppCompatButton errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = ViewIds.ivNoData;
      AppCompatImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = ViewIds.rlShowcaseError;
      RelativeLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = ViewIds.rvShowcase;
      RecyclerView showcaseList = ViewBindings.findChildViewById(rootView, id);
      if (showcaseList == null) {
        break missingId;
      }

      id = ViewIds.sflShowcase;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.tvShowcaseError;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException rather than the missing-view
      // NullPointerException if the layout's top view is not a ConstraintLayout.
      return new FragmentMelbeBexShowcaseListBinding((ConstraintLayout) rootView, errorButton,
          noDataImage, errorLayout, showcaseList, refreshLayout, errorText);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
