/*
 * Supplies BulletinApi by handing the given ApiClient to ApiModule.provideSupportApi; a null
 * result throws instead of being injected.
 */
package app.di2;

import app.bulletin.api.BulletinApi;
import app.network.ApiClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class BulletinApiProvider implements Provider {
    public static BulletinApi provideBulletinApi(ApiModule module, ApiClient client) {
        return Preconditions.checkNotNullFromProvides(module.provideSupportApi(client));
    }
}
