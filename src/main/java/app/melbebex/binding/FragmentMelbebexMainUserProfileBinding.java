/*
 * Collects typed references to the user profile layout: follow and unfollow buttons, avatar, two
 * status icons, a nested login-required binding, header, coupon list, refresh wrapper,
 * notification toggle, top bar and three text views. bind resolves fourteen ids in a fixed order,
 * wraps one of them in a LoginRequiredBinding, and throws naming the first id it cannot find.
 * inflate creates the layout and then calls bind. The private constructor only stores the resolved
 * references.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teldadex.common.ui.view.ClickableDisabledToggleButton;
import com.teldadex.common.ui.view.CustomTopView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding2.LoginRequiredBinding;
import app.navigation.LayoutIds;
import app.navigation.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMelbebexMainUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button followButton;

  @NonNull
  public final Button unfollowButton;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView cupsIcon;

  @NonNull
  public final ImageView notApprovedIcon;

  /**
   * Holds the nested binding built over the view with id loginRequiredView, not that view itself.
   */
  @NonNull
  public final LoginRequiredBinding loginRequired;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView couponsList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ClickableDisabledToggleButton notificationSwitch;

  /**
   * Unlike the comments screen binding, which wraps its top view in a HeaderBinding, this one
   * stores the view with id top directly as a CustomTopView.
   */
  @NonNull
  public final CustomTopView topBar;

  @NonNull
  public final TextView followerCount;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind or inflate, which pass a non-null value for each of
   * the fifteen arguments.
   */
  private FragmentMelbebexMainUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button followButton, @NonNull Button unfollowButton,
      @NonNull CircleImageView avatar, @NonNull ImageView cupsIcon,
      @NonNull ImageView notApprovedIcon, @NonNull LoginRequiredBinding loginRequired,
      @NonNull ConstraintLayout headerLayout, @NonNull RecyclerView couponsList,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ClickableDisabledToggleButton notificationSwitch, @NonNull CustomTopView topBar,
      @NonNull TextView followerCount, @NonNull TextView noDataText,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.unfollowButton = unfollowButton;
    this.avatar = avatar;
    this.cupsIcon = cupsIcon;
    this.notApprovedIcon = notApprovedIcon;
    this.loginRequired = loginRequired;
    this.headerLayout = headerLayout;
    this.couponsList = couponsList;
    this.refreshLayout = refreshLayout;
    this.notificationSwitch = notificationSwitch;
    this.topBar = topBar;
    this.followerCount = followerCount;
    this.noDataText = noDataText;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMelbebexMainUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and id always holds the one being checked. Example: with
    // btnFollow, btnUnFollow and ivAvatar found but ivCups absent, the block exits and the message
    // names ivCups.
    missingId: {
      id = ViewIds.btnFollow;
      Button followButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = ViewIds.btnUnFollow;
      Button unfollowButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (unfollowButton == null) {
        break missingId;
      }

      id = ViewIds.ivAvatar;
      // ivAvatar is cast to CircleImageView. A view with that id of another type raises
      // ClassCastException instead of the missing-view message.
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.ivCups;
      ImageView cupsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cupsIcon == null) {
        break missingId;
      }

      id = ViewIds.ivNotApproved;
      ImageView notApprovedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notApprovedIcon == null) {
        break missingId;
      }

      id = ViewIds.loginRequiredView;
      // Fetched untyped; LoginRequiredBinding.bind is reached only after the null check.
      View loginRequired = ViewBindings.findChildViewById(rootView, id);
      if (loginRequired == null) {
        break missingId;
      }
      // The nested bind runs before rlHeader and the eight lookups after it.
      LoginRequiredBinding binding_loginRequired = LoginRequiredBinding.bind(loginRequired);

      id = ViewIds.rlHeader;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ViewIds.rvCoupons;
      RecyclerView couponsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (couponsList == null) {
        break missingId;
      }

      id = ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.tbNotificationSwitch;
      ClickableDisabledToggleButton notificationSwitch =
          (ClickableDisabledToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = ViewIds.top;
      CustomTopView topBar = (CustomTopView) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = ViewIds.tvFollowerCount;
      TextView followerCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followerCount == null) {
        break missingId;
      }

      id = ViewIds.tvNoData;
      TextView noDataText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = ViewIds.tvUserName;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root happens only after all fourteen lookups succeed.
      return new FragmentMelbebexMainUserProfileBinding((ConstraintLayout) rootView, followButton,
          unfollowButton, avatar, cupsIcon, notApprovedIcon, binding_loginRequired, headerLayout,
          couponsList, refreshLayout, notificationSwitch, topBar, followerCount, noDataText,
          userName);
    }
    // getResourceName turns the numeric id left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMelbebexMainUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater with attachToRoot false, so it shapes the root's layout
    // params without adding the view.
    View root = inflater.inflate(LayoutIds.fragment_melbebex_main_user_profile, parent, false);
    // When attachToParent is true, parent must not be null. The root is added before bind, so it
    // stays in parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
