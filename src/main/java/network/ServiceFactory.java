package network;

import util.format.ServiceLocator;

import valnoro.ValnoRoApi;

import provider.Provider;

import retrofit2.Retrofit;

public abstract class ServiceFactory implements Provider<ValnoRoApi> {
    /**
     * Creates the API from the given Retrofit via the supplied NetworkModule instance.
     */
    public static ValnoRoApi provideService(NetworkModule networkModule, Retrofit retrofit) {
        return (ValnoRoApi) ServiceLocator.checkNotNull(networkModule.provideValnoRoApi(retrofit));
    }
}
