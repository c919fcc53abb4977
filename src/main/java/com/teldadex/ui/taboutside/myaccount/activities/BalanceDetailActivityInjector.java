package com.teldadex.ui.taboutside.myaccount.activities;

/**
 * Component entry point that injects BalanceDetailActivity.
 */
public interface BalanceDetailActivityInjector {
    void inject(BalanceDetailActivity instance);
}
