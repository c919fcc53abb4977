/*
 * Binds one list-item layout for a shared coupon: a ConstraintLayout root holding text fields for
 * the editor, amounts, dates, quantity and results, plus several images, plain views, a barrier, a
 * button and nested layouts. inflate builds the tree from the layout resource, adds it to a parent
 * if asked, and passes the root to bind. bind looks up 29 child views by ID in a fixed order and
 * stops at the first one that is absent. Only when all are found does it build the holder through
 * the private constructor; a missing view ends in a NullPointerException whose message carries
 * that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

public final class ItemHrSharedMemberCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier brAfterLabel;

  @NonNull
  public final Button btnPlayNow;

  @NonNull
  public final ConstraintLayout shareOutLockedLayout;

  @NonNull
  public final ConstraintLayout couponInfoLayout;

  @NonNull
  public final TextView couponType;

  @NonNull
  public final TextView editorName;

  @NonNull
  public final TextView editorNameTitle;

  @NonNull
  public final ImageView iconOrtak6li;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final ImageView ivBrasaTraInfoIcon;

  @NonNull
  public final View line;

  @NonNull
  public final View lineEndResult;

  @NonNull
  public final View lineStartResult;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView results;

  @NonNull
  public final ConstraintLayout resultsLayout;

  @NonNull
  public final TextView resultsTv;

  @NonNull
  public final LinearLayout table;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponAmountText;

  @NonNull
  public final TextView tvPartialCouponAmount;

  @NonNull
  public final TextView tvPartialCouponAmountText;

  @NonNull
  public final TextView tvPlaceOfBridaTor;

  @NonNull
  public final TextView tvPlaceOfBridaTorTitle;

  @NonNull
  public final TextView tvRemainingPay;

  @NonNull
  public final TextView tvSharedDate;

  @NonNull
  public final TextView tvStartOfBridaTor;

  @NonNull
  public final TextView tvStartOfBridaTorTitle;

  /**
   * Private, so bind is the only way to build an instance, which means every field points at a
   * view that was actually found.
   */
  private ItemHrSharedMemberCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier brAfterLabel, @NonNull Button btnPlayNow,
      @NonNull ConstraintLayout shareOutLockedLayout, @NonNull ConstraintLayout couponInfoLayout,
      @NonNull TextView couponType, @NonNull TextView editorName,
      @NonNull TextView editorNameTitle, @NonNull ImageView iconOrtak6li,
      @NonNull AppCompatImageView ivLock, @NonNull ImageView ivBrasaTraInfoIcon,
      @NonNull View line, @NonNull View lineEndResult, @NonNull View lineStartResult,
      @NonNull TextView quantity, @NonNull TextView quantityText, @NonNull TextView results,
      @NonNull ConstraintLayout resultsLayout, @NonNull TextView resultsTv,
      @NonNull LinearLayout table, @NonNull TextView tvCouponAmount,
      @NonNull TextView tvCouponAmountText, @NonNull TextView tvPartialCouponAmount,
      @NonNull TextView tvPartialCouponAmountText, @NonNull TextView tvPlaceOfBridaTor,
      @NonNull TextView tvPlaceOfBridaTorTitle, @NonNull TextView tvRemainingPay,
      @NonNull TextView tvSharedDate, @NonNull TextView tvStartOfBridaTor,
      @NonNull TextView tvStartOfBridaTorTitle) {
    // Only stores references; no view is read or changed here.
    this.rootView = rootView;
    this.brAfterLabel = brAfterLabel;
    this.btnPlayNow = btnPlayNow;
    this.shareOutLockedLayout = shareOutLockedLayout;
    this.couponInfoLayout = couponInfoLayout;
    this.couponType = couponType;
    this.editorName = editorName;
    this.editorNameTitle = editorNameTitle;
    this.iconOrtak6li = iconOrtak6li;
    this.ivLock = ivLock;
    this.ivBrasaTraInfoIcon = ivBrasaTraInfoIcon;
    this.line = line;
    this.lineEndResult = lineEndResult;
    this.lineStartResult = lineStartResult;
    this.quantity = quantity;
    this.quantityText = quantityText;
    this.results = results;
    this.resultsLayout = resultsLayout;
    this.resultsTv = resultsTv;
    this.table = table;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponAmountText = tvCouponAmountText;
    this.tvPartialCouponAmount = tvPartialCouponAmount;
    this.tvPartialCouponAmountText = tvPartialCouponAmountText;
    this.tvPlaceOfBridaTor = tvPlaceOfBridaTor;
    this.tvPlaceOfBridaTorTitle = tvPlaceOfBridaTorTitle;
    this.tvRemainingPay = tvRemainingPay;
    this.tvSharedDate = tvSharedDate;
    this.tvStartOfBridaTor = tvStartOfBridaTor;
    this.tvStartOfBridaTorTitle = tvStartOfBridaTorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that was passed to bind, the top of this item's view tree.
    return rootView;
  }

  @NonNull
  public static ItemHrSharedMemberCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater take the root's layout params from it,
    // and keeps the view from being added twice when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hr_shared_member_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so a missing ID throws only after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemHrSharedMemberCouponBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step stores its ID in id before the lookup, so when a lookup returns null and breaks
    // out, id still names that view. For example, if btn_play_now is absent, brAfterLabel is
    // found, id is set to R.id.btn_play_now, the lookup returns null, and the message reports that
    // name; later views are never searched.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView but not rootView
      // itself, so an ID placed on the root would count as missing.
      id = R.id.brAfterLabel;
      // If the layout puts a different class on an ID, the casts throw ClassCastException rather
      // than the missing-view error.
      Barrier brAfterLabel = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (brAfterLabel == null) {
        break missingId;
      }

      id = R.id.btn_play_now;
      Button btnPlayNow = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPlayNow == null) {
        break missingId;
      }

      // The field name differs from its ID here, so a rename on either side must keep this R.id
      // reference in step with the layout.
      id = R.id.clShareOutLocked;
      ConstraintLayout shareOutLockedLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareOutLockedLayout == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor's parameters, so when several views are
      // missing, the first absent one in this sequence is the one reported.
      id = R.id.coupon_info_layout;
      ConstraintLayout couponInfoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (couponInfoLayout == null) {
        break missingId;
      }

      id = R.id.coupon_type;
      TextView couponType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponType == null) {
        break missingId;
      }

      id = R.id.editor_name;
      TextView editorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editorName == null) {
        break missingId;
      }

      id = R.id.editor_name_title;
      TextView editorNameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editorNameTitle == null) {
        break missingId;
      }

      id = R.id.icon_ortak6li;
      ImageView iconOrtak6li = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconOrtak6li == null) {
        break missingId;
      }

      id = R.id.ivLock;
      // AppCompatImageView is a subclass of ImageView, so the view on this ID must be that class
      // or a subclass of it; a plain ImageView would fail the cast.
      AppCompatImageView ivLock = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivBrasaTraInfoIcon;
      ImageView ivBrasaTraInfoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBrasaTraInfoIcon == null) {
        break missingId;
      }

      id = R.id.line;
      // These three views are kept as plain View, so no cast can fail here and only their absence
      // is checked.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_end_result;
      View lineEndResult = ViewBindings.findChildViewById(rootView, id);
      if (lineEndResult == null) {
        break missingId;
      }

      id = R.id.line_start_result;
      View lineStartResult = ViewBindings.findChildViewById(rootView, id);
      if (lineStartResult == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      TextView quantityText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.results;
      TextView results = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (results == null) {
        break missingId;
      }

      id = R.id.results_layout;
      ConstraintLayout resultsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (resultsLayout == null) {
        break missingId;
      }

      id = R.id.results_tv;
      TextView resultsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultsTv == null) {
        break missingId;
      }

      id = R.id.table;
      LinearLayout table = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tvCouponAmount;
      TextView tvCouponAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tvCouponAmountText;
      TextView tvCouponAmountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmountText == null) {
        break missingId;
      }

      id = R.id.tvPartialCouponAmount;
      TextView tvPartialCouponAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPartialCouponAmount == null) {
        break missingId;
      }

      id = R.id.tvPartialCouponAmountText;
      TextView tvPartialCouponAmountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPartialCouponAmountText == null) {
        break missingId;
      }

      id = R.id.tvPlaceOfBridaTor;
      TextView tvPlaceOfBridaTor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOfBridaTor == null) {
        break missingId;
      }

      id = R.id.tvPlaceOfBridaTorTitle;
      TextView tvPlaceOfBridaTorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOfBridaTorTitle == null) {
        break missingId;
      }

      id = R.id.tvRemainingPay;
      TextView tvRemainingPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingPay == null) {
        break missingId;
      }

      id = R.id.tvSharedDate;
      TextView tvSharedDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSharedDate == null) {
        break missingId;
      }

      id = R.id.tvStartOfBridaTor;
      TextView tvStartOfBridaTor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartOfBridaTor == null) {
        break missingId;
      }

      id = R.id.tvStartOfBridaTorTitle;
      TextView tvStartOfBridaTorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartOfBridaTorTitle == null) {
        break missingId;
      }

      // Reached only when all 29 lookups have succeeded; casting rootView assumes the item root is
      // a ConstraintLayout.
      return new ItemHrSharedMemberCouponBinding((ConstraintLayout) rootView, brAfterLabel,
          btnPlayNow, shareOutLockedLayout, couponInfoLayout, couponType, editorName,
          editorNameTitle, iconOrtak6li, ivLock, ivBrasaTraInfoIcon, line, lineEndResult,
          lineStartResult, quantity, quantityText, results, resultsLayout, resultsTv, table,
          tvCouponAmount, tvCouponAmountText, tvPartialCouponAmount, tvPartialCouponAmountText,
          tvPlaceOfBridaTor, tvPlaceOfBridaTorTitle, tvRemainingPay, tvSharedDate,
          tvStartOfBridaTor, tvStartOfBridaTorTitle);
    }
    // Falling out of the labeled block means a lookup failed; getResourceName turns the numeric id
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is thrown as a NullPointerException, callers that catch that type also catch a
    // layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
