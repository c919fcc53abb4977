/*
 * Gives typed access to a coupon header laid out in a ConstraintLayout. inflate creates the views
 * and optionally adds them to the parent before delegating to bind. bind casts the root and then
 * finds four required descendants by id, in order. Every lookup must succeed before the private
 * constructor runs, so each field of a returned binding is non-null.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;

public final class CouponSingleHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind fills it by casting the root rather than by
   * searching for an id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View line;

  @NonNull
  public final View lineStart;

  @NonNull
  public final TextView tvLegTitle;

  @NonNull
  public final TextView tvRaceHour;

  private CouponSingleHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View line, @NonNull View lineStart,
      @NonNull TextView tvLegTitle, @NonNull TextView tvRaceHour) {
    this.rootView = rootView;
    this.container = container;
    this.line = line;
    this.lineStart = lineStart;
    this.tvLegTitle = tvLegTitle;
    this.tvRaceHour = tvRaceHour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponSingleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and parent must then be
    // non-null. Inflating with attach set to false still applies the parent's layout params.
    View root = inflater.inflate(LayoutIds.item_bet_buddy_coupon_single_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponSingleHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The resource is named line_start while the field is lineStart, so an error for this view
      // shows line_start.
      id = ViewIds.line_start;
      View lineStart = ViewBindings.findChildViewById(rootView, id);
      if (lineStart == null) {
        break missingId;
      }

      id = ViewIds.tvLegTitle;
      TextView tvLegTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLegTitle == null) {
        break missingId;
      }

      id = ViewIds.tvRaceHour;
      TextView tvRaceHour = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceHour == null) {
        break missingId;
      }

      return new CouponSingleHeaderBinding((ConstraintLayout) rootView, container, line, lineStart,
          tvLegTitle, tvRaceHour);
    }
    // id still holds the lookup that broke out of the block, so the message names the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
