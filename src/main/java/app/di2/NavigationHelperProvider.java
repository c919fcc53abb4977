/*
 * Builds the NavigationHelper through ApiModule.provideNavigationHelper, combining the app
 * navigator, client preferences, login manager and member session.
 */
package app.di2;

import app.analytics.LoginManager;
import app.auth.biometric.MemberSession;
import app.navigation2.NavigationHelper;
import app.network.AppNavigator;
import app.network.ClientPreferences;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class NavigationHelperProvider implements Provider {
    /**
     * Arguments are forwarded in declaration order. Only the returned helper is null-checked, not
     * the inputs.
     */
    public static NavigationHelper provideNavigationHelper(ApiModule module, AppNavigator appNavigator, ClientPreferences clientPreferences, LoginManager loginManager,
        MemberSession memberSession) {
        return Preconditions.checkNotNullFromProvides(module.provideNavigationHelper(appNavigator, clientPreferences, loginManager, memberSession));
    }
}
