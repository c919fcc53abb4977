/*
 * Wraps a LinearLayout item showing a summary amount with its title, plus an update label and an
 * updated-time text. inflate builds the view and hands it to bind. bind requires all four
 * TextViews and either builds the binding or throws naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

public final class ResultsSummaryAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final TextView updateLabel;

  @NonNull
  public final TextView updatedTime;

  private ResultsSummaryAmountBinding(@NonNull LinearLayout rootView, @NonNull TextView amountText,
      @NonNull TextView amountTitle, @NonNull TextView updateLabel, @NonNull TextView updatedTime) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.amountTitle = amountTitle;
    this.updateLabel = updateLabel;
    this.updatedTime = updatedTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsSummaryAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view explicitly. A true attachToParent with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.item_results_summary_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultsSummaryAmountBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order tvSummaryAmount, tvSummaryAmountTitle, tvUpdateTimeLabel,
    // tvUpdatedTime. Leaving the block keeps the failing ID in id.
    missingId: {
      id = R.id.tvSummaryAmount;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tvSummaryAmountTitle;
      TextView amountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateTimeLabel;
      TextView updateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateLabel == null) {
        break missingId;
      }

      id = R.id.tvUpdatedTime;
      TextView updatedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updatedTime == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ResultsSummaryAmountBinding((LinearLayout) rootView, amountText, amountTitle,
          updateLabel, updatedTime);
    }
    // The message is built from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
