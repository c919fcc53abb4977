/*
 * Supplies NotificationApi from ApiModule.provideNotificationApi with the given ApiClient. The
 * notification callbacks provider and the notification manager provider both take this API as
 * input.
 */
package app.di2;

import api.notification.NotificationApi;
import app.network.ApiClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class NotificationApiProvider implements Provider {
    public static NotificationApi provideNotificationApi(ApiModule module, ApiClient client) {
        return Preconditions.checkNotNullFromProvides(module.provideNotificationApi(client));
    }
}
