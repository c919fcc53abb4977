/*
 * Binds an existing empty-state view: one text child looked up by id, plus the root exposed twice,
 * as rootView and as container. There is no inflate method, so the caller must supply the root.
 */
package app.melbebex.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.navigation.ViewIds;

public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final LinearLayout container;

  private EmptyStateBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyTxt,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.emptyTxt = emptyTxt;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    missingId: {
      id = ViewIds.empty_txt;
      TextView emptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTxt == null) {
        break missingId;
      }

      // container is the root itself, cast rather than searched, because the child lookup does not
      // match the root; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      return new EmptyStateBinding((LinearLayout) rootView, emptyTxt, container);
    }
    // Only reached when empty_txt is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
