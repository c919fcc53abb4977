/*
 * Gives typed access to the four text options of the settings dialog layout. Both inflate paths
 * end in bind, which finds all four by id under a LinearLayout root and fails on the first one
 * absent. The overload without a parent leaves the view unattached, so the caller must place it.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;

public final class MelbeBexSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvSettingsCloseToComment;

  @NonNull
  public final AppCompatTextView tvSettingsDeleteCoupon;

  @NonNull
  public final AppCompatTextView tvSettingsOpenToComment;

  @NonNull
  public final AppCompatTextView tvSettingsShareAllMembers;

  private MelbeBexSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvSettingsCloseToComment,
      @NonNull AppCompatTextView tvSettingsDeleteCoupon,
      @NonNull AppCompatTextView tvSettingsOpenToComment,
      @NonNull AppCompatTextView tvSettingsShareAllMembers) {
    this.rootView = rootView;
    this.tvSettingsCloseToComment = tvSettingsCloseToComment;
    this.tvSettingsDeleteCoupon = tvSettingsDeleteCoupon;
    this.tvSettingsOpenToComment = tvSettingsOpenToComment;
    this.tvSettingsShareAllMembers = tvSettingsShareAllMembers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MelbeBexSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and its layout attributes
    // have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MelbeBexSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the dialog layout's own root for bind;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.dialog_bet_buddy_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MelbeBexSettingsBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    // The lookup order is close, delete, open, share. id holds the id being searched, so if
    // tvSettingsDeleteCoupon is absent the message names it and the last two are never searched.
    missingId: {
      id = ViewIds.tvSettingsCloseToComment;
      AppCompatTextView tvSettingsCloseToComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsCloseToComment == null) {
        break missingId;
      }

      id = ViewIds.tvSettingsDeleteCoupon;
      AppCompatTextView tvSettingsDeleteCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsDeleteCoupon == null) {
        break missingId;
      }

      id = ViewIds.tvSettingsOpenToComment;
      AppCompatTextView tvSettingsOpenToComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsOpenToComment == null) {
        break missingId;
      }

      id = ViewIds.tvSettingsShareAllMembers;
      AppCompatTextView tvSettingsShareAllMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsShareAllMembers == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed.
      return new MelbeBexSettingsBinding((LinearLayout) rootView, tvSettingsCloseToComment,
          tvSettingsDeleteCoupon, tvSettingsOpenToComment, tvSettingsShareAllMembers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
