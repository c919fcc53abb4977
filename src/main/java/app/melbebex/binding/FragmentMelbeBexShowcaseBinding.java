/*
 * Gives typed access to a TabLayout and a ViewPager2 under a ConstraintLayout root. inflate builds
 * the view tree from the layout and hands the root to bind. bind finds both children by id and
 * returns an instance holding them, or throws naming the first id it could not find. The private
 * constructor sets every field once, and none of them change afterwards.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;

import com.google.android.material.tabs.TabLayout;

public final class FragmentMelbeBexShowcaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMelbeBexShowcaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMelbeBexShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from parent without
    // attaching it. Attaching happens in the next step instead, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_melbebex_showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMelbeBexShowcaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break leaves id at the lookup that failed. For example, if vpMelbeBexShowcase is absent,
    // id equals ViewIds.vpMelbeBexShowcase when the message is built.
    missingId: {
      id = ViewIds.tlShowcase;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.vpMelbeBexShowcase;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view NullPointerException, if the root
      // is not a ConstraintLayout.
      return new FragmentMelbeBexShowcaseBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
