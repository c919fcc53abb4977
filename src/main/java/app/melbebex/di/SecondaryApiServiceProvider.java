/*
 * Static factory that creates the DailyTalmetraApi from a Retrofit supplied by the caller.
 */
package app.melbebex.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import melbebex.api.DailyTalmetraApi;
import retrofit2.Retrofit;

public abstract class SecondaryApiServiceProvider implements Provider {
    /**
     * Builds a DailyTalmetraApi from the given Retrofit through provideBulletinApi.
     */
    public static DailyTalmetraApi provide(MelbeBexNetworkModule module, Retrofit retrofit) {
        // Three Retrofit providers share one signature, so which Retrofit arrives here is decided
        // outside this class.
        return Preconditions.checkNotNull(module.provideBulletinApi(retrofit));
    }
}
