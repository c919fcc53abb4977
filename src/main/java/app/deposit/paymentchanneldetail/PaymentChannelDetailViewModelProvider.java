package app.deposit.paymentchanneldetail;

import hq.b_2;

import tq.a_2;

/**
 * Supplies the payment channel detail view model class name through get.
 */
public final class PaymentChannelDetailViewModelProvider implements a_2 {
	public static String lookupViewModelClass() {
		return (String) b_2.c(PaymentChannelDetailViewModelClass.viewModelClassName());
	}
	@Override public String get() {
		return lookupViewModelClass();
	}
}
