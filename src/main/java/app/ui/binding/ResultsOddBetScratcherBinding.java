/*
 * Binds a results row on a constraint root holding paired title and value texts for absoluteTotal,
 * closingTime, lastOdd and openingOdd, a horseName text and a bottom line view. inflate builds the
 * row detached and optionally attaches it. bind then finds the ten children by id in a fixed order
 * and stops with a NullPointerException at the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

public final class ResultsOddBetScratcherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView absoluteTotalTitleText;

  @NonNull
  public final TextView absoluteTotalValueText;

  @NonNull
  public final TextView closingTimeTitleText;

  @NonNull
  public final TextView closingTimeValueText;

  @NonNull
  public final TextView horseNameText;

  @NonNull
  public final TextView lastOddTitleText;

  @NonNull
  public final TextView lastOddValueText;

  @NonNull
  public final TextView openingOddTitleText;

  @NonNull
  public final TextView openingOddValueText;

  @NonNull
  public final View bottomLineView;

  private ResultsOddBetScratcherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView absoluteTotalTitleText, @NonNull TextView absoluteTotalValueText,
      @NonNull TextView closingTimeTitleText, @NonNull TextView closingTimeValueText,
      @NonNull TextView horseNameText, @NonNull TextView lastOddTitleText,
      @NonNull TextView lastOddValueText, @NonNull TextView openingOddTitleText,
      @NonNull TextView openingOddValueText, @NonNull View bottomLineView) {
    this.rootView = rootView;
    this.absoluteTotalTitleText = absoluteTotalTitleText;
    this.absoluteTotalValueText = absoluteTotalValueText;
    this.closingTimeTitleText = closingTimeTitleText;
    this.closingTimeValueText = closingTimeValueText;
    this.horseNameText = horseNameText;
    this.lastOddTitleText = lastOddTitleText;
    this.lastOddValueText = lastOddValueText;
    this.openingOddTitleText = openingOddTitleText;
    this.openingOddValueText = openingOddValueText;
    this.bottomLineView = bottomLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsOddBetScratcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters; when attachToParent is
    // true the parent must be non-null for the addView call below.
    View view = inflater.inflate(R.layout.item_hr_results_fixed_odd_bet_scratcher, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ResultsOddBetScratcherBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in the order the fields are declared; id is set before each one, so a
    // break out of this labelled block leaves id on the failing child.
    missingId: {
      id = R.id.tvAbsoluteTotalTitle;
      TextView absoluteTotalTitleText = ViewBindings.findChildViewById(rootView, id);
      if (absoluteTotalTitleText == null) {
        break missingId;
      }

      // Title and value views are looked up separately, so a layout that has the title but lacks
      // its value still fails, and the failure names the value's id.
      id = R.id.tvAbsoluteTotalValue;
      TextView absoluteTotalValueText = ViewBindings.findChildViewById(rootView, id);
      if (absoluteTotalValueText == null) {
        break missingId;
      }

      id = R.id.tvClosingTimeTitle;
      TextView closingTimeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (closingTimeTitleText == null) {
        break missingId;
      }

      id = R.id.tvClosingTimeValue;
      TextView closingTimeValueText = ViewBindings.findChildViewById(rootView, id);
      if (closingTimeValueText == null) {
        break missingId;
      }

      // tvHorseName is looked up between the closing time and last odd pairs, so a failure here
      // means the four absolute total and closing time lookups already succeeded.
      id = R.id.tvHorseName;
      TextView horseNameText = ViewBindings.findChildViewById(rootView, id);
      if (horseNameText == null) {
        break missingId;
      }

      id = R.id.tvLastOddTitle;
      TextView lastOddTitleText = ViewBindings.findChildViewById(rootView, id);
      if (lastOddTitleText == null) {
        break missingId;
      }

      id = R.id.tvLastOddValue;
      TextView lastOddValueText = ViewBindings.findChildViewById(rootView, id);
      if (lastOddValueText == null) {
        break missingId;
      }

      id = R.id.tvOpeningOddTitle;
      TextView openingOddTitleText = ViewBindings.findChildViewById(rootView, id);
      if (openingOddTitleText == null) {
        break missingId;
      }

      id = R.id.tvOpeningOddValue;
      TextView openingOddValueText = ViewBindings.findChildViewById(rootView, id);
      if (openingOddValueText == null) {
        break missingId;
      }

      // vBottomLine is the only child typed as a plain View; it is checked last, so it is reported
      // only if all nine text views exist.
      id = R.id.vBottomLine;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field declarations;
      // nine of them are TextViews, so a misordered pair would compile yet fill the wrong field.
      return new ResultsOddBetScratcherBinding((ConstraintLayout) rootView, absoluteTotalTitleText,
          absoluteTotalValueText, closingTimeTitleText, closingTimeValueText, horseNameText,
          lastOddTitleText, lastOddValueText, openingOddTitleText, openingOddValueText,
          bottomLineView);
    }
    // Reached only through a break, with id still holding the first missing child, for example
    // tvLastOddValue when every earlier lookup succeeded; its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
