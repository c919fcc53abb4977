/*
 * Supplies GameMaintenanceRepository from AppModule.provideEmptyDataProvider, both statically and
 * through Provider.get. The module call takes no arguments.
 */
package app.di2;

import app.analytics.GameMaintenanceRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GameMaintenanceRepositoryProvider implements Provider {
    public static GameMaintenanceRepository provideGameMaintenanceRepository() {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEmptyDataProvider());
    }

    /**
     * Delegates to the static factory, so each get() repeats the module call.
     */
    @Override
    public GameMaintenanceRepository get() {
        return provideGameMaintenanceRepository();
    }
}
