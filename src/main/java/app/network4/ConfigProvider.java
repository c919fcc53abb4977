/*
 * Dagger factory that asks the ApiModule, through provideVirtualInterceptor, for a
 * GameMaintenanceInterceptor built from Gson and the maintenance repository, and rejects a null
 * result.
 */
package app.network4;

import app.analytics.GameMaintenanceRepository;
import app.network3.GameMaintenanceInterceptor;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class ConfigProvider implements Provider {
    public static GameMaintenanceInterceptor create(ApiModule apiModule, Gson gson, GameMaintenanceRepository gameMaintenanceRepository) {
        return Preconditions.checkNotNullFromProvides(apiModule.provideVirtualInterceptor(gson, gameMaintenanceRepository));
    }
}
