/*
 * Supplies the fully qualified class name used as the fast pay view model key.
 */
package com.teldadex.deposit.ui.fastpay;

public abstract class FastPayViewModelKeys {
  public static String getClassName() {
    return "com.teldadex.deposit.ui.fastpay.FastPayViewModel";
  }
}
