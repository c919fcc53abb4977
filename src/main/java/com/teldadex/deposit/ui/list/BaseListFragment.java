package com.teldadex.deposit.ui.list;

import app.bank.BankListFragmentInjector;
import app.ui.popup.DepositPopUpFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the bank list: the deposit popup fragment, injected once through the bank list's
 * injector.
 */
public abstract class BaseListFragment extends DepositPopUpFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BankListFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
