/*
 * Binds the followed-user list item, whose root is a CardView. It holds typed fields for the
 * avatar and cups images, a ClickableDisabledToggleButton for notifications, and three text views
 * for follower count, playable coupon count and user name. inflate produces the item view, and
 * bind resolves the six children in a fixed order. bind throws NullPointerException with the
 * resource name of the first child that is missing.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.common.ui.view.ClickableDisabledToggleButton;

import resources.R;

/**
 * The constructor is private, so an instance exists only after bind has found all six children.
 */
public final class ItemProfileFollowingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView cupsImage;

  /**
   * The assignment in bind casts to this type, so a view of another type under that id fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ClickableDisabledToggleButton notificationToggle;

  @NonNull
  public final TextView followerCountText;

  @NonNull
  public final TextView playableCouponCountText;

  @NonNull
  public final TextView userNameText;

  private ItemProfileFollowingBinding(@NonNull CardView rootView,
      @NonNull ImageView avatarImage, @NonNull ImageView cupsImage,
      @NonNull ClickableDisabledToggleButton notificationToggle,
      @NonNull TextView followerCountText, @NonNull TextView playableCouponCountText,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.cupsImage = cupsImage;
    this.notificationToggle = notificationToggle;
    this.followerCountText = followerCountText;
    this.playableCouponCountText = playableCouponCountText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the card itself and not the parent, which is
    // what bind later casts to CardView.
    View root = inflater.inflate(R.layout.item_profile_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileFollowingBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, with the first three views present but
    // tvFollowerCount missing, the jump leaves id at R.id.tvFollowerCount and the thrown message
    // names that resource.
    missingId: {
      id = R.id.ivAvatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ivCups;
      ImageView cupsImage = ViewBindings.findChildViewById(rootView, id);
      if (cupsImage == null) {
        break missingId;
      }

      // The toggle's id name differs from the field name, so search the layout for
      // tbMelbeBexNotificationStatus.
      id = R.id.tbMelbeBexNotificationStatus;
      ClickableDisabledToggleButton notificationToggle = ViewBindings.findChildViewById(rootView, id);
      if (notificationToggle == null) {
        break missingId;
      }

      id = R.id.tvFollowerCount;
      TextView followerCountText = ViewBindings.findChildViewById(rootView, id);
      if (followerCountText == null) {
        break missingId;
      }

      id = R.id.tvPlayableCouponCount;
      TextView playableCouponCountText = ViewBindings.findChildViewById(rootView, id);
      if (playableCouponCountText == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // The root cast requires a CardView at the top of the layout.
      return new ItemProfileFollowingBinding((CardView) rootView, avatarImage, cupsImage,
          notificationToggle, followerCountText, playableCouponCountText, userNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
