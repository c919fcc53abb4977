/*
 * Returns a fixed, fully qualified view model class name as a string.
 */
package app.deposit.paymentchanneldetail;

public abstract class PaymentChannelDetailViewModelClass {
	public static String viewModelClassName() {
		return "com.teldadex.deposit.ui.paymentchanneldetail.PaymentChannelDetailViewModel";
	}
}
