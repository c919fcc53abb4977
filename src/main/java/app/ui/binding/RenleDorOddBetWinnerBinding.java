/*
 * Binds one result row under a ConstraintLayout root: a name text, an opening and a last odd (each
 * as a title and value text), and a bottom line view. inflate builds the row, optionally adds it
 * to a parent, and calls bind. bind resolves the six children in declaration order and returns the
 * binding only if all exist; otherwise it throws a NullPointerException naming the first absent
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

public final class RenleDorOddBetWinnerBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final TextView horseName;

  public final TextView lastOddTitle;

  public final TextView lastOddValue;

  public final TextView openingOddTitle;

  public final TextView openingOddValue;

  /**
   * Typed as a plain View, so any view class at vBottomLine passes bind.
   */
  public final View bottomLine;

  private RenleDorOddBetWinnerBinding(ConstraintLayout root, TextView horseName,
      TextView lastOddTitle, TextView lastOddValue, TextView openingOddTitle,
      TextView openingOddValue, View bottomLine) {
    this.root = root;
    this.horseName = horseName;
    this.lastOddTitle = lastOddTitle;
    this.lastOddValue = lastOddValue;
    this.openingOddTitle = openingOddTitle;
    this.openingOddValue = openingOddValue;
    this.bottomLine = bottomLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static RenleDorOddBetWinnerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the row itself. The parent only
    // supplies layout params, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.item_hr_results_fixed_odd_bet_winner, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five of the six lookups target TextView. An id mapped to a non-TextView in the layout fails
   * with ClassCastException at the assignment, not with the missing-view message.
   */
  public static RenleDorOddBetWinnerBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvHorseName;
      TextView horseName = ViewBindings.findChildViewById(rootView, id);
      if (horseName == null) {
        break missingId;
      }

      id = R.id.tvLastOddTitle;
      TextView lastOddTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastOddTitle == null) {
        break missingId;
      }

      id = R.id.tvLastOddValue;
      TextView lastOddValue = ViewBindings.findChildViewById(rootView, id);
      if (lastOddValue == null) {
        break missingId;
      }

      id = R.id.tvOpeningOddTitle;
      TextView openingOddTitle = ViewBindings.findChildViewById(rootView, id);
      if (openingOddTitle == null) {
        break missingId;
      }

      id = R.id.tvOpeningOddValue;
      TextView openingOddValue = ViewBindings.findChildViewById(rootView, id);
      if (openingOddValue == null) {
        break missingId;
      }

      id = R.id.vBottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // Arguments follow field order. Since five of them are TextViews, a swapped pair would
      // compile and show values in the wrong places.
      return new RenleDorOddBetWinnerBinding((ConstraintLayout) rootView, horseName, lastOddTitle,
          lastOddValue, openingOddTitle, openingOddValue, bottomLine);
    }
    // Reached only after a break, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
