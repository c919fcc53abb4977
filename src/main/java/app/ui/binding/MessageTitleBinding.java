/*
 * Wraps an already inflated view whose root is a ConstraintLayout with tvMessage and tvTitle
 * children. There is no inflate method, so callers inflate the layout themselves and then call
 * bind, which throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldadex.R;

public final class MessageTitleBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * The root view again, exposed under a public name.
   */
  @NonNull public final ConstraintLayout container;

  @NonNull public final TextView messageText;

  @NonNull public final TextView titleText;

  private MessageTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup: a root of another type throws ClassCastException rather than the
      // missing-id NullPointerException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // tvMessage is checked before tvTitle, so when both are absent the error names tvMessage.
      id = R.id.tvMessage;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new MessageTitleBinding((ConstraintLayout) rootView, container, messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
