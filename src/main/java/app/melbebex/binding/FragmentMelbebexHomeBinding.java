/*
 * Binds the home layout's tab strip and view pager so callers can use both through typed fields.
 * bind looks up tabLayout and then vpMelbeBexHome, and it throws naming whichever is missing
 * first. inflate creates the layout and then calls bind.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMelbebexHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMelbebexHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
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
  public static FragmentMelbebexHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both children are absent, the message names tabLayout, because it is checked first and
      // the block exits there.
      id = ViewIds.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.vpMelbeBexHome;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. The cast is reached only once both children are
      // found.
      return new FragmentMelbebexHomeBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMelbebexHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and it is added to parent below only when asked.
    // bind then runs on the root, attached or not.
    View root = inflater.inflate(LayoutIds.fragment_melbebex_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
