/*
 * Component entry point that fills a PaymentChannelDetailFragment's dependencies.
 */
package app.deposit.paymentchanneldetail;

import com.teldadex.deposit.ui.paymentchanneldetail.PaymentChannelDetailFragment;

public interface PaymentChannelDetailInjector {
    void inject(PaymentChannelDetailFragment fragment);
}
