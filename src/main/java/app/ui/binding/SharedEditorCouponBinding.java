/*
 * View binding for a shared editor coupon item whose root is a ConstraintLayout, holding 25
 * descendant views found by id. inflate builds the layout without attaching it, adds it to the
 * parent only when asked, and hands the root to bind. bind looks up each id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. Only when every lookup
 * succeeds does it build the binding. All fields are final and set once, so a binding never
 * changes after creation.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

public final class SharedEditorCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier brAfterLabel;

  /**
   * Exposed directly, and no listener is set in this class, so click handling must be attached by
   * callers.
   */
  @NonNull
  public final Button btnPlayNow;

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
  public final ImageView ivBrasaTraInfoIcon;

  /**
   * Typed as plain View, so any view class with this id is accepted and only View methods are
   * available.
   */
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
  public final TextView tvStartOfBridaTor;

  @NonNull
  public final TextView tvStartOfBridaTorTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private SharedEditorCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier brAfterLabel, @NonNull Button btnPlayNow,
      @NonNull ConstraintLayout couponInfoLayout, @NonNull TextView couponType,
      @NonNull TextView editorName, @NonNull TextView editorNameTitle,
      @NonNull ImageView iconOrtak6li, @NonNull ImageView ivBrasaTraInfoIcon,
      @NonNull View line, @NonNull View lineEndResult, @NonNull View lineStartResult,
      @NonNull TextView quantity, @NonNull TextView quantityText, @NonNull TextView results,
      @NonNull ConstraintLayout resultsLayout, @NonNull TextView resultsTv,
      @NonNull LinearLayout table, @NonNull TextView tvCouponAmount,
      @NonNull TextView tvCouponAmountText, @NonNull TextView tvPartialCouponAmount,
      @NonNull TextView tvPartialCouponAmountText, @NonNull TextView tvPlaceOfBridaTor,
      @NonNull TextView tvPlaceOfBridaTorTitle, @NonNull TextView tvStartOfBridaTor,
      @NonNull TextView tvStartOfBridaTorTitle) {
    this.rootView = rootView;
    this.brAfterLabel = brAfterLabel;
    this.btnPlayNow = btnPlayNow;
    this.couponInfoLayout = couponInfoLayout;
    this.couponType = couponType;
    this.editorName = editorName;
    this.editorNameTitle = editorNameTitle;
    this.iconOrtak6li = iconOrtak6li;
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
    this.tvStartOfBridaTor = tvStartOfBridaTor;
    this.tvStartOfBridaTorTitle = tvStartOfBridaTorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedEditorCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added afterwards, so parent still supplies
    // layout parameters. When attachToParent is true, parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_hr_shared_editor_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedEditorCouponBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up so that, after a break, the error path can name the
    // view that was absent.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call. When
    // several ids are absent, lookup order decides which one is reported.
    missingId: {
      id = R.id.brAfterLabel;
      // findChildViewById searches rootView's descendants and returns null when the id is absent.
      // A view of the wrong class instead fails with ClassCastException at this assignment and
      // never reaches the missing-id path.
      Barrier brAfterLabel = ViewBindings.findChildViewById(rootView, id);
      if (brAfterLabel == null) {
        break missingId;
      }

      id = R.id.btn_play_now;
      Button btnPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayNow == null) {
        break missingId;
      }

      id = R.id.coupon_info_layout;
      ConstraintLayout couponInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponInfoLayout == null) {
        break missingId;
      }

      id = R.id.coupon_type;
      TextView couponType = ViewBindings.findChildViewById(rootView, id);
      if (couponType == null) {
        break missingId;
      }

      id = R.id.editor_name;
      TextView editorName = ViewBindings.findChildViewById(rootView, id);
      if (editorName == null) {
        break missingId;
      }

      id = R.id.editor_name_title;
      TextView editorNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (editorNameTitle == null) {
        break missingId;
      }

      id = R.id.icon_ortak6li;
      ImageView iconOrtak6li = ViewBindings.findChildViewById(rootView, id);
      if (iconOrtak6li == null) {
        break missingId;
      }

      id = R.id.ivBrasaTraInfoIcon;
      ImageView ivBrasaTraInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBrasaTraInfoIcon == null) {
        break missingId;
      }

      id = R.id.line;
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
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.results;
      TextView results = ViewBindings.findChildViewById(rootView, id);
      if (results == null) {
        break missingId;
      }

      id = R.id.results_layout;
      ConstraintLayout resultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultsLayout == null) {
        break missingId;
      }

      id = R.id.results_tv;
      TextView resultsTv = ViewBindings.findChildViewById(rootView, id);
      if (resultsTv == null) {
        break missingId;
      }

      id = R.id.table;
      // A LinearLayout is required here, so a different layout type under this id fails the cast
      // rather than being reported as missing.
      LinearLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tvCouponAmount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tvCouponAmountText;
      TextView tvCouponAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmountText == null) {
        break missingId;
      }

      id = R.id.tvPartialCouponAmount;
      TextView tvPartialCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPartialCouponAmount == null) {
        break missingId;
      }

      id = R.id.tvPartialCouponAmountText;
      TextView tvPartialCouponAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tvPartialCouponAmountText == null) {
        break missingId;
      }

      id = R.id.tvPlaceOfBridaTor;
      TextView tvPlaceOfBridaTor = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOfBridaTor == null) {
        break missingId;
      }

      id = R.id.tvPlaceOfBridaTorTitle;
      TextView tvPlaceOfBridaTorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOfBridaTorTitle == null) {
        break missingId;
      }

      id = R.id.tvStartOfBridaTor;
      TextView tvStartOfBridaTor = ViewBindings.findChildViewById(rootView, id);
      if (tvStartOfBridaTor == null) {
        break missingId;
      }

      id = R.id.tvStartOfBridaTorTitle;
      TextView tvStartOfBridaTorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartOfBridaTorTitle == null) {
        break missingId;
      }

      // Reached only when no break was taken, meaning all 25 lookups returned non-null.
      return new SharedEditorCouponBinding((ConstraintLayout) rootView, brAfterLabel, btnPlayNow,
          couponInfoLayout, couponType, editorName, editorNameTitle, iconOrtak6li,
          ivBrasaTraInfoIcon, line, lineEndResult, lineStartResult, quantity, quantityText,
          results, resultsLayout, resultsTv, table, tvCouponAmount, tvCouponAmountText,
          tvPartialCouponAmount, tvPartialCouponAmountText, tvPlaceOfBridaTor,
          tvPlaceOfBridaTorTitle, tvStartOfBridaTor, tvStartOfBridaTorTitle);
    }
    // The id is turned into its resource name for the message, in the form
    // "com.teldadex:id/btn_play_now".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying only the first absent id in lookup
    // order, so fixing one id may reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
