package app.melbebex;

import com.quararo.melbebex.domain.enums.MelbeBexNotificationEventGroupType;
import com.quararo.melbebex.domain.enums.MelbeBexNotificationEventType;

import java.util.concurrent.ConcurrentHashMap;

import app.melbebex.model.MelbeBexProfileChange;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.Pair;

/**
 * Notification data. Suspend-style methods take a Continuation and return the result or a
 * suspension marker.
 */
public interface MelbeBexNotificationRepository {
    boolean isNotificationsEnabled();

    /**
     * A ConcurrentHashMap rejects null keys and values.
     */
    ConcurrentHashMap getNotificationsCache();

    void clearNotifications();

    /**
     * sendNotification and sendNotificationNow share one signature, so callers must choose by
     * name.
     */
    Object sendNotification(MelbeBexNotificationEventType eventType, String notificationId, String type, Continuation continuation);

    void setNotificationHandler(MelbeBexProfileChange profileChange);

    Object sendNotificationNow(MelbeBexNotificationEventType eventType, String notificationId, String type, Continuation continuation);

    Flow getNotifications(String userId);

    Flow getNotificationsByGroup(String groupId);

    Object fetchNotificationsByGroup(String groupId, MelbeBexNotificationEventGroupType groupType, boolean isRead, Continuation continuation);

    void setNotificationsCache(ConcurrentHashMap cache);

    Pair getErrorState();

    /**
     * Paged fetch, where page and pageSize together pick the slice.
     */
    Object fetchNotificationPage(String groupId, String userId, int page, int pageSize, boolean isRead, Continuation continuation);

    Flow getUnreadNotificationsFlow();
}
