/*
 * Binds an already built header view tree to three typed fields. There is no inflate method, so
 * the caller must supply a root that holds the allBanksTxt, ic_sort and sortTxt children. bind
 * looks them up in that order and throws a NullPointerException naming the first missing id.
 * Otherwise it casts the root to ConstraintLayout and builds the binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.R;

public final class BankSortHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Field names differ from their ids: allBanksText comes from allBanksTxt, sortIcon from ic_sort
   * and sortText from sortTxt.
   */
  public final AppCompatTextView allBanksText;

  public final AppCompatImageView sortIcon;

  public final AppCompatTextView sortText;

  private BankSortHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView allBanksText, @NonNull AppCompatImageView sortIcon,
      @NonNull AppCompatTextView sortText) {
    this.rootView = rootView;
    this.allBanksText = allBanksText;
    this.sortIcon = sortIcon;
    this.sortText = sortText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankSortHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.allBanksTxt;
      AppCompatTextView allBanksText = ViewBindings.findChildViewById(rootView, id);
      if (allBanksText == null) {
        break missingId;
      }

      id = R.id.ic_sort;
      AppCompatImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.sortTxt;
      AppCompatTextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found, so a wrong root type shows
      // up here as ClassCastException.
      return new BankSortHeaderBinding((ConstraintLayout) rootView, allBanksText, sortIcon,
          sortText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
