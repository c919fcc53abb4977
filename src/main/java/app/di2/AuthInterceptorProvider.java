package app.di2;

import app.auth.biometric.MemberSession;
import app.network2.AuthInterceptor;
import locator.ServiceLocator;
import provider.Provider;

public abstract class AuthInterceptorProvider implements Provider {
    /**
     * Takes no ApiClient, so provideApiClient can take this interceptor without a cycle.
     */
    public static AuthInterceptor provideAuthInterceptor(ApiModule apiModule, MemberSession sessionManager) {
        return ServiceLocator.resolve(apiModule.provideAuthManager(sessionManager));
    }
}
