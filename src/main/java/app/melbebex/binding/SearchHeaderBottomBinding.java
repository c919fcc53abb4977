/*
 * Binds a one-view layout whose root is a TextView. headerText and getRoot refer to the same view,
 * so bind only casts the root and looks up no ids.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.navigation.LayoutIds;

public final class SearchHeaderBottomBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView headerText;

  private SearchHeaderBottomBinding(@NonNull TextView rootView, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the view is added to parent after inflation, so parent must not
    // be null.
    View root = inflater.inflate(LayoutIds.layout_search_header_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderBottomBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this explicit check throws a
    // NullPointerException carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: headerText is the root cast to TextView, and any other root class
    // throws ClassCastException.
    TextView headerText = (TextView) rootView;

    return new SearchHeaderBottomBinding((TextView) rootView, headerText);
  }
}
