/*
 * Binds an existing view with one text child, found by id under a LinearLayout root. There is no
 * inflate method, so the caller supplies the root; a missing text throws with its resource name.
 */
package app.melbebex.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.navigation.ViewIds;

public final class ShareMelbeBexTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtShareMelbeBex;

  private ShareMelbeBexTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtShareMelbeBex) {
    this.rootView = rootView;
    this.txtShareMelbeBex = txtShareMelbeBex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareMelbeBexTextBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, so the text must be a child and cannot
      // be the root itself.
      id = ViewIds.txtShareMelbeBex;
      TextView txtShareMelbeBex = ViewBindings.findChildViewById(rootView, id);
      if (txtShareMelbeBex == null) {
        break missingId;
      }

      return new ShareMelbeBexTextBinding((LinearLayout) rootView, txtShareMelbeBex);
    }
    // Only txtShareMelbeBex can be missing here, so id always holds that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
