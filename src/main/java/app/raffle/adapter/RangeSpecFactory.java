/*
 * Builds the navigation action that opens a ticket's detail screen.
 */
package app.raffle.adapter;

import app.bridator.navigation.TicketDirections;

public abstract class RangeSpecFactory {
    public static TicketDirections.OpenMyTicketDetailAction createSpec(int id, int default_value) {
        // Both ints are passed through unchanged and not validated.
        return TicketDirections.openMyTicketDetailAction(id, default_value);
    }
}
