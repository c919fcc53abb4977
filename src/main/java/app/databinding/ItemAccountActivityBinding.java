/*
 * Binds the nine child views of one account-activity row inflated from item_account_activity, so
 * an adapter can fill date, description, amount and balance without further lookups. inflate
 * passes the new root to bind, which looks up each child by id in declared order. bind stops with
 * a NullPointerException naming the first id not found. Only when all nine are found does it build
 * the binding around the ConstraintLayout root, and four getters expose fields under the adapter's
 * names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

public final class ItemAccountActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView imgDetailNavigation;

  @NonNull
  public final TextView tvAmountDot;

  @NonNull
  public final TextView tvAmountText;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvBalanceDot;

  @NonNull
  public final TextView tvBalanceText;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDescription;

  /**
   * Parameter order must match the call in bind. Eight of the nine children are TextViews, so a
   * swap compiles and silently puts the wrong text in the wrong place.
   */
  private ItemAccountActivityBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView imgDetailNavigation, @NonNull TextView tvAmountDot,
      @NonNull TextView tvAmountText, @NonNull TextView tvAmountValue,
      @NonNull TextView tvBalanceDot, @NonNull TextView tvBalanceText,
      @NonNull TextView tvBalanceValue, @NonNull TextView tvDateTime,
      @NonNull TextView tvDescription) {
    this.root = root;
    this.imgDetailNavigation = imgDetailNavigation;
    this.tvAmountDot = tvAmountDot;
    this.tvAmountText = tvAmountText;
    this.tvAmountValue = tvAmountValue;
    this.tvBalanceDot = tvBalanceDot;
    this.tvBalanceText = tvBalanceText;
    this.tvBalanceValue = tvBalanceValue;
    this.tvDateTime = tvDateTime;
    this.tvDescription = tvDescription;
  }

  /** The names the adapter reads these views by. */
  @NonNull
  public TextView getDateTimeText() { return tvDateTime; }

  @NonNull
  public TextView getDescriptionText() { return tvDescription; }

  @NonNull
  public TextView getAmountValueText() { return tvAmountValue; }

  @NonNull
  public TextView getBalanceValueText() { return tvBalanceValue; }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passing parent with attach false lets parent shape the row's layout params without adding the
   * row; the row joins parent only when attachToParent is true.
   */
  @NonNull
  public static ItemAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was
    // absent.
    missingId: {
      id = R.id.imgDetailNavigation;
      ImageView imgDetailNavigation = ViewBindings.findChildViewById(rootView, id);
      if (imgDetailNavigation == null) {
        break missingId;
      }

      id = R.id.tvAmountDot;
      TextView tvAmountDot = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDot == null) {
        break missingId;
      }

      id = R.id.tvAmountText;
      TextView tvAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountText == null) {
        break missingId;
      }

      id = R.id.tvAmountValue;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tvBalanceDot;
      TextView tvBalanceDot = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceDot == null) {
        break missingId;
      }

      id = R.id.tvBalanceText;
      TextView tvBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceText == null) {
        break missingId;
      }

      id = R.id.tvBalanceValue;
      TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException follows even though every child was found.
      return new ItemAccountActivityBinding((ConstraintLayout) rootView, imgDetailNavigation,
          tvAmountDot, tvAmountText, tvAmountValue, tvBalanceDot, tvBalanceText, tvBalanceValue,
          tvDateTime, tvDescription);
    }
    // Turns the id into its full resource name for the message, for example one ending in
    // id/tvAmountDot when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
