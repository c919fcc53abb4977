package app.di2;

import app.network2.SslInterceptor;
import locator.ServiceLocator;
import provider.Provider;

public abstract class SslInterceptorProvider implements Provider {
    /**
     * Takes no ApiClient, so it can be built before provideApiClient needs it.
     */
    public static SslInterceptor provideSslInterceptor(ApiModule module) {
        return ServiceLocator.resolve(module.provideSslPeerInterceptor());
    }
}
