/*
 * Static setters, one per field, that write five dependencies into a BaseWebFragment: client
 * preferences, navigator, dispatcher provider, member session and session manager. The setter
 * names do not match the fields they fill. For example, setActivityPrimary writes appDataProvider
 * and setActivityData writes dispatcherProvider.
 */
package com.teldadex.common.ui.base;

import app.analytics.DispatcherProvider;
import app.auth.biometric.MemberSession;
import app.network.AppNavigator;
import app.network.ClientPreferences;
import com.teldadex.api.core.managers.SessionManager;
import dagger.MembersInjector;

public abstract class SessionActivityFieldInjector implements MembersInjector {


    public static void setActivityPrimary(BaseWebFragment instance, ClientPreferences appDataProvider) {
        instance.appDataProvider = appDataProvider;
    }

    public static void setActivityHelper(BaseWebFragment instance, AppNavigator appNavigator) {
        instance.appNavigator = appNavigator;
    }

    public static void setActivityData(BaseWebFragment instance, DispatcherProvider dispatcherProvider) {
        instance.dispatcherProvider = dispatcherProvider;
    }

    public static void setActivitySettings(BaseWebFragment instance, MemberSession memberManager) {
        instance.memberManager = memberManager;
    }

    public static void setSessionManager(BaseWebFragment instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }


}
