package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.R;

/**
 * Binding for fragment_fast_pay: the bank of a fast payment, the link to its app, the amount field,
 * the commission and the pay button.
 */
public final class CommaBetAdapter implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView fastPayBankLogo;

  public final TextView fastPayBankExplanation;

  public final TextView fastPayBankLink;

  public final AppCompatEditText fastPayAmount;

  public final TextView fastPayCommission;

  public final Button fastPayButton;

  private CommaBetAdapter(@NonNull LinearLayout rootView, @NonNull ImageView fastPayBankLogo, @NonNull TextView fastPayBankExplanation, @NonNull TextView fastPayBankLink, @NonNull AppCompatEditText fastPayAmount, @NonNull TextView fastPayCommission, @NonNull Button fastPayButton) {
    this.rootView = rootView;
    this.fastPayBankLogo = fastPayBankLogo;
    this.fastPayBankExplanation = fastPayBankExplanation;
    this.fastPayBankLink = fastPayBankLink;
    this.fastPayAmount = fastPayAmount;
    this.fastPayCommission = fastPayCommission;
    this.fastPayButton = fastPayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommaBetAdapter inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fast_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommaBetAdapter bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fastPayBankLogo;
      ImageView fastPayBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (fastPayBankLogo == null) {
        break missingId;
      }
      id = R.id.fastPayBankExplanation;
      TextView fastPayBankExplanation = ViewBindings.findChildViewById(rootView, id);
      if (fastPayBankExplanation == null) {
        break missingId;
      }
      id = R.id.fastPayBankLink;
      TextView fastPayBankLink = ViewBindings.findChildViewById(rootView, id);
      if (fastPayBankLink == null) {
        break missingId;
      }
      id = R.id.fastPayAmount;
      AppCompatEditText fastPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (fastPayAmount == null) {
        break missingId;
      }
      id = R.id.fastPayCommission;
      TextView fastPayCommission = ViewBindings.findChildViewById(rootView, id);
      if (fastPayCommission == null) {
        break missingId;
      }
      id = R.id.fastPayButton;
      Button fastPayButton = ViewBindings.findChildViewById(rootView, id);
      if (fastPayButton == null) {
        break missingId;
      }
      return new CommaBetAdapter((LinearLayout) rootView, fastPayBankLogo, fastPayBankExplanation, fastPayBankLink, fastPayAmount, fastPayCommission, fastPayButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
