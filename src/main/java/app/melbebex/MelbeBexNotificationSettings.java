package app.melbebex;

import com.quararo.melbebex.domain.enums.MelbeBexNotificationEventType;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Per-user settings flows, plus suspend-style send methods.
 */
public interface MelbeBexNotificationSettings {
    Flow getSettingsFlow(String userId);

    /**
     * isEnabled is an int, not a boolean.
     */
    Flow updateSettings(String userId, String type, int isEnabled);

    Flow getStatusFlow(String userId);

    /**
     * Same signature as the repository's send methods, so they are told apart only by name.
     */
    Object sendSettingNotification(MelbeBexNotificationEventType eventType, String notificationId, String type, Continuation continuation);

    Object sendSettingNotificationNow(MelbeBexNotificationEventType eventType, String notificationId, String type, Continuation continuation);
}
