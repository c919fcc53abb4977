/*
 * Dagger Provider whose get returns that fixed class name, run through Dagger's not-null check for
 * provided values.
 */
package app.deposit.paymentchanneldetail;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentChannelDetailViewModelProvider implements Provider {
	public static String lookupViewModelClass() {
		return Preconditions.checkNotNullFromProvides(PaymentChannelDetailViewModelClass.viewModelClassName());
	}
	@Override public String get() {
		return lookupViewModelClass();
	}
}
