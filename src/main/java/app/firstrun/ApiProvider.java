/*
 * Dagger provider that supplies the AppUpdateChecker built from the member session, update
 * interceptor, dispatcher provider and data store repository.
 */
package app.firstrun;

import app.analytics.DispatcherProvider;
import app.auth.biometric.MemberSession;
import app.network2.UpdateInterceptor;
import datastore.DataStoreRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class ApiProvider implements Provider {
    /**
     * Builds the AppUpdateChecker through the shared UpdateManagerFactory instance, then passes
     * the result through Preconditions.checkNotNullFromProvides before returning it.
     */
    public static AppUpdateChecker create(MemberSession memberSession, UpdateInterceptor updateInterceptor, DispatcherProvider dispatcherProvider, DataStoreRepository dataStoreRepository) {
        UpdateManagerFactory updateManagerFactory;
        // The factory is the shared INSTANCE singleton, and the four dependencies are forwarded in
        // the order they are received.
        updateManagerFactory = UpdateManagerFactory.INSTANCE;
        return Preconditions.checkNotNullFromProvides(updateManagerFactory.create(memberSession, updateInterceptor, dispatcherProvider, dataStoreRepository));
    }
}
