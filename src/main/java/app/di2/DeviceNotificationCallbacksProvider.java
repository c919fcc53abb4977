/*
 * Creates DeviceNotificationCallbacks through SessionModule.provideSessionNotifier rather than
 * ApiModule or AppModule, passing the context, notification API and shared preferences. The caller
 * supplies the module instance, and the result must be non-null.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import api.notification.NotificationApi;
import com.teldadex.api.DeviceNotificationCallbacks;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class DeviceNotificationCallbacksProvider implements Provider {
    public static DeviceNotificationCallbacks provideDeviceNotificationCallbacks(SessionModule module, Context context, NotificationApi notificationApi, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNullFromProvides(module.provideSessionNotifier(context, notificationApi, sharedPreferences));
    }
}
