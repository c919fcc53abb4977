/*
 * Static setters each write one dependency into a field of HRHomeFragment: client preferences, app
 * specs, banner pager controller, player control state, session manager, analytics and
 * verification observer. Each is a plain assignment with no null check, and calling one again
 * replaces the earlier value.
 */
package app.home;

import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.common.ui.verification.VerificationObserver;
import com.teldadex.bridator.player.PlayerControlState;
import com.teldadex.view.banner.BannerPagerController;

import app.analytics.AnalyticsUtil;

import app.network.ClientPreferences;

import dagger.MembersInjector;

public abstract class BridaTorBaseFragmentInjector implements MembersInjector<HRHomeFragment> {
    public static void injectAppDataProvider(HRHomeFragment instance, ClientPreferences appDataProvider) {
        instance.appDataProvider = appDataProvider;
    }

    public static void injectSharedUtils(HRHomeFragment instance, AppSpecRepository sharedUtils) {
        instance.sharedUtils = sharedUtils;
    }

    /**
     * The BannerPagerController goes into a field named bannerUseCase. Field and parameter names
     * here do not always match the injected type; PlayerControlState in hrVideoPlayerManager is
     * another case.
     */
    public static void injectBannerUseCase(HRHomeFragment instance, BannerPagerController bannerUseCase) {
        instance.bannerUseCase = bannerUseCase;
    }

    public static void injectHrVideoPlayerManager(HRHomeFragment instance, PlayerControlState hrVideoPlayerManager) {
        instance.hrVideoPlayerManager = hrVideoPlayerManager;
    }

    public static void injectSessionManager(HRHomeFragment instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectAnalyticsUtil(HRHomeFragment instance, AnalyticsUtil analyticsUtil) {
        instance.analyticsUtil = analyticsUtil;
    }

    public static void injectVerificationManager(HRHomeFragment instance, VerificationObserver verificationManager) {
        instance.verificationManager = verificationManager;
    }
}
