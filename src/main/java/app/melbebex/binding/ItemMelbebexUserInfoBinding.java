/*
 * Binds the user info item: avatar image, not-approved image and username text inside a
 * ConstraintLayout root. bind looks up the three ids in order and throws naming the first missing
 * one. inflate creates the layout and then calls bind.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMelbebexUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView here, while the profile screen binding casts its ivAvatar view to
   * CircleImageView.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView notApprovedImage;

  @NonNull
  public final TextView username;

  private ItemMelbebexUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageView notApprovedImage, @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.notApprovedImage = notApprovedImage;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMelbebexUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks each lookup, so when ivAvatar is absent the message names it and the other two
      // ids are not checked.
      id = ViewIds.ivAvatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.ivNotApproved;
      ImageView notApprovedImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notApprovedImage == null) {
        break missingId;
      }

      id = ViewIds.tvUsername;
      TextView username = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root is reached only after all three children are found.
      return new ItemMelbebexUserInfoBinding((ConstraintLayout) rootView, avatar, notApprovedImage,
          username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMelbebexUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false, since addView is otherwise
    // called on it.
    View root = inflater.inflate(LayoutIds.item_melbebex_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
