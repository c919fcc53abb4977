/*
 * Supplies the fully qualified class name used as the deposit money view model key.
 */
package com.teldadex.deposit.ui.activity;

public abstract class DepositMoneyViewModelKeys {
  public static String getClassName() {
    return "com.teldadex.deposit.ui.activity.DepositMoneyViewModel";
  }
}
