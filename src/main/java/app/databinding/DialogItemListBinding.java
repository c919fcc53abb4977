/*
 * Gives typed access to the item list dialog layout: its root LinearLayout and the RecyclerView
 * inside it. inflate builds the tree and passes it to bind, which looks up the list by id and
 * throws NullPointerException naming the id when it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources8.Ids;
import app.resources8.Layouts;

public final class DialogItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RecyclerView itemList;

  private DialogItemListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params. Attaching is left to addView, so the
    // root, not the parent, is what bind receives; attachToParent true needs a non-null parent.
    View root = inflater.inflate(Layouts.dialog_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static DialogItemListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports its id below.
    int id;
    missingId: {
      // contentView is the root itself cast, not a child lookup, so contentView and getRoot()
      // return the same object. A root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout contentView = (LinearLayout) rootView;

      id = Ids.rvItems;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      return new DialogItemListBinding((LinearLayout) rootView, contentView, itemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
