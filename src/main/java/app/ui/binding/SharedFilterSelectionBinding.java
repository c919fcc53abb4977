/*
 * Wraps a filter selection layout whose root is also its filter container. inflate builds the view
 * unattached and optionally adds it to the parent. bind checks for null, then stores the same
 * LinearLayout in both fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldadex.R;

public final class SharedFilterSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filterContainer;

  private SharedFilterSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterContainer) {
    this.rootView = rootView;
    this.filterContainer = filterContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, and attaching happens only on request.
    View root = inflater.inflate(R.layout.tjk_shared_filter_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedFilterSelectionBinding bind(@NonNull View rootView) {
    // A null root fails here with a clear message rather than later in a cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so filterContainer and getRoot() return the same object. A
    // root that is not a LinearLayout throws ClassCastException here.
    LinearLayout filterContainer = (LinearLayout) rootView;

    return new SharedFilterSelectionBinding((LinearLayout) rootView, filterContainer);
  }
}
