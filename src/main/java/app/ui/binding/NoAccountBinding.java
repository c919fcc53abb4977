/*
 * Binds a no-account view, a linear root with an add-account button and a message text. bind looks
 * up both children by id in that order and throws a NullPointerException naming the first one
 * missing; there is no inflate method, so the view tree must already exist.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

public final class NoAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addAccountButton;

  @NonNull
  public final TextView noAccountText;

  private NoAccountBinding(@NonNull LinearLayout rootView, @NonNull Button addAccountButton,
      @NonNull TextView noAccountText) {
    this.rootView = rootView;
    this.addAccountButton = addAccountButton;
    this.noAccountText = noAccountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the missing child's id, for
    // example no_account_txt when only the button is found.
    missingId: {
      id = R.id.add_account_btn;
      Button addAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (addAccountButton == null) {
        break missingId;
      }

      id = R.id.no_account_txt;
      TextView noAccountText = ViewBindings.findChildViewById(rootView, id);
      if (noAccountText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new NoAccountBinding((LinearLayout) rootView, addAccountButton, noAccountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
