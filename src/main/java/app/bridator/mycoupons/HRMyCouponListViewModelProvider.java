package app.bridator.mycoupons;

import hq.b_2;

import tq.a_2;

/**
 * Supplies the coupon list view model class name through get.
 */
public final class HRMyCouponListViewModelProvider implements a_2 {
	public static String lookupViewModelClass() {
		return (String) b_2.c(HRMyCouponListViewModelClass.viewModelClassName());
	}
	@Override public String get() {
		return lookupViewModelClass();
	}
}
