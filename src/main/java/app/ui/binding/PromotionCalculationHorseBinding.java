/*
 * Binds one horse row of a promotion calculation view by looking up each required child of the
 * row's root ConstraintLayout and keeping typed references to them. inflate builds the row from
 * its layout and passes it to bind, which walks the ids one by one. The first id not found stops
 * the walk, and its resource name goes into a NullPointerException, so a binding is returned only
 * when all nine children are present. Each call produces a new binding over the given views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldadex.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PromotionCalculationHorseBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View divider;

  public final AppCompatImageView ivInfo;

  public final AppCompatImageView ivStablemate;

  public final LinearLayout llWinnerInfo;

  public final ToggleButton tbHorseStatus;

  public final TextView tvHorseAgf;

  public final TextView tvHorseFinishNumber;

  public final TextView tvHorseName;

  public final TextView tvWinnerHorseInfo;

  private PromotionCalculationHorseBinding(ConstraintLayout rootView,
      View divider, AppCompatImageView ivInfo,
      AppCompatImageView ivStablemate, LinearLayout llWinnerInfo,
      ToggleButton tbHorseStatus, TextView tvHorseAgf,
      TextView tvHorseFinishNumber, TextView tvHorseName,
      TextView tvWinnerHorseInfo) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivInfo = ivInfo;
    this.ivStablemate = ivStablemate;
    this.llWinnerInfo = llWinnerInfo;
    this.tbHorseStatus = tbHorseStatus;
    this.tvHorseAgf = tvHorseAgf;
    this.tvHorseFinishNumber = tvHorseFinishNumber;
    this.tvHorseName = tvHorseName;
    this.tvWinnerHorseInfo = tvWinnerHorseInfo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PromotionCalculationHorseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout parameters, then adds the
    // view by hand. parent must be non-null when attachToParent is true, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.item_promotion_calculation_horse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PromotionCalculationHorseBinding bind(View rootView) {
    // Holds the id being checked, so when the labeled block is left by break it names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivStablemate;
      AppCompatImageView ivStablemate = ViewBindings.findChildViewById(rootView, id);
      if (ivStablemate == null) {
        break missingId;
      }

      // The layout id llWinnerHorseInfoDescription is stored in the llWinnerInfo field.
      id = R.id.llWinnerHorseInfoDescription;
      LinearLayout llWinnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llWinnerInfo == null) {
        break missingId;
      }

      id = R.id.tbHorseStatus;
      ToggleButton tbHorseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tbHorseStatus == null) {
        break missingId;
      }

      id = R.id.tvHorseAgf;
      TextView tvHorseAgf = ViewBindings.findChildViewById(rootView, id);
      if (tvHorseAgf == null) {
        break missingId;
      }

      id = R.id.tvHorseFinishNumber;
      TextView tvHorseFinishNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHorseFinishNumber == null) {
        break missingId;
      }

      id = R.id.tvHorseName;
      TextView tvHorseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHorseName == null) {
        break missingId;
      }

      id = R.id.tvWinnerHorseInfo;
      TextView tvWinnerHorseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerHorseInfo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless rootView is a ConstraintLayout.
      return new PromotionCalculationHorseBinding((ConstraintLayout) rootView, divider, ivInfo,
          ivStablemate, llWinnerInfo, tbHorseStatus, tvHorseAgf, tvHorseFinishNumber, tvHorseName,
          tvWinnerHorseInfo);
    }
    // Reached only through a break. For example, if ivStablemate is missing, id is
    // R.id.ivStablemate and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
