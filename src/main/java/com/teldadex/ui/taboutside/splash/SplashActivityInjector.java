/*
 * Static setters copy each dependency straight into the matching SplashActivity field, one method
 * per field, with no null checks or enforced order. onCreate reads apiService for its network
 * calls, and only part of that code is wrapped in a try, so apiService must be set before onCreate
 * runs.
 */
package com.teldadex.ui.taboutside.splash;

import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.base.TeldadexApplication;

import monitoring.TokenProvider;
import app.network.api.AppApiService;
import app.auth.biometric.MemberSession;

public abstract class SplashActivityInjector implements dagger.MembersInjector {
    public SplashActivityInjector() {
    }

    public static void injectTokenProvider(SplashActivity instance, TokenProvider tokenProvider) {
        instance.tokenProvider = tokenProvider;
    }

    /**
     * Fills the public appSpecManager field, which receives the app-spec response when that
     * request succeeds.
     */
    public static void injectAppSpecManager(SplashActivity instance, AppSpecRepository appSpecRepository) {
        instance.appSpecManager = appSpecRepository;
    }

    public static void injectApplication(SplashActivity instance, TeldadexApplication teldadexApplication) {
        instance.application = teldadexApplication;
    }

    /**
     * The value set here supplies the last user id that buildAppSpecRequest sends.
     */
    public static void injectAppConfig(SplashActivity instance, MemberSession memberSession) {
        instance.appConfig = memberSession;
    }

    public static void injectSessionManager(SplashActivity instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectApiService(SplashActivity instance, AppApiService appApiService) {
        instance.apiService = appApiService;
    }

}
