/*
 * Binds the fragment_payment_channel_list layout, a LinearLayout root holding one RecyclerView, to
 * a typed field. inflate builds the tree and calls bind. bind finds the RecyclerView by id
 * paymentChannelsListRV and throws a NullPointerException naming that id if it is absent.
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

public final class PaymentChannelListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView paymentChannelsList;

  private PaymentChannelListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView paymentChannelsList) {
    this.rootView = rootView;
    this.paymentChannelsList = paymentChannelsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_payment_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentChannelListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.paymentChannelsListRV;
      RecyclerView paymentChannelsList = ViewBindings.findChildViewById(rootView, id);
      if (paymentChannelsList == null) {
        break missingId;
      }

      // With a single lookup, the break path can only report paymentChannelsListRV. The root cast
      // here throws ClassCastException if the root is not a LinearLayout.
      return new PaymentChannelListBinding((LinearLayout) rootView, paymentChannelsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
