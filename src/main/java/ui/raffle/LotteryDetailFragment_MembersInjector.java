/*
 * Static setters that put five dependencies into fields of a LotteryDetailFragment. The parameter
 * names differ from the fields they fill. Each body only assigns its own field, so the order in
 * which they are called does not matter.
 */
package ui.raffle;

import app.analytics.AnalyticsUtil;
import app.auth.biometric.MemberSession;
import app.network.AppNavigator;
import app.network.ClientPreferences;

import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.raffle.ui.raffle.detail.LotteryDetailFragment;

import dagger.MembersInjector;

public abstract class LotteryDetailFragment_MembersInjector implements MembersInjector {
    public static void injectRepository(LotteryDetailFragment instance,
            AnalyticsUtil repository) {
        instance.analyticsUtil = repository;
    }

    /**
     * Stores the MemberSession in memberManager.
     */
    public static void injectNavigator(LotteryDetailFragment instance, MemberSession navigator) {
        instance.memberManager = navigator;
    }

    /**
     * Stores the ClientPreferences in appDataProvider.
     */
    public static void injectTracker(LotteryDetailFragment instance,
            ClientPreferences tracker) {
        instance.appDataProvider = tracker;
    }

    /**
     * Stores the AppNavigator in appNavigator.
     */
    public static void injectDispatcher(LotteryDetailFragment instance, AppNavigator dispatcher) {
        instance.appNavigator = dispatcher;
    }

    /**
     * Stores the AppSpecRepository in appSpecsUtil.
     */
    public static void injectPreferences(LotteryDetailFragment instance,
            AppSpecRepository preferences) {
        instance.appSpecsUtil = preferences;
    }
}
