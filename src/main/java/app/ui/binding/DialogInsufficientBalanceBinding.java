/*
 * Binds an insufficient-balance dialog layout whose root is a LinearLayout, exposing two buttons,
 * a button row, the balance title and amount, the main message and a close text. Callers get an
 * instance from one of two inflate methods or from bind on an existing view. Both inflate paths
 * end in bind, which resolves all required children before calling the private constructor. The
 * root is exposed twice, through getRoot and through the containerLayout field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldadex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogInsufficientBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDepositMoney;

  @NonNull
  public final Button btnSaveCoupon;

  @NonNull
  public final LinearLayout llSuccessButtons;

  /**
   * Not looked up by id: this is the root view itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCurrentBalanceAmount;

  @NonNull
  public final TextView tvCurrentBalanceTitle;

  @NonNull
  public final TextView tvMainMessage;

  private DialogInsufficientBalanceBinding(@NonNull final LinearLayout rootView,
      @NonNull final Button btnDepositMoney, @NonNull final Button btnSaveCoupon,
      @NonNull final LinearLayout llSuccessButtons,
      @NonNull final LinearLayout containerLayout, @NonNull final TextView tvClose,
      @NonNull final TextView tvCurrentBalanceAmount,
      @NonNull final TextView tvCurrentBalanceTitle, @NonNull final TextView tvMainMessage) {
    this.rootView = rootView;
    this.btnDepositMoney = btnDepositMoney;
    this.btnSaveCoupon = btnSaveCoupon;
    this.llSuccessButtons = llSuccessButtons;
    this.containerLayout = containerLayout;
    this.tvClose = tvClose;
    this.tvCurrentBalanceAmount = tvCurrentBalanceAmount;
    this.tvCurrentBalanceTitle = tvCurrentBalanceTitle;
    this.tvMainMessage = tvMainMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent, so the root gets no layout parameters from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static DialogInsufficientBalanceBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached. The root is added to parent only when attachToParent
   * is true, and parent must then not be null.
   */
  @NonNull
  public static DialogInsufficientBalanceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_dialog_hr_unsufficient_balance, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsufficientBalanceBinding bind(@NonNull final View rootView) {
    // Any required child that is missing ends in the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.btnDepositMoney;
      final Button btnDepositMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnDepositMoney == null) {
        break missingId;
      }

      id = R.id.btnSaveCoupon;
      final Button btnSaveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCoupon == null) {
        break missingId;
      }

      id = R.id.ll_success_buttons;
      final LinearLayout llSuccessButtons = ViewBindings.findChildViewById(rootView, id);
      if (llSuccessButtons == null) {
        break missingId;
      }

      // The root is cast here rather than searched for, since findChildViewById looks among the
      // root's descendants. A root that is not a LinearLayout fails with a ClassCastException, not
      // with the missing-view message.
      final LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.tvClose;
      final TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCurrentBalanceAmount;
      final TextView tvCurrentBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrentBalanceTitle;
      final TextView tvCurrentBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalanceTitle == null) {
        break missingId;
      }

      // Ids are checked in a fixed order, so when several are absent, only the first in that order
      // (starting with btnDepositMoney) is reported.
      id = R.id.tv_main_message;
      final TextView tvMainMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMessage == null) {
        break missingId;
      }

      return new DialogInsufficientBalanceBinding((LinearLayout) rootView, btnDepositMoney,
          btnSaveCoupon, llSuccessButtons, containerLayout, tvClose, tvCurrentBalanceAmount,
          tvCurrentBalanceTitle, tvMainMessage);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
