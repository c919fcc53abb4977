package app.melbebex;

import com.quararo.melbebex.domain.enums.MelbeBexNotificationEventType;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.g_2;

/**
 * Per-user settings flows, plus suspend-style send methods.
 */
public interface MelbeBexNotificationSettings {
    g_2 getSettingsFlow(String userId);

    /**
     * isEnabled is an int, not a boolean.
     */
    g_2 updateSettings(String userId, String type, int isEnabled);

    g_2 getStatusFlow(String userId);

    /**
     * Same signature as the repository's send methods, so they are told apart only by name.
     */
    Object sendSettingNotification(MelbeBexNotificationEventType eventType, String notificationId, String type, Continuation continuation);

    Object sendSettingNotificationNow(MelbeBexNotificationEventType eventType, String notificationId, String type, Continuation continuation);
}
