/*
 * Lets callers show and hide the deposit money screen's loading indicator.
 */
package com.teldadex.deposit.ui.activity;

public interface DepositMoneyView {
    void showLoading();
    void hideLoading();
}
