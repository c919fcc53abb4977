package rafflewinners;

import com.garnofen.raffle.ui.winners.LotteryWinnersListFragment;

/**
 * Component view that BaseRaffleFragment casts to when it injects the winners list.
 */
public interface RaffleWinnersFragmentInjector {
    void inject(LotteryWinnersListFragment fragment);
}
