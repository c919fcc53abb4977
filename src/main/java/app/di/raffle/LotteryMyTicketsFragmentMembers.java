/*
 * Declares the single entry point for injecting a LotteryMyTicketsFragment's members.
 */
package app.di.raffle;

import com.teldadex.raffle.ui.mytickets.list.LotteryMyTicketsFragment;

public interface LotteryMyTicketsFragmentMembers {
    void injectLotteryMyTicketsFragment(LotteryMyTicketsFragment lotteryMyTicketsFragment);
}
