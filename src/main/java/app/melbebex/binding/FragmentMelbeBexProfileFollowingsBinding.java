/*
 * Binds the profile followings layout: a ConstraintLayout root holding a notification row with its
 * toggle and text, a RecyclerView, a SwipeRefreshLayout and a no-data text. bind checks seven ids
 * in a fixed order and stops at the first one that is absent, so only that id is named in the
 * exception. inflate builds the layout detached and always ends in bind. Two getters return the
 * list and the empty text under the names the screen uses.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.common.ui.view.ClickableDisabledToggleButton;

public final class FragmentMelbeBexProfileFollowingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final RecyclerView followingsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ClickableDisabledToggleButton notificationStatusToggle;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView noDataText;

  private FragmentMelbeBexProfileFollowingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout, @NonNull LinearLayout notificationLayout,
      @NonNull RecyclerView followingsRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ClickableDisabledToggleButton notificationStatusToggle,
      @NonNull TextView notificationText, @NonNull TextView noDataText) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.notificationLayout = notificationLayout;
    this.followingsRecyclerView = followingsRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.notificationStatusToggle = notificationStatusToggle;
    this.notificationText = notificationText;
    this.noDataText = noDataText;
  }

  /** The followings screen's names for the list and its empty text. */
  @NonNull
  public RecyclerView getRvFollowings() {
    return followingsRecyclerView;
  }

  @NonNull
  public TextView getTvNoData() {
    return noDataText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMelbeBexProfileFollowingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand when asked, so bind gets the layout root
    // and not the parent. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.fragment_bet_buddy_profile_followings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMelbeBexProfileFollowingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.clMain;
      // mainLayout is a child found by id, not the root. The root is the ConstraintLayout cast at
      // the end, so the two are different views.
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The notification fields come from the llMelbeBexNotification, tbMelbeBexNotificationStatus
      // and tvMelbeBexNotification ids. Renaming a field here does not rename its id in the
      // layout.
      id = ViewIds.llMelbeBexNotification;
      LinearLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = ViewIds.rvFollowings;
      RecyclerView followingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (followingsRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.swipeRefreshLayout;
      // Here the SwipeRefreshLayout is a child found by id, unlike the following-coupon binding,
      // where it is the root itself.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The view under tbMelbeBexNotificationStatus must be a ClickableDisabledToggleButton. Any
      // other type throws ClassCastException on assignment.
      id = ViewIds.tbMelbeBexNotificationStatus;
      ClickableDisabledToggleButton notificationStatusToggle =
          ViewBindings.findChildViewById(rootView, id);
      if (notificationStatusToggle == null) {
        break missingId;
      }

      id = ViewIds.tvMelbeBexNotification;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = ViewIds.tvNoData;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentMelbeBexProfileFollowingsBinding((ConstraintLayout) rootView, mainLayout,
          notificationLayout, followingsRecyclerView, swipeRefreshLayout, notificationStatusToggle,
          notificationText, noDataText);
    }
    // getResourceName gives the full package:type/entry name. If tvNoData were the one absent, id
    // would still hold ViewIds.tvNoData and the message would end with its id/tvNoData entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
