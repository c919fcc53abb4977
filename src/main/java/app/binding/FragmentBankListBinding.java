/*
 * Finds the sort header and the bank list inside the inflated layout and holds them as fields, so
 * callers reach them without findViewById. inflate builds the view tree and hands it to bind,
 * which looks each child up by id and throws with the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.R;

/**
 * Binding for fragment_bank_list: the sort header above the list of deposit banks.
 */
public final class FragmentBankListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final BankSortHeaderBinding sortHeader;

  public final RecyclerView bankListRv;

  private FragmentBankListBinding(@NonNull LinearLayout rootView,
      @NonNull BankSortHeaderBinding sortHeader, @NonNull RecyclerView bankListRv) {
    this.rootView = rootView;
    this.sortHeader = sortHeader;
    this.bankListRv = bankListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for the root's layout params, and
    // addView attaches the root afterwards, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break lands below with the id of the
    // view that was missing.
    missingId: {
      id = R.id.sortHeader;
      View sortHeader = ViewBindings.findChildViewById(rootView, id);
      if (sortHeader == null) {
        break missingId;
      }
      BankSortHeaderBinding sortHeaderBinding = BankSortHeaderBinding.bind(sortHeader);
      id = R.id.bankListRv;
      RecyclerView bankListRv = ViewBindings.findChildViewById(rootView, id);
      if (bankListRv == null) {
        break missingId;
      }
      return new FragmentBankListBinding((LinearLayout) rootView, sortHeaderBinding, bankListRv);
    }
    // getResourceName gives the full package:type/entry form; if the list is absent, the message
    // ends in id/bankListRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
