/*
 * Holds the fixed view model class-name string that CouponDetailViewModelKeyProvider returns.
 */
package com.teldadex.bridator.mycoupons.detail;

public abstract class CouponDetailViewModelNames {
  /**
   * Returns viewModel full class name
   */
  public static String viewModelClassName() {
    return "com.teldadex.bridator.mycoupons.detail.HRMyCouponDetailViewModel";
  }
}
