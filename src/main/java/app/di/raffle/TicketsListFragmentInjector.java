/*
 * Writes the login manager and shared preferences straight into a MyTicketsListFragment's fields,
 * one static method each; neither checks for null, and a repeat call overwrites.
 */
package app.di.raffle;

import android.content.SharedPreferences;

import com.teldadex.raffle.ui.mytickets.list.MyTicketsListFragment;

import app.analytics.LoginManager;

import dagger.MembersInjector;

public abstract class TicketsListFragmentInjector implements MembersInjector {
    public static void injectLoginManager(MyTicketsListFragment myTicketsListFragment, LoginManager newLotteryLoginHelper) {
        myTicketsListFragment.loginManager = newLotteryLoginHelper;
    }

    public static void injectPreferences(MyTicketsListFragment myTicketsListFragment, SharedPreferences sharedPreferences) {
        myTicketsListFragment.sharedPref = sharedPreferences;
    }
}
