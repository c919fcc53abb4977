package app.network4;

import app.analytics.GameMaintenanceRepository;
import app.network3.GameMaintenanceInterceptor;
import com.google.gson.Gson;
import locator.ServiceLocator;
import provider.Provider;

public abstract class ConfigProvider implements Provider {
    /**
     * Returns the GameMaintenanceInterceptor that ApiModule.provideVirtualInterceptor builds from
     * the given Gson and repository.
     */
    public static GameMaintenanceInterceptor create(ApiModule apiModule, Gson gson, GameMaintenanceRepository gameMaintenanceRepository) {
        return ServiceLocator.requireNotNull(apiModule.provideVirtualInterceptor(gson, gameMaintenanceRepository));
    }
}
