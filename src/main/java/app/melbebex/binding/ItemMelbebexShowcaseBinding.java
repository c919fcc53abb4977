/*
 * Binds one showcase row under a FrameLayout root: the profile, cups and not-approved images, a
 * layout block, and texts for order, user name, value, follower count and playable coupon count.
 * bind looks up the ten ids in order and stops at the first one absent, naming it in the
 * exception. The constructor fills two extra fields from the same views, so parts of the row can
 * be reached under two sets of names.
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

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.common.ui.view.OswaldTextView;

/**
 * Binds item_melbebex_showcase: ten required children under a FrameLayout root.
 */
public final class ItemMelbebexShowcaseBinding implements ViewBinding {
  /**
   * The row root returned by getRoot. It is none of the ten looked-up children, since
   * findChildViewById never matches the root itself.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView notApprovedImage;

  @NonNull
  public final ImageView showcaseCupsImage;

  @NonNull
  public final ImageView showcaseImage;

  @NonNull
  public final LinearLayout showcaseLayout;

  @NonNull
  public final TextView playableCouponCount;

  @NonNull
  public final TextView showcaseFollowerCount;

  @NonNull
  public final OswaldTextView showcaseOrder;

  @NonNull
  public final TextView showcaseUsername;

  @NonNull
  public final OswaldTextView showcaseValue;

  @NonNull
  public final TextView showcaseValueText;

  /** The showcase list's names for the profile image and the not-approved mark. */
  @NonNull
  public final ImageView ivShowcaseImage;

  @NonNull
  public final ImageView ivNotApproved;

  /**
   * Private, so only bind builds instances, after every lookup has succeeded.
   */
  private ItemMelbebexShowcaseBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView notApprovedImage, @NonNull ImageView showcaseCupsImage,
      @NonNull ImageView showcaseImage, @NonNull LinearLayout showcaseLayout,
      @NonNull TextView playableCouponCount, @NonNull TextView showcaseFollowerCount,
      @NonNull OswaldTextView showcaseOrder, @NonNull TextView showcaseUsername,
      @NonNull OswaldTextView showcaseValue, @NonNull TextView showcaseValueText) {
    this.rootView = rootView;
    this.notApprovedImage = notApprovedImage;
    this.showcaseCupsImage = showcaseCupsImage;
    this.showcaseImage = showcaseImage;
    this.showcaseLayout = showcaseLayout;
    this.playableCouponCount = playableCouponCount;
    this.showcaseFollowerCount = showcaseFollowerCount;
    this.showcaseOrder = showcaseOrder;
    this.showcaseUsername = showcaseUsername;
    this.showcaseValue = showcaseValue;
    this.showcaseValueText = showcaseValueText;
    // The alias fields are copied from the constructor arguments, not looked up again. So
    // ivShowcaseImage == showcaseImage and ivNotApproved == notApprovedImage for every instance.
    this.ivShowcaseImage = showcaseImage;
    this.ivNotApproved = notApprovedImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMelbebexShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the FrameLayout root as bind's input. attachToParent true calls
    // addView and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_melbebex_showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMelbebexShowcaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ivNotApproved is the same id name the comment and current-user items use. Each layout is
      // searched from its own root, so the shared name does not mix views across rows.
      id = ViewIds.ivNotApproved;
      ImageView notApprovedImage = ViewBindings.findChildViewById(rootView, id);
      if (notApprovedImage == null) {
        break missingId;
      }

      id = ViewIds.ivShowcaseCups;
      ImageView showcaseCupsImage = ViewBindings.findChildViewById(rootView, id);
      if (showcaseCupsImage == null) {
        break missingId;
      }

      id = ViewIds.ivShowcaseImage;
      ImageView showcaseImage = ViewBindings.findChildViewById(rootView, id);
      if (showcaseImage == null) {
        break missingId;
      }

      id = ViewIds.llShowcase;
      LinearLayout showcaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (showcaseLayout == null) {
        break missingId;
      }

      id = ViewIds.tvPlayableCouponCount;
      TextView playableCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (playableCouponCount == null) {
        break missingId;
      }

      id = ViewIds.tvShowcaseFollowerCount;
      TextView showcaseFollowerCount = ViewBindings.findChildViewById(rootView, id);
      if (showcaseFollowerCount == null) {
        break missingId;
      }

      // tvShowcaseOrder, like tvShowcaseValue below, is assigned to OswaldTextView. A plain
      // TextView under either id throws ClassCastException before the null check is reached.
      id = ViewIds.tvShowcaseOrder;
      OswaldTextView showcaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (showcaseOrder == null) {
        break missingId;
      }

      id = ViewIds.tvShowcaseUsername;
      TextView showcaseUsername = ViewBindings.findChildViewById(rootView, id);
      if (showcaseUsername == null) {
        break missingId;
      }

      id = ViewIds.tvShowcaseValue;
      OswaldTextView showcaseValue = ViewBindings.findChildViewById(rootView, id);
      if (showcaseValue == null) {
        break missingId;
      }

      id = ViewIds.tvShowcaseValueText;
      TextView showcaseValueText = ViewBindings.findChildViewById(rootView, id);
      if (showcaseValueText == null) {
        break missingId;
      }

      // The FrameLayout cast of the root happens last, after all ten children are found. The
      // constructor receives ten children, two of which it stores twice.
      return new ItemMelbebexShowcaseBinding((FrameLayout) rootView, notApprovedImage,
          showcaseCupsImage, showcaseImage, showcaseLayout, playableCouponCount,
          showcaseFollowerCount, showcaseOrder, showcaseUsername, showcaseValue,
          showcaseValueText);
    }
    // With tvShowcaseValueText absent, id still holds that id, and the message ends in its
    // package-qualified id/tvShowcaseValueText name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
