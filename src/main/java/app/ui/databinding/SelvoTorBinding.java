/*
 * Binds the fragment_hr_daily_info layout under a CoordinatorLayout root. The layout holds an app
 * bar, a talmetra tab layout, a toolbar wrapped in its own TopArrowBackOswaldBinding, a
 * no-talmetra container, a sub tab layout and a ViewPager2. bind looks up six IDs in order and
 * binds the toolbar's inner views as soon as the toolbar root is found. The first absent view ends
 * binding with a NullPointerException naming its resource ID.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.binding2.TopArrowBackOswaldBinding;

import com.teldadex.common.ui.talmetra.TalmetraTabLayout;
import com.teldadex.common.ui.view.HRSubTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import com.teldadex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("javadoc")
public final class SelvoTorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TalmetraTabLayout talmetraTabLayout;

  /**
   * Filled from the view with ID selvoTorToolbar. The field holds that view's binding, not the
   * view itself.
   */
  @NonNull
  public final TopArrowBackOswaldBinding dailyInfoToolbar;

  @NonNull
  public final FrameLayout noTalmetra;

  @NonNull
  public final HRSubTabLayout subTabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private SelvoTorBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TalmetraTabLayout talmetraTabLayout,
      @NonNull TopArrowBackOswaldBinding dailyInfoToolbar, @NonNull FrameLayout noTalmetra,
      @NonNull HRSubTabLayout subTabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.talmetraTabLayout = talmetraTabLayout;
    this.dailyInfoToolbar = dailyInfoToolbar;
    this.noTalmetra = noTalmetra;
    this.subTabLayout = subTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelvoTorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelvoTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout's own root. parent only provides layout params,
    // and attaching by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hr_daily_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelvoTorBinding bind(@NonNull View rootView) {
        // id is written before each lookup, so any break leaves it pointing at the missing view's
        // ID.
        int id;missingId:{
      id = R.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.talmetraTabLayout;
      TalmetraTabLayout talmetraTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (talmetraTabLayout == null) {
        break missingId;
      }

      id = R.id.selvoTorToolbar;
      // Found as a plain View because only its binding is kept; TopArrowBackOswaldBinding.bind
      // below takes it as its root.
      View dailyInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dailyInfoToolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Whatever this nested bind throws surfaces before
      // noTalmetra, subTabLayout or viewPager are checked.
      TopArrowBackOswaldBinding binding_dailyInfoToolbar = TopArrowBackOswaldBinding.bind(dailyInfoToolbar);

      id = R.id.noTalmetra;
      FrameLayout noTalmetra = ViewBindings.findChildViewById(rootView, id);
      if (noTalmetra == null) {
        break missingId;
      }

      id = R.id.subTabLayout;
      HRSubTabLayout subTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (subTabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type makes this cast throw
      // ClassCastException.
      return new SelvoTorBinding((CoordinatorLayout) rootView, appBar, talmetraTabLayout,
          binding_dailyInfoToolbar, noTalmetra, subTabLayout, viewPager);
    }
    // Reached only through break. For example, if appbar, talmetraTabLayout and the toolbar are
    // found, id is R.id.noTalmetra.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
