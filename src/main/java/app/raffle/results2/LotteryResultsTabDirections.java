/*
 * Delegates to TicketListDirections to build the action that opens the lottery results tab for a
 * given result type id.
 */
package app.raffle.results2;

import app.bridator.navigation.TicketListDirections;

public abstract class LotteryResultsTabDirections {

    public static TicketListDirections.OpenLotteryResultsTabAction toLotteryResultsTabAction(int lotteryResultTypeId) {
        return TicketListDirections.openLotteryResultsTabAction(lotteryResultTypeId);
    }
}
