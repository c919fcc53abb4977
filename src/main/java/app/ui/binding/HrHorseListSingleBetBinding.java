/*
 * Holds typed references to the item_hr_horse_list_fob_ikili_single_bet layout: a ConstraintLayout
 * root with a ratio text, a rate icon and a combination text. inflate always routes through bind,
 * which checks the three children in order and throws a NullPointerException naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldadex.R;

public final class HrHorseListSingleBetBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AppCompatTextView hrBetHorseListRatio;

  /**
   * Same object as the root view; bind fills both from the one root.
   */
  @NonNull public final ConstraintLayout layout;

  @NonNull public final AppCompatImageView rateIcon;

  @NonNull public final TextView tvCombinationText;

  private HrHorseListSingleBetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView hrBetHorseListRatio, @NonNull ConstraintLayout layout,
      @NonNull AppCompatImageView rateIcon, @NonNull TextView tvCombinationText) {
    this.rootView = rootView;
    this.hrBetHorseListRatio = hrBetHorseListRatio;
    this.layout = layout;
    this.rateIcon = rateIcon;
    this.tvCombinationText = tvCombinationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HrHorseListSingleBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root manually when attachToParent is true, so bind always
    // gets the layout root.
    View root = inflater.inflate(R.layout.item_hr_horse_list_fob_ikili_single_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrHorseListSingleBetBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it names the child that was missing.
    int id;
    missingId: {
      id = R.id.hrBetHorseListRatio;
      AppCompatTextView hrBetHorseListRatio = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (hrBetHorseListRatio == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as layout, so a root that is not a ConstraintLayout
      // fails with ClassCastException before the rate icon is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.rate_icon;
      AppCompatImageView rateIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (rateIcon == null) {
        break missingId;
      }

      id = R.id.tvCombinationText;
      TextView tvCombinationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCombinationText == null) {
        break missingId;
      }

      return new HrHorseListSingleBetBinding((ConstraintLayout) rootView, hrBetHorseListRatio,
          layout, rateIcon, tvCombinationText);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
