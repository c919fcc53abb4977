package app.di2;

import app.analytics.GameMaintenanceRepository;
import locator.ServiceLocator;
import provider.Provider;

public final class GameMaintenanceRepositoryProvider implements Provider {
    public static GameMaintenanceRepository provideGameMaintenanceRepository() {
        return ServiceLocator.resolve(AppModule.INSTANCE.provideEmptyDataProvider());
    }

    /**
     * get() keeps no instance; every call goes through AppModule again.
     */
    @Override
    public GameMaintenanceRepository get() {
        return provideGameMaintenanceRepository();
    }
}
