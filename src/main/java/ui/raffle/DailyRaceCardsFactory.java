/*
 * Builds the detail-opening navigation action for the given int id through TicketDirections.
 */
package ui.raffle;

import app.bridator.navigation.TicketDirections;

public abstract class DailyRaceCardsFactory {
    public static TicketDirections.OpenDetailAction create(int id) {
        return TicketDirections.openDetailAction(id);
    }
}
