/*
 * Wraps the inflated footer view and holds no child references; with a private constructor,
 * inflate is the only way to create one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldadex.R;

/**
 * Root-only binding for the spacer that ends the results summary list.
 */
public final class ResultsSummaryFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ResultsSummaryFooterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsSummaryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and then added with addView, so the parent
    // supplies layout params while attachToParent alone decides attachment. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_results_summary_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ResultsSummaryFooterBinding(root);
  }
}
