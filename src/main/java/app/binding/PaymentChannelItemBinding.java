/*
 * Binds the item_payment_channel layout to typed fields. inflate builds the tree and delegates to
 * bind. bind looks up the title, commission, arrow and logo children under the root, and takes
 * layoutPaymentChannel from the root itself. The first absent child stops binding with a
 * NullPointerException naming its id; otherwise the private constructor receives every view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.R;

public final class PaymentChannelItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView channelTitle;

  public final AppCompatTextView commission;

  /**
   * Same object as rootView, filled by a cast in bind rather than by a lookup.
   */
  public final ConstraintLayout layoutPaymentChannel;

  public final AppCompatImageView navigateArrow;

  public final AppCompatImageView paymentChannelLogo;

  private PaymentChannelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView channelTitle, @NonNull AppCompatTextView commission,
      @NonNull ConstraintLayout layoutPaymentChannel, @NonNull AppCompatImageView navigateArrow,
      @NonNull AppCompatImageView paymentChannelLogo) {
    this.rootView = rootView;
    this.channelTitle = channelTitle;
    this.commission = commission;
    this.layoutPaymentChannel = layoutPaymentChannel;
    this.navigateArrow = navigateArrow;
    this.paymentChannelLogo = paymentChannelLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. It must be non-null when attachToParent
    // is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_payment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentChannelItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id keeps the last id searched for, so a break reports the first miss. If channelTitle is
    // present but commission is absent, the message names commission.
    missingId: {
      id = R.id.channelTitle;
      AppCompatTextView channelTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelTitle == null) {
        break missingId;
      }

      id = R.id.commission;
      AppCompatTextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException before navigate_arrow and paymentChannelLogo are searched.
      ConstraintLayout layoutPaymentChannel = (ConstraintLayout) rootView;

      id = R.id.navigate_arrow;
      AppCompatImageView navigateArrow = ViewBindings.findChildViewById(rootView, id);
      if (navigateArrow == null) {
        break missingId;
      }

      id = R.id.paymentChannelLogo;
      AppCompatImageView paymentChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (paymentChannelLogo == null) {
        break missingId;
      }

      return new PaymentChannelItemBinding((ConstraintLayout) rootView, channelTitle, commission,
          layoutPaymentChannel, navigateArrow, paymentChannelLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
