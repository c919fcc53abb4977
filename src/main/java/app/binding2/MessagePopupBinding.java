/*
 * Binds a message popup: a dialog container holding an icon, a title, a message, and positive,
 * negative and close texts. inflate builds the view tree and passes it to bind. bind looks up each
 * child by id in a fixed order and creates the binding only when every lookup succeeds. The first
 * missing view stops the search and raises an exception naming that id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ids.IdRes;
import app.res.ids.LayoutIds;

/**
 * View binding for popup_teldadex. Every view is required, so bind() fails rather than returning a
 * partial binding.
 */
public final class MessagePopupBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; dialogView is a separate child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView negativeText;

  @NonNull
  public final TextView positiveText;

  @NonNull
  public final TextView titleText;

  private MessagePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogView, @NonNull ImageView icon, @NonNull TextView closeText,
      @NonNull TextView messageText, @NonNull TextView negativeText, @NonNull TextView positiveText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.icon = icon;
    this.closeText = closeText;
    this.messageText = messageText;
    this.negativeText = negativeText;
    this.positiveText = positiveText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagePopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached and adds the view by hand, so parent still supplies layout
    // parameters. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(LayoutIds.popup_teldadex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagePopupBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names exactly the view that was
    // not found.
    int id;
    // A failed lookup breaks out of this labelled block and skips the constructor; control reaches
    // the code after the block only when a view is missing. For example, if the message text is
    // absent, the search stops at tvMessage and the negative, positive and title ids are never
    // checked.
    missingId: {
      id = IdRes.dialog_view;
      ConstraintLayout dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
        break missingId;
      }

      id = IdRes.ivIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = IdRes.tvClose;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = IdRes.tvMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = IdRes.tvNegative;
      TextView negativeText = ViewBindings.findChildViewById(rootView, id);
      if (negativeText == null) {
        break missingId;
      }

      id = IdRes.tvPositive;
      TextView positiveText = ViewBindings.findChildViewById(rootView, id);
      if (positiveText == null) {
        break missingId;
      }

      id = IdRes.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so passing a root of another type fails here with
      // ClassCastException.
      return new MessagePopupBinding((ConstraintLayout) rootView, dialogView, icon, closeText,
          messageText, negativeText, positiveText, titleText);
    }
    // getResourceName turns the numeric id into its resource name for the error text. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
