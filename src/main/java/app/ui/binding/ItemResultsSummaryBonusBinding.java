/*
 * Binds a ConstraintLayout row that holds a LinearLayout and two TextViews. inflate creates the
 * row and passes its root to bind. bind resolves three ids in order and either builds the binding
 * or throws NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

public final class ItemResultsSummaryBonusBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;
  @androidx.annotation.NonNull
  public final TextView betTypeText;
  @androidx.annotation.NonNull
  public final TextView prizeText;
  @androidx.annotation.NonNull
  public final LinearLayout unitPrizes;

  /**
   * Takes unitPrizes before betTypeText and prizeText, which differs from the field order. bind
   * passes the views in this constructor order.
   */
  private ItemResultsSummaryBonusBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull LinearLayout unitPrizes, @androidx.annotation.NonNull TextView betTypeText,
      @androidx.annotation.NonNull TextView prizeText) {
    this.rootView = rootView;
    this.unitPrizes = unitPrizes;
    this.betTypeText = betTypeText;
    this.prizeText = prizeText;
  }

  @java.lang.Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemResultsSummaryBonusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent afterwards. parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_results_summary_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemResultsSummaryBonusBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from the layout ids: llUnitPrizes fills unitPrizes, tvSummaryBetType
      // fills betTypeText and tvSummaryPrize fills prizeText.
      id = R.id.llUnitPrizes;
      LinearLayout unitPrizes = ViewBindings.findChildViewById(rootView, id);
      if (unitPrizes == null) {
        break missingId;
      }

      id = R.id.tvSummaryBetType;
      TextView betTypeText = ViewBindings.findChildViewById(rootView, id);
      if (betTypeText == null) {
        break missingId;
      }

      id = R.id.tvSummaryPrize;
      TextView prizeText = ViewBindings.findChildViewById(rootView, id);
      if (prizeText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the row's root is not a ConstraintLayout.
      return new ItemResultsSummaryBonusBinding((ConstraintLayout) rootView, unitPrizes,
          betTypeText, prizeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
