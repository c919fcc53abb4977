/*
 * Wraps the item_responsibility_info_footer layout, whose whole content is one AppCompatTextView
 * serving as the root. inflate builds that view and hands it to bind, which null-checks it and
 * casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.teldadex.R;

public final class ResponsibilityInfoFooterBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  private ResponsibilityInfoFooterBinding(AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public AppCompatTextView getRoot() {
    return this.rootView;
  }

  /**
   * A null view throws a NullPointerException naming "rootView". A root of any other type fails
   * the cast with a ClassCastException.
   */
  public static ResponsibilityInfoFooterBinding bind(View rootView) {
    if (rootView == null)
      throw new NullPointerException("rootView"); 
    return new ResponsibilityInfoFooterBinding((AppCompatTextView)rootView);
  }

  public static ResponsibilityInfoFooterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params without attaching the view. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_responsibility_info_footer, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
}
