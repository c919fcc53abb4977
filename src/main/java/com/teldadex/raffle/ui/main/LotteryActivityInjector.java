/*
 * Component view that HiltLotteryActivity casts to when it injects a LotteryActivity.
 */
package com.teldadex.raffle.ui.main;

public interface LotteryActivityInjector {
    void inject(LotteryActivity lotteryActivity);
}
