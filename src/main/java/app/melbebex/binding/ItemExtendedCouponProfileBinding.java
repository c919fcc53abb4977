/*
 * Binds a ConstraintLayout row holding an avatar frame and image, two more images, a LinearLayout
 * and five TextViews. inflate builds the row and hands it to bind. bind checks ten children by id
 * in a fixed order and throws naming the first one it cannot find. The root is also exposed as the
 * public field container, so getRoot() and container return the same object. The private
 * constructor sets every field once.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;

public final class ItemExtendedCouponProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, which is private and otherwise reachable only through
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView cups;

  @NonNull
  public final ImageView notApproved;

  @NonNull
  public final LinearLayout playedCountLayout;

  @NonNull
  public final TextView followerCount;

  @NonNull
  public final TextView mostPlayed;

  @NonNull
  public final TextView playedCount;

  @NonNull
  public final TextView playedCountTitle;

  @NonNull
  public final TextView userName;

  private ItemExtendedCouponProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout avatarFrame,
      @NonNull ImageView avatar, @NonNull ImageView cups, @NonNull ImageView notApproved,
      @NonNull LinearLayout playedCountLayout, @NonNull TextView followerCount,
      @NonNull TextView mostPlayed, @NonNull TextView playedCount,
      @NonNull TextView playedCountTitle, @NonNull TextView userName) {
    this.rootView = rootView;
    this.container = container;
    this.avatarFrame = avatarFrame;
    this.avatar = avatar;
    this.cups = cups;
    this.notApproved = notApproved;
    this.playedCountLayout = playedCountLayout;
    this.followerCount = followerCount;
    this.mostPlayed = mostPlayed;
    this.playedCount = playedCount;
    this.playedCountTitle = playedCountTitle;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtendedCouponProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false gives the row layout params from parent without adding
    // it. addView below handles attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_extended_coupon_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtendedCouponProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The root itself serves as container, with no id lookup. This cast runs before any id is
      // set, so a root that is not a ConstraintLayout fails with ClassCastException instead of the
      // missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups follow a fixed order from flAvatar to tvUserName. If ivCups and tvUserName are
      // both absent, the break at ivCups fires and only ivCups is reported.
      id = ViewIds.flAvatar;
      FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = ViewIds.ivAvatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.ivCups;
      ImageView cups = ViewBindings.findChildViewById(rootView, id);
      if (cups == null) {
        break missingId;
      }

      id = ViewIds.ivNotApproved;
      ImageView notApproved = ViewBindings.findChildViewById(rootView, id);
      if (notApproved == null) {
        break missingId;
      }

      id = ViewIds.llPlayedCount;
      LinearLayout playedCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (playedCountLayout == null) {
        break missingId;
      }

      id = ViewIds.tvFollowerCount;
      TextView followerCount = ViewBindings.findChildViewById(rootView, id);
      if (followerCount == null) {
        break missingId;
      }

      id = ViewIds.tvMostPlayed;
      TextView mostPlayed = ViewBindings.findChildViewById(rootView, id);
      if (mostPlayed == null) {
        break missingId;
      }

      id = ViewIds.tvPlayedCount;
      TextView playedCount = ViewBindings.findChildViewById(rootView, id);
      if (playedCount == null) {
        break missingId;
      }

      id = ViewIds.tvPlayedCountTitle;
      TextView playedCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (playedCountTitle == null) {
        break missingId;
      }

      id = ViewIds.tvUserName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as container, so both fields refer to
      // one view.
      return new ItemExtendedCouponProfileBinding((ConstraintLayout) rootView, container,
          avatarFrame, avatar, cups, notApproved, playedCountLayout, followerCount, mostPlayed,
          playedCount, playedCountTitle, userName);
    }
    // getResourceName turns the recorded int id into its package:type/name form for the message.
    // The thrown type is NullPointerException, raised here rather than by the lookup itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
