package com.teldadex.deposit.ui.paymentchanneldetail;

import app.deposit.paymentchanneldetail.PaymentChannelDetailInjector;
import app.ui.popup.DepositPopUpFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the payment channel detail: the deposit popup fragment, injected once through the
 * detail's injector.
 */
public abstract class PaymentChannelBaseFragment extends DepositPopUpFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PaymentChannelDetailInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
