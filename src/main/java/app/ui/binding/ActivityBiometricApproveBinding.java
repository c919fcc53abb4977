/*
 * Wraps the activity_biometric_approve layout, whose root is a FrameLayout, in a view binding that
 * exposes only that root. Both inflate overloads lead into the three-argument one, which inflates
 * the layout and then calls bind, so every path ends with the same null check and cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.teldadex.R;

public final class ActivityBiometricApproveBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ActivityBiometricApproveBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return this.rootView;
  }

  /**
   * A null view throws a NullPointerException naming "rootView". A root that is not a FrameLayout
   * fails the cast with a ClassCastException.
   */
  public static ActivityBiometricApproveBinding bind(View rootView) {
    if (rootView == null)
      throw new NullPointerException("rootView"); 
    return new ActivityBiometricApproveBinding((FrameLayout)rootView);
  }

  public static ActivityBiometricApproveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBiometricApproveBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from it, and false keeps the
    // root detached. addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_biometric_approve, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
}
