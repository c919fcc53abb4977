/*
 * Obtains the SslInterceptor from ApiModule.provideSslPeerInterceptor, which needs no arguments,
 * and rejects a null result.
 */
package app.di2;

import app.network2.SslInterceptor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class SslInterceptorProvider implements Provider {
    public static SslInterceptor provideSslInterceptor(ApiModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideSslPeerInterceptor());
    }
}
