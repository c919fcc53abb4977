/*
 * Declares the single entry point for injecting a MyTicketsListFragment's members.
 */
package app.di.raffle;

import com.teldadex.raffle.ui.mytickets.list.MyTicketsListFragment;

public interface TicketsListFragmentMembers {
    void injectTicketsListFragment(MyTicketsListFragment myTicketsListFragment);
}
