/*
 * Declares a single entry point that injects a LotteryMyTicketsDetailFragment instance.
 */
package app.raffle.adapter;

import com.teldadex.raffle.ui.mytickets.detail.LotteryMyTicketsDetailFragment;

public interface LotteryDetailMembersInjector {
    void inject(LotteryMyTicketsDetailFragment instance);
}
