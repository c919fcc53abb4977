/*
 * Binds one comment row under a ConstraintLayout root: avatar and not-approved images, a comment
 * block with an ellipsizing text, time and user-name texts, and a divider line. bind checks the
 * seven ids in order and returns a binding only if each one is present; otherwise the first absent
 * id is reported by resource name. The divider is kept as a plain View, so only its presence is
 * checked, not its class.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.melbebex.presentation.ui.customview.EllipsizingTextView;

/**
 * Binds item_melbebex_comment: seven required children under a ConstraintLayout root.
 */
public final class ItemMelbebexCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView notApprovedImage;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final EllipsizingTextView commentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final View divider;

  /**
   * Private, so bind is the only caller, and it passes only views it has found.
   */
  private ItemMelbebexCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImage, @NonNull ImageView notApprovedImage,
      @NonNull LinearLayout commentLayout, @NonNull EllipsizingTextView commentText,
      @NonNull TextView timeText, @NonNull TextView userNameText, @NonNull View divider) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.notApprovedImage = notApprovedImage;
    this.commentLayout = commentLayout;
    this.commentText = commentText;
    this.timeText = timeText;
    this.userNameText = userNameText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMelbebexCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The row is added to it only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_melbebex_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMelbebexCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.ivAvatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ViewIds.ivNotApproved;
      ImageView notApprovedImage = ViewBindings.findChildViewById(rootView, id);
      if (notApprovedImage == null) {
        break missingId;
      }

      id = ViewIds.llComment;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = ViewIds.tvComment;
      // tvComment must be an EllipsizingTextView in the layout. A plain TextView under this id
      // throws ClassCastException on assignment.
      EllipsizingTextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = ViewIds.tvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = ViewIds.tvUserName;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = ViewIds.viewLine;
      // Because it is typed as View, this lookup can fail only on absence, never on class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root runs last, after all seven children are found.
      return new ItemMelbebexCommentBinding((ConstraintLayout) rootView, avatarImage,
          notApprovedImage, commentLayout, commentText, timeText, userNameText, divider);
    }
    // If viewLine were the absent id, the message would end with its package:id/viewLine resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
