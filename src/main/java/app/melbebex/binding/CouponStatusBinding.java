/*
 * Gives typed access to the coupon status view: a settings button, a status frame, status and date
 * texts, a view beside the time, and three share groups with matching icons and count texts.
 * inflate builds the layout unattached and passes its root to bind. bind looks up fourteen
 * children by id in a fixed order and stops at the first one absent with an exception naming it.
 * The root itself is cast and stored twice, as rootView and as container, so callers can reach it
 * either way.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;

public final class CouponStatusBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnSettings;

  /**
   * Alias of the root view, not a looked-up child; bind assigns it from a cast.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final AppCompatImageView ivCongratulations;

  @NonNull
  public final AppCompatImageView ivSharesComments;

  @NonNull
  public final AppCompatImageView ivSharesLike;

  @NonNull
  public final LinearLayout llSharesComment;

  @NonNull
  public final LinearLayout llSharesCongrulate;

  @NonNull
  public final LinearLayout llSharesLike;

  @NonNull
  public final TextView tvCouponDate;

  @NonNull
  public final TextView tvSharesCommentsCount;

  @NonNull
  public final TextView tvSharesCongratulateCount;

  @NonNull
  public final TextView tvSharesLikedCount;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final View viewNextToTime;

  /**
   * Parameter order differs from field order, since container comes after the three icons. Several
   * adjacent parameters share a type, so a swapped argument in bind would still compile and bind
   * the wrong view.
   */
  private CouponStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnSettings, @NonNull FrameLayout flStatus,
      @NonNull AppCompatImageView ivCongratulations, @NonNull AppCompatImageView ivSharesComments,
      @NonNull AppCompatImageView ivSharesLike, @NonNull ConstraintLayout container,
      @NonNull LinearLayout llSharesComment, @NonNull LinearLayout llSharesCongrulate,
      @NonNull LinearLayout llSharesLike, @NonNull TextView tvCouponDate,
      @NonNull TextView tvSharesCommentsCount, @NonNull TextView tvSharesCongratulateCount,
      @NonNull TextView tvSharesLikedCount, @NonNull AppCompatTextView tvStatus,
      @NonNull View viewNextToTime) {
    this.rootView = rootView;
    this.btnSettings = btnSettings;
    this.container = container;
    this.flStatus = flStatus;
    this.ivCongratulations = ivCongratulations;
    this.ivSharesComments = ivSharesComments;
    this.ivSharesLike = ivSharesLike;
    this.llSharesComment = llSharesComment;
    this.llSharesCongrulate = llSharesCongrulate;
    this.llSharesLike = llSharesLike;
    this.tvCouponDate = tvCouponDate;
    this.tvSharesCommentsCount = tvSharesCommentsCount;
    this.tvSharesCongratulateCount = tvSharesCongratulateCount;
    this.tvSharesLikedCount = tvSharesLikedCount;
    this.tvStatus = tvStatus;
    this.viewNextToTime = viewNextToTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the status view's own root for bind; the parent, if given, only
    // supplies layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(LayoutIds.item_bet_buddy_common_coupon_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponStatusBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view.
    // For example, if every view up to ivSharesLike is found but llSharesComment is not, id holds
    // ViewIds.llSharesComment at the break and the message names it.
    missingId: {
      id = ViewIds.btnSettings;
      ImageButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = ViewIds.flStatus;
      FrameLayout flStatus = ViewBindings.findChildViewById(rootView, id);
      if (flStatus == null) {
        break missingId;
      }

      id = ViewIds.ivCongratulations;
      AppCompatImageView ivCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (ivCongratulations == null) {
        break missingId;
      }

      id = ViewIds.ivSharesComments;
      AppCompatImageView ivSharesComments = ViewBindings.findChildViewById(rootView, id);
      if (ivSharesComments == null) {
        break missingId;
      }

      id = ViewIds.ivSharesLike;
      AppCompatImageView ivSharesLike = ViewBindings.findChildViewById(rootView, id);
      if (ivSharesLike == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException after the five lookups above succeed and before the rest are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.llSharesComment;
      LinearLayout llSharesComment = ViewBindings.findChildViewById(rootView, id);
      if (llSharesComment == null) {
        break missingId;
      }

      id = ViewIds.llSharesCongrulate;
      LinearLayout llSharesCongrulate = ViewBindings.findChildViewById(rootView, id);
      if (llSharesCongrulate == null) {
        break missingId;
      }

      id = ViewIds.llSharesLike;
      LinearLayout llSharesLike = ViewBindings.findChildViewById(rootView, id);
      if (llSharesLike == null) {
        break missingId;
      }

      id = ViewIds.tvCouponDate;
      TextView tvCouponDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDate == null) {
        break missingId;
      }

      id = ViewIds.tvSharesCommentsCount;
      TextView tvSharesCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSharesCommentsCount == null) {
        break missingId;
      }

      id = ViewIds.tvSharesCongratulateCount;
      TextView tvSharesCongratulateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSharesCongratulateCount == null) {
        break missingId;
      }

      id = ViewIds.tvSharesLikedCount;
      TextView tvSharesLikedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSharesLikedCount == null) {
        break missingId;
      }

      id = ViewIds.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = ViewIds.viewNextToTime;
      View viewNextToTime = ViewBindings.findChildViewById(rootView, id);
      if (viewNextToTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with container after ivSharesLike; the first
      // argument and container are the same object.
      return new CouponStatusBinding((ConstraintLayout) rootView, btnSettings, flStatus,
          ivCongratulations, ivSharesComments, ivSharesLike, container, llSharesComment,
          llSharesCongrulate, llSharesLike, tvCouponDate, tvSharesCommentsCount,
          tvSharesCongratulateCount, tvSharesLikedCount, tvStatus, viewNextToTime);
    }
    // Reached only through a break; getResourceName resolves the stored id to its name, and an id
    // the resources do not know would throw there instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
