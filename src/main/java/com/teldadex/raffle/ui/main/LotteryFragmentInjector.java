/*
 * Component view that HiltLotteryFragment casts to when it injects a LotteryFragment.
 */
package com.teldadex.raffle.ui.main;

public interface LotteryFragmentInjector {

    void inject(LotteryFragment lotteryFragment);
}
