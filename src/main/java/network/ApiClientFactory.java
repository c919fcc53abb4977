package network;

import app.analytics.GameMaintenanceRepository;

import com.google.gson.Gson;

import util.format.ServiceLocator;

import maintenance.MaintenanceInterceptor;

import provider.Provider;

public abstract class ApiClientFactory implements Provider<MaintenanceInterceptor> {
    /**
     * Despite the name, returns the maintenance interceptor that HttpClientFactory takes as input,
     * so it must exist before the client.
     */
    public static MaintenanceInterceptor provideApiClient(NetworkModule networkModule, Gson gson, GameMaintenanceRepository gameMaintenanceRepository) {
        MaintenanceInterceptor provideNumericalInterceptor = networkModule.provideNumericalInterceptor(gson, gameMaintenanceRepository);
        return (MaintenanceInterceptor) ServiceLocator.checkNotNull(provideNumericalInterceptor);
    }
}
