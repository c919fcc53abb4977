/*
 * Builds the navigation action from the payment channel list to a channel's detail. The static
 * factory wraps the two ids in an action object, and the navigation controller reads its action id
 * and its argument bundle.
 */
package com.teldadex.deposit.ui.payment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.teldadex.R;

/**
 * Navigation actions that leave the payment channel list.
 */
public abstract class PaymentChannelListFragmentDirections {

  @NonNull
  public static ActionPaymentChannelListToChannelDetailFragment actionPaymentChannelListToChannelDetailFragment(
      int corporationId, int paymentTypeId) {
    return new ActionPaymentChannelListToChannelDetailFragment(corporationId, paymentTypeId);
  }

  /**
   * Opens a channel's detail; the detail screen reads "corporationId" and "paymentTypeId".
   */
  public static class ActionPaymentChannelListToChannelDetailFragment implements NavDirections {
    private final int corporationId;
    private final int paymentTypeId;

    /**
     * Private, so the static factory is the only way to build the action.
     */
    private ActionPaymentChannelListToChannelDetailFragment(int corporationId, int paymentTypeId) {
      this.corporationId = corporationId;
      this.paymentTypeId = paymentTypeId;
    }

    public int getCorporationId() {
      return corporationId;
    }

    public int getPaymentTypeId() {
      return paymentTypeId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // A new bundle is built on each call. The keys must match the names the detail screen reads,
      // or it will not find the ids.
      Bundle bundle = new Bundle();
      bundle.putInt("corporationId", corporationId);
      bundle.putInt("paymentTypeId", paymentTypeId);
      return bundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_paymentChannelList_to_channelDetailFragment;
    }
  }
}
