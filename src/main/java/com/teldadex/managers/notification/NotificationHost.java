/*
 * Callbacks that a notification host implements, plus access to its FragmentManager and
 * CompositeDisposable.
 */
package com.teldadex.managers.notification;

import androidx.fragment.app.FragmentManager;

import io.reactivex.disposables.CompositeDisposable;

public interface NotificationHost {
    /**
     * The default forwards to NotificationHostDefaults, whose method body is empty, so this does
     * nothing unless an implementer overrides it.
     */
    default void cancelNotification(int type) {
        NotificationHostDefaults.onNotificationEvent(this, type);
    }

    void dismissNotification(int type);

    FragmentManager getFragmentManager();

    CompositeDisposable getDisposables();

    void scheduleNotification(int event);

    abstract class NotificationHostDefaults {
        public static void onNotificationEvent(NotificationHost notificationHost, int type) {
        }
    }
}
