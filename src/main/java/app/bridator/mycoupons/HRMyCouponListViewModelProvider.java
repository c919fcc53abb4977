/*
 * Dagger Provider whose get returns that fixed class name, run through Dagger's not-null check for
 * provided values.
 */
package app.bridator.mycoupons;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HRMyCouponListViewModelProvider implements Provider {
	public static String lookupViewModelClass() {
		return Preconditions.checkNotNullFromProvides(HRMyCouponListViewModelClass.viewModelClassName());
	}
	@Override public String get() {
		return lookupViewModelClass();
	}
}
