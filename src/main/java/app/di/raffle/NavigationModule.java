/*
 * Supplies the NavDirections from TicketListDirections.openMyTickets(); unlike the other providers
 * here it has no null check.
 */
package app.di.raffle;

import androidx.navigation.NavDirections;

import app.bridator.navigation.TicketListDirections;

/**
 * Navigator module
 *
 * @see TicketListDirections
 */
public abstract class NavigationModule {
    public static NavDirections provideNavigator() {
        return TicketListDirections.openMyTickets();
    }
}
