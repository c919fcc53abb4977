/*
 * Injection entry point the fast pay base casts its generated component to in order to fill a
 * FastPayFragment.
 */
package com.teldadex.deposit.ui.fastpay;

public interface FastPayInjector {
  void inject(FastPayFragment fastPayFragment);
}
