/*
 * Gives typed access to the tjk_shared_filter_bottom_sheet_dialog layout: a ConstraintLayout root
 * holding apply and clear buttons, a drag handle, three headings and three selection views.
 * inflate inflates unattached, optionally adds the root to the parent, and hands it to bind, which
 * looks up nine children in a fixed order and either builds the binding or throws. Two children
 * share the TjkSharedFilterSelection type and one is a TjkSharedFilterChipsSelection.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldadex.R;
import com.teldadex.bridator.premade_coupons.ui.shared.filter.TjkSharedFilterChipsSelection;
import com.teldadex.bridator.premade_coupons.ui.shared.filter.TjkSharedFilterSelection;

public final class TjkSharedFilterBottomSheetBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AppCompatButton applyButton;

  @NonNull public final AppCompatButton clearButton;

  @NonNull public final AppCompatImageView dragHandle;

  @NonNull public final AppCompatTextView couponStatusText;

  @NonNull public final AppCompatTextView racesText;

  @NonNull public final AppCompatTextView shareoutText;

  /**
   * couponStatusSelection and raceSelection have the same type and are told apart only by their
   * ids.
   */
  @NonNull public final TjkSharedFilterSelection couponStatusSelection;

  @NonNull public final TjkSharedFilterSelection raceSelection;

  @NonNull public final TjkSharedFilterChipsSelection shareoutSelection;

  /**
   * Private, so instances come only from bind, which has checked each of the nine children for
   * null.
   */
  private TjkSharedFilterBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyButton, @NonNull AppCompatButton clearButton,
      @NonNull AppCompatImageView dragHandle, @NonNull AppCompatTextView couponStatusText,
      @NonNull AppCompatTextView racesText, @NonNull AppCompatTextView shareoutText,
      @NonNull TjkSharedFilterSelection couponStatusSelection,
      @NonNull TjkSharedFilterSelection raceSelection,
      @NonNull TjkSharedFilterChipsSelection shareoutSelection) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.clearButton = clearButton;
    this.dragHandle = dragHandle;
    this.couponStatusText = couponStatusText;
    this.racesText = racesText;
    this.shareoutText = shareoutText;
    this.couponStatusSelection = couponStatusSelection;
    this.raceSelection = raceSelection;
    this.shareoutSelection = shareoutSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TjkSharedFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflated view as the layout root; the manual addView gives the same
    // attachment when requested.
    View root = inflater.inflate(R.layout.tjk_shared_filter_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TjkSharedFilterBottomSheetBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it holds the id that was not found;
    // lookups run in declaration order and stop at the first gap.
    int id;
    missingId: {
      // The two buttons come first, so a layout missing both reports btnApply.
      id = R.id.btnApply;
      AppCompatButton applyButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.btnClear;
      AppCompatButton clearButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.ivDragHandle;
      AppCompatImageView dragHandle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.tvCouponStatus;
      AppCompatTextView couponStatusText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (couponStatusText == null) {
        break missingId;
      }

      id = R.id.tvRaces;
      AppCompatTextView racesText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (racesText == null) {
        break missingId;
      }

      id = R.id.tvShareout;
      AppCompatTextView shareoutText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (shareoutText == null) {
        break missingId;
      }

      // The selection views are cast to their custom types; a child with the right id but a
      // different class throws ClassCastException rather than the missing-id error.
      id = R.id.viewCouponStatusSelection;
      TjkSharedFilterSelection couponStatusSelection = (TjkSharedFilterSelection) ViewBindings.findChildViewById(rootView, id);
      if (couponStatusSelection == null) {
        break missingId;
      }

      id = R.id.viewRaceSelection;
      TjkSharedFilterSelection raceSelection = (TjkSharedFilterSelection) ViewBindings.findChildViewById(rootView, id);
      if (raceSelection == null) {
        break missingId;
      }

      id = R.id.viewShareoutSelection;
      TjkSharedFilterChipsSelection shareoutSelection = (TjkSharedFilterChipsSelection) ViewBindings.findChildViewById(rootView, id);
      if (shareoutSelection == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root is cast here, after the child checks,
      // so a wrong root type surfaces only once every id is present.
      return new TjkSharedFilterBottomSheetBinding((ConstraintLayout) rootView, applyButton,
          clearButton, dragHandle, couponStatusText, racesText, shareoutText, couponStatusSelection,
          raceSelection, shareoutSelection);
    }
    // getResourceName supplies the readable name used in the message, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
