/*
 * Gives typed access to the search item. inflate builds it detached and passes it to bind, which
 * casts the view itself rather than searching its children.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.navigation.LayoutIds;
import androidx.viewbinding.ViewBinding;

/**
 * item_melbebex_search is a single TextView, so rootView and text always refer to the same object
 * and there is nothing to look up.
 */
public final class ItemMelbebexSearchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemMelbebexSearchBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMelbebexSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_melbebex_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMelbebexSearchBinding bind(@NonNull View rootView) {
    // The explicit guard is kept despite @NonNull, because the annotation does not stop a null at
    // run time. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than TextView throws ClassCastException here. There is no
    // missing-id exception for this layout.
    TextView text = (TextView) rootView;

    return new ItemMelbebexSearchBinding((TextView) rootView, text);
  }
}
