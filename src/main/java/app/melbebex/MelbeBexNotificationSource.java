package app.melbebex;

import kotlin.coroutines.Continuation;

public interface MelbeBexNotificationSource {
    /**
     * The notification channel plus a suspend-style fetch per user.
     */
    kotlinx.coroutines.channels.d_2 getNotificationChannel();

    Object fetchNotifications(String userId, Continuation continuation);
}
