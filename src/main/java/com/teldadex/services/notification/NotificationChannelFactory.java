/*
 * Builds a NotificationChannel from an id, display name and importance, passing them straight to
 * the platform constructor.
 */
package com.teldadex.services.notification;

import android.app.NotificationChannel;

public abstract class NotificationChannelFactory {
    public static NotificationChannel createChannel(String channelId, CharSequence channelName, int importance) {
        return new NotificationChannel(channelId, channelName, importance);
    }
}
