/*
 * Wraps a divider layout whose root is the only view, so there is nothing to look up. inflate
 * builds the view unattached, adds it to the parent if asked, and bind wraps the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldadex.R;

public final class ResultsSummaryDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ResultsSummaryDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsSummaryDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_hr_results_summary_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultsSummaryDividerBinding bind(@NonNull View rootView) {
    // This explicit null check is the only validation, because no child lookup would catch a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any View type is accepted as the root.
    return new ResultsSummaryDividerBinding(rootView);
  }
}
