/*
 * Wraps the item_selector_list_dialog layout, whose root is itself a TextView, so the one row text
 * is the root view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import resources.R;

public final class ItemSelectorListDialogBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ItemSelectorListDialogBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selector_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorListDialogBinding bind(@NonNull View rootView) {
    // The explicit check stops a null rootView before the cast and reports it under the name
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here: the cast needs the root to be a TextView, and the binding's
    // textView and root end up as the same object.
    TextView textView = (TextView) rootView;

    return new ItemSelectorListDialogBinding((TextView) rootView, textView);
  }
}
