/*
 * Creates the AuthInterceptor by passing the member session to ApiModule.provideAuthManager, and
 * returns it only when the module produced a non-null instance.
 */
package app.di2;

import app.auth.biometric.MemberSession;
import app.network2.AuthInterceptor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class AuthInterceptorProvider implements Provider {
    public static AuthInterceptor provideAuthInterceptor(ApiModule apiModule, MemberSession sessionManager) {
        return Preconditions.checkNotNullFromProvides(apiModule.provideAuthManager(sessionManager));
    }
}
