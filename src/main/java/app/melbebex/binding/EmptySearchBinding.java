/*
 * Binds an empty-search view that is already built, whose root must be a LinearLayout holding a
 * text and an icon found by id. Only bind is offered, so the caller supplies the root; a missing
 * child throws with that child's resource name.
 */
package app.melbebex.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.navigation.ViewIds;

public final class EmptySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptySearchText;

  @NonNull
  public final ImageView searchIcon;

  private EmptySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView emptySearchText,
      @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.emptySearchText = emptySearchText;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySearchBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    missingId: {
      // The text is checked before the icon, and id keeps the id being searched, so the error
      // names the first absent view; for example, search_icon when only the text exists.
      id = ViewIds.empty_search_text;
      TextView emptySearchText = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchText == null) {
        break missingId;
      }

      id = ViewIds.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed.
      return new EmptySearchBinding((LinearLayout) rootView, emptySearchText, searchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
