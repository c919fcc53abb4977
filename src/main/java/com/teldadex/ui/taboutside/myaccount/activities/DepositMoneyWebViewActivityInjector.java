package com.teldadex.ui.taboutside.myaccount.activities;

/**
 * Component entry point that injects DepositMoneyWebViewActivity.
 */
public interface DepositMoneyWebViewActivityInjector {
    void inject(DepositMoneyWebViewActivity instance);
}
