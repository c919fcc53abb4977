/*
 * Passes a draw number to TicketDirections and returns the resulting result-detail action.
 */
package app.raffle.results;

import app.bridator.navigation.TicketDirections;

public abstract class ResultsFactory {

    public static TicketDirections.OpenResultDetailAction create(int drawNo) {
        return TicketDirections.openResultDetailAction(drawNo);
    }
}
