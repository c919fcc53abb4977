/*
 * Builds the NotificationFlowController through NotificationModule.INSTANCE, a module separate
 * from ApiModule and AppModule. It combines the member session, client preferences, shared
 * preferences, app spec repository and notification API.
 */
package app.di2;

import android.content.SharedPreferences;

import app.auth.biometric.MemberSession;
import app.network.ClientPreferences;
import api.notification.NotificationApi;
import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.managers.notification.NotificationFlowController;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class NotificationManagerProvider implements Provider {
    public static NotificationFlowController provideNotificationManager(
        MemberSession sessionManager,
        ClientPreferences clientPreferences,
        SharedPreferences sharedPreferences,
        AppSpecRepository appSpecsUtil,
        NotificationApi notificationApi) {
        // checkNotNullFromProvides turns a null from provideNotificationManager into a
        // NullPointerException at creation time rather than at first use.
        return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideNotificationManager(
            sessionManager,
            clientPreferences,
            sharedPreferences,
            appSpecsUtil,
            notificationApi));
    }
}
