/*
 * Holds typed references to the views of one cash-request list row: a cancel button plus text
 * views for amount, bank, date, description and IBAN. A row is made either by inflate, which
 * builds the layout and then calls bind, or by bind on a view inflated elsewhere. Bind resolves
 * every child before any instance exists, so a constructed binding never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldadex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomListCashRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView bankText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView ibanText;

  private CustomListCashRequestBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Button cancelButton, @NonNull final TextView amountText,
      @NonNull final TextView bankText, @NonNull final TextView dateText,
      @NonNull final TextView descriptionText, @NonNull final TextView ibanText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.amountText = amountText;
    this.bankText = bankText;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.ibanText = ibanText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout parameters, then adds
   * the view itself when asked. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static CustomListCashRequestBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.custom_list_cash_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the six children in the order button, amount, bank, date, description, IBAN. On the
   * first null lookup, control leaves the labeled block with id still set to that view's id. For
   * example, if txtBank is absent, the button and amount are found, id is left at R.id.txtBank,
   * and its resource name goes into the exception.
   */
  @NonNull
  public static CustomListCashRequestBinding bind(@NonNull final View rootView) {
    // Any required child that is missing ends in the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.btnCancel;
      final Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      final TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.txtBank;
      final TextView bankText = ViewBindings.findChildViewById(rootView, id);
      if (bankText == null) {
        break missingId;
      }

      id = R.id.txtDate;
      final TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      final TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.txtIban;
      final TextView ibanText = ViewBindings.findChildViewById(rootView, id);
      if (ibanText == null) {
        break missingId;
      }

      return new CustomListCashRequestBinding((ConstraintLayout) rootView, cancelButton, amountText,
          bankText, dateText, descriptionText, ibanText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
