/*
 * Builds the navigation action from a channel's detail to the bank screenshots. The static factory
 * wraps the image list, and the navigation controller reads the action id and the bundle built
 * from that list.
 */
package com.teldadex.deposit.ui.paymentchanneldetail;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.teldadex.R;

/**
 * Navigation actions that leave a payment channel's detail.
 */
public abstract class PaymentChannelDetailFragmentDirections {

  @NonNull
  public static ActionPaymentChannelDetailFragmentToBankScreenshotsFragment actionPaymentChannelDetailFragmentToBankScreenshotsFragment(
      @NonNull String[] listBankImage) {
    return new ActionPaymentChannelDetailFragmentToBankScreenshotsFragment(listBankImage);
  }

  /**
   * Opens the bank's screenshots; BankScreenshotsFragmentArgs reads them under "listBankImage".
   */
  public static class ActionPaymentChannelDetailFragmentToBankScreenshotsFragment implements NavDirections {
    private final String[] listBankImage;

    private ActionPaymentChannelDetailFragmentToBankScreenshotsFragment(@NonNull String[] listBankImage) {
      // The array reference is stored as passed, without a copy.
      this.listBankImage = listBankImage;
    }

    @NonNull
    public String[] getListBankImage() {
      return listBankImage;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // A fresh bundle is built on each call, holding that same array reference.
      bundle.putStringArray("listBankImage", listBankImage);
      return bundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_paymentChannelDetailFragment_to_bankScreenshotsFragment;
    }
  }
}
