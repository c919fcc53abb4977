/*
 * Builds the AnnouncementApi by passing the given ApiClient to ApiModule.provideAnnouncementApi,
 * failing fast if the module returns null.
 */
package app.di2;

import app.api.site.AnnouncementApi;
import app.network.ApiClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class AnnouncementApiProvider implements Provider {
    public static AnnouncementApi provideAnnouncementApi(ApiModule module, ApiClient client) {
        return Preconditions.checkNotNullFromProvides(module.provideAnnouncementApi(client));
    }
}
