/*
 * Static setters that each store one dependency into a field of a BaseWebActivity, for an injector
 * to call one by one. Go by the target field, not the method or parameter name. For example,
 * injectPreferences fills sslPolicy, injectRepository fills config and injectTracker fills
 * session. Each call overwrites the field, and a null argument is stored as given.
 */
package com.teldadex.common.ui.base;

import app.analytics.AnalyticsUtil;
import app.analytics.LoginManager;
import app.auth.biometric.MemberSession;
import com.teldadex.api.core.utils.AppSpecRepository;
import app.network.AppNavigator;
import app.network.ClientPreferences;

import dagger.MembersInjector;

public abstract class BaseActivityInjector implements MembersInjector {
    public static void injectRouter(BaseWebActivity instance, AnalyticsUtil routerV2) {
        instance.analytics = routerV2;
    }
    
    public static void injectPreferences(BaseWebActivity instance, ClientPreferences preferences) {
        instance.sslPolicy = preferences;
    }
    
    public static void injectSessionStore(BaseWebActivity instance, AppNavigator sessionStore) {
        instance.navigator = sessionStore;
    }
    
    public static void injectUtils(BaseWebActivity instance, AppSpecRepository utils) {
        instance.apiHelper = utils;
    }
    
    public static void injectRepository(BaseWebActivity instance, LoginManager repository) {
        instance.config = repository;
    }
    
    public static void injectTracker(BaseWebActivity instance, MemberSession session) {
        instance.session = session;
    }
}
