/*
 * Wraps the deposit screen's root LinearLayout and its two required children, found by id once so
 * callers use fields instead of repeated lookups. Both inflate overloads end in bind, so the
 * lookup and its missing-view check run the same way from any entry point. The toolbar child is
 * bound in turn through LayoutDepositToolbarBinding, so a view missing inside the toolbar also
 * fails while this binding is built.
 */
package depositbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

/**
 * Binding for activity_deposit_money: the deposit toolbar above the deposit flow's nav host.
 */
public final class ActivityDepositMoneyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LayoutDepositToolbarBinding layoutToolbar;

  public final FragmentContainerView navHostFragment;

  private ActivityDepositMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDepositToolbarBinding layoutToolbar, @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so it supplies the root's layout params while
    // the root stays detached. It is added by hand afterwards, so bind always gets the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_deposit_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the one shared error path, and id still holds the id that
    // was being looked up. For example, if navHostFragment is absent, the message names
    // R.id.navHostFragment.
    missingId: {
      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutDepositToolbarBinding layoutToolbarBinding = LayoutDepositToolbarBinding.bind(layoutToolbar);
      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }
      // The root must be a LinearLayout; any other root type fails on this cast instead of with
      // the missing-view message.
      return new ActivityDepositMoneyBinding((LinearLayout) rootView, layoutToolbarBinding, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
