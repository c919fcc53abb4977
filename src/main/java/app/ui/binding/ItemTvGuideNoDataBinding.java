/*
 * Wraps a layout whose root is itself a single AppCompatTextView. The binding therefore has no
 * child lookups, and getRoot returns the only view it exposes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.teldadex.R;

public final class ItemTvGuideNoDataBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.appcompat.widget.AppCompatTextView rootView;

  private ItemTvGuideNoDataBinding(@androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @java.lang.Override
  @androidx.annotation.NonNull
  public androidx.appcompat.widget.AppCompatTextView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemTvGuideNoDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates item_hr_tv_guide_no_data unattached, then adds it to parent on request. parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.item_hr_tv_guide_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemTvGuideNoDataBinding bind(@androidx.annotation.NonNull View rootView) {
    // There are no ids to look up, so an explicit null check takes the place of the missing-id
    // error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any view type other than AppCompatTextView.
    return new ItemTvGuideNoDataBinding((androidx.appcompat.widget.AppCompatTextView) rootView);
  }
}
