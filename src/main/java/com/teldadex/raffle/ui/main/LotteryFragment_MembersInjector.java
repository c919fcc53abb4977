/*
 * Static setters that inject LotteryFragment's dependencies by direct field assignment, so those
 * fields must stay accessible within this package.
 */
package com.teldadex.raffle.ui.main;

import app.network.AppNavigator;

import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.api.core.utils.AppSpecRepository;

public abstract class LotteryFragment_MembersInjector implements dagger.MembersInjector {

    /**
     * Stores the AppSpecRepository in the fragment's utils field.
     */
    public static void injectNetworkUtils(LotteryFragment lotteryFragment, AppSpecRepository utils) {
        lotteryFragment.utils = utils;
    }

    public static void injectSessionManager(LotteryFragment lotteryFragment, SessionManager sessionManager) {
        lotteryFragment.sessionManager = sessionManager;
    }

    /**
     * Stores the AppNavigator in appNavigator.
     */
    public static void injectCallbacks(LotteryFragment lotteryFragment, AppNavigator appNavigator) {
        lotteryFragment.appNavigator = appNavigator;
    }
}
