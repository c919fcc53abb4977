/*
 * Builds the UpdateInterceptor through ApiModule.providePlacerInterceptor from client preferences,
 * app navigator, app spec repository and shared preferences, then checks that it is non-null. The
 * interceptor is one of the inputs provideApiClient requires.
 */
package app.di2;

import android.content.SharedPreferences;

import app.network.AppNavigator;
import app.network.ClientPreferences;
import app.network2.UpdateInterceptor;
import com.teldadex.api.core.utils.AppSpecRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class UpdateInterceptorProvider implements Provider {
    public static UpdateInterceptor provideUpdateInterceptor(
        ApiModule apiModule,
        ClientPreferences clientPreferences,
        AppNavigator appNavigator,
        AppSpecRepository appSpecRepository,
        SharedPreferences sharedPreferences) {
        // Arguments go through in declaration order; only the returned interceptor is
        // null-checked.
        return Preconditions.checkNotNullFromProvides(
            apiModule.providePlacerInterceptor(
                clientPreferences,
                appNavigator,
                appSpecRepository,
                sharedPreferences));
    }
}
