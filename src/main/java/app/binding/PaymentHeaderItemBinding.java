/*
 * Binds the item_payment_header layout, rooted in a LinearLayout, to six typed children. inflate
 * builds the tree and delegates to bind. bind searches for the children by id in field order and
 * throws a NullPointerException naming the first one missing, so no partial binding is returned.
 * The root cast happens only after every child is found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.R;

public final class PaymentHeaderItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView bankPaymentInfo;

  public final AppCompatTextView becomeBankClient;

  /**
   * Typed as AppCompatImageView, not plain View, so the view with id divider must be that class or
   * bind fails with ClassCastException.
   */
  public final AppCompatImageView divider;

  /**
   * Declared as ImageView, so any ImageView subclass with id imgBank is accepted.
   */
  public final ImageView imgBank;

  /**
   * A LinearLayout looked up under the root by id llPaymentChannelList, not the root itself.
   */
  public final LinearLayout llPaymentChannelList;

  public final AppCompatTextView paymentChannelTitle;

  private PaymentHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bankPaymentInfo, @NonNull AppCompatTextView becomeBankClient,
      @NonNull AppCompatImageView divider, @NonNull ImageView imgBank,
      @NonNull LinearLayout llPaymentChannelList,
      @NonNull AppCompatTextView paymentChannelTitle) {
    this.rootView = rootView;
    this.bankPaymentInfo = bankPaymentInfo;
    this.becomeBankClient = becomeBankClient;
    this.divider = divider;
    this.imgBank = imgBank;
    this.llPaymentChannelList = llPaymentChannelList;
    this.paymentChannelTitle = paymentChannelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. It must be non-null when attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_payment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentHeaderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Suppose only llPaymentChannelList is absent. The first four lookups succeed, id is set to
    // llPaymentChannelList, the break fires, and paymentChannelTitle is never searched.
    missingId: {
      id = R.id.bankPaymentInfo;
      TextView bankPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (bankPaymentInfo == null) {
        break missingId;
      }

      id = R.id.becomeBankClient;
      AppCompatTextView becomeBankClient = ViewBindings.findChildViewById(rootView, id);
      if (becomeBankClient == null) {
        break missingId;
      }

      id = R.id.divider;
      AppCompatImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgBank;
      ImageView imgBank = ViewBindings.findChildViewById(rootView, id);
      if (imgBank == null) {
        break missingId;
      }

      id = R.id.llPaymentChannelList;
      LinearLayout llPaymentChannelList = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentChannelList == null) {
        break missingId;
      }

      id = R.id.paymentChannelTitle;
      AppCompatTextView paymentChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentChannelTitle == null) {
        break missingId;
      }

      return new PaymentHeaderItemBinding((LinearLayout) rootView, bankPaymentInfo,
          becomeBankClient, divider, imgBank, llPaymentChannelList, paymentChannelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
