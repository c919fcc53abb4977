/*
 * Inflates or binds the buddies screen layout, looking up its tab strip and pager by id. If either
 * is absent it throws a NullPointerException naming the first id not found.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

/**
 * Binds fragment_melbebex_buddies: a TabLayout and a ViewPager2 under a ConstraintLayout root.
 * Both are required.
 */
public final class FragmentMelbebexBuddiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout buddiesTabs;

  @NonNull
  public final ViewPager2 buddiesPager;

  private FragmentMelbebexBuddiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout buddiesTabs, @NonNull ViewPager2 buddiesPager) {
    this.rootView = rootView;
    this.buddiesTabs = buddiesTabs;
    this.buddiesPager = buddiesPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMelbebexBuddiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must then be non-null. With false,
    // the caller attaches the returned root itself.
    View root = inflater.inflate(LayoutIds.fragment_melbebex_buddies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMelbebexBuddiesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.tlBuddies;
      TabLayout buddiesTabs = ViewBindings.findChildViewById(rootView, id);
      if (buddiesTabs == null) {
        break missingId;
      }

      id = ViewIds.vpBuddies;
      // This lookup is reached only when tlBuddies was found. If both ids are absent, the
      // exception names tlBuddies alone.
      ViewPager2 buddiesPager = ViewBindings.findChildViewById(rootView, id);
      if (buddiesPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found. The binding holds
      // the two views without connecting the tabs to the pager.
      return new FragmentMelbebexBuddiesBinding((ConstraintLayout) rootView, buddiesTabs,
          buddiesPager);
    }
    // For an absent vpBuddies, the message ends in the package-qualified id/vpBuddies name that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
