package com.teldadex.deposit.ui.payment;

import app.analytics.AnalyticsUtil;

/**
 * The fragment component's entry to the payment channel list, and the setter of its field.
 */
public interface PaymentChannelListFragmentInjector {
  void inject(PaymentChannelListFragment fragment);

  static void injectAnalyticsUtil(PaymentChannelListFragment instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }
}
