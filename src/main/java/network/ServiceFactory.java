/*
 * Creates the ValnoRoApi service from a Retrofit instance through NetworkModule's
 * provideMpoService, rejecting null with checkNotNull.
 */
package network;

import dagger.internal.Preconditions;

import valnoro.ValnoRoApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public abstract class ServiceFactory implements Provider<ValnoRoApi> {
    public static ValnoRoApi provideService(NetworkModule networkModule, Retrofit retrofit) {
        return Preconditions.checkNotNull(networkModule.provideMpoService(retrofit));
    }
}
