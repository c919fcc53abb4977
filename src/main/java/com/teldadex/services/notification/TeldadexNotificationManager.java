/*
 * Posts a notification for each push intent whose message extra is non-empty. showNotification
 * reads the sound extra, builds the tap PendingIntent from getBundleFromIntent, lets
 * createNotification pick a channel and sound from that extra, and hands the result to
 * sendNotification. sendNotification numbers notifications from a counter kept in default
 * SharedPreferences, cancels the one 50 ids back, makes sure the matching channel exists on
 * Android O and later, then posts. A null sound means the silent channel,
 * PUSH_VALUE_WINNER_COUPON_SOUND the winner channel, anything else the main channel.
 */
package com.teldadex.services.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.teldadex.R;
import com.teldadex.bridator.BridaTorActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.config2.RedirectionTarget;
import app.defaults.StringUtils;
import app.helpers.UriHelpersKt;

/**
 * Turns a push intent's extras into a posted notification. Its tap target opens
 * BridaTorActivity with routing extras.
 */
public class TeldadexNotificationManager {

    public static final String ENCRYPTED_MEMBER_ID = "encryptedmemberid";
    public static final String FEED_ID = "feedid";
    public static final String COUPON_SHARING = "CouponSharing";
    public static final String DEFAULT_NOTIFICATION_SOUND = "default";
    public static final String PUSH_VALUE_TYPE_MHM_MESSAGE = "MHMMessage";
    public static final String PUSH_VALUE_GROUP_COUPON = "Coupon";
    public static final String PUSH_VALUE_GROUP_OTHER = "Other";
    public static final String PUSH_VALUE_TYPE_ANNOUNCEMENT = "Announcement";
    public static final String PUSH_VALUE_MHM_MESSAGE_ID = "messageid";
    public static final String PUSH_KEY_EVENT_GROUP = "eventgroup";
    public static final String PUSH_KEY_EVENT_TYPE = "eventtype";
    public static final String PUSH_KEY_COUPON_ID = "couponid";
    public static final String PUSH_KEY_CBS_COUPON_ID = "cbskuponid";
    public static final String PUSH_KEY_MESSAGE = "message";
    public static final String PUSH_KEY_PUSH_SOUND = "sound";
    public static final String PUSH_VALUE_WINNER_COUPON_SOUND = "kazanan_kupon.mp3";
    public static final String PUSH_VALUE_TYPE_WINNER_COUPON = "TJKWinnerCoupon";
    public static final String PUSH_VALUE_TYPE_SHARED_WINNER_COUPON = "TJKOrtak6liWinnerCoupon";
    public static final String SHARING_EVENT_GROUP = "Sharing";
    public static final String NOTIFICATION_CHANNEL_NAME = "TELDADEX_NOTIFICATION_CHANNEL";
    /**
     * Same text as NOTIFICATION_CHANNEL_NAME, so the winner and main channels share a display name
     * and differ only by id.
     */
    public static final String WINNER_COUPON_NOTIFICATION_CHANNEL_NAME = "TELDADEX_NOTIFICATION_CHANNEL";
    public static final String NOTIFICATION_SILENCE_CHANNEL_NAME = "TELDADEX_NOTIFICATION_SILENCE_CHANNEL";
    public static final String NOTIFICATION_CHANNEL_ID = "123456";
    public static final String WINNER_COUPON_NOTIFICATION_CHANNEL_ID = "3";
    public static final String NOTIFICATION_SILENCE_CHANNEL_ID = "1234567";
    /**
     * sendNotification cancels the id this far behind the newest: posting id 61 after 60 cancels
     * id 10.
     */
    private static final int MAX_QUEUE = 50;
    public static final String UNIQ_NOTIFY_ID = "uniq_check_id";
    static TeldadexNotificationManager instance;
    /**
     * Cached from the context of the first getPreferences call; contexts passed later are not used
     * to refetch it.
     */
    private SharedPreferences sharepref;

    /**
     * No delay, then 100 ms of vibration; used on pre-O notifications and on sounded channels from
     * O on.
     */
    private final long[] pushVibrate = new long[]{
            0, // delay before vibrating
            100 // vibration length
    };

    /**
     * Title is the app name, text and expanded big text are the message, and a tap fires
     * contentIntent and dismisses the notification.
     */
    private Notification createNotification(Context context, PendingIntent contentIntent, String sound, String msgString) {
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String id;
            // A null sound goes to the silent channel, PUSH_VALUE_WINNER_COUPON_SOUND to the
            // winner channel, and any other value, DEFAULT_NOTIFICATION_SOUND included, to the
            // main channel.
            if (sound == null) {
                id = NOTIFICATION_SILENCE_CHANNEL_ID;
            } else if (sound.equals(PUSH_VALUE_WINNER_COUPON_SOUND)) {
                id = WINNER_COUPON_NOTIFICATION_CHANNEL_ID;
            } else {
                id = NOTIFICATION_CHANNEL_ID;
            }
            builder = new NotificationCompat.Builder(context, id);

        } else {
            builder = new NotificationCompat.Builder(context, NOTIFICATION_SILENCE_CHANNEL_ID);
        }
        builder.setSmallIcon(R.drawable.ic_notification_icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(msgString)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msgString))
                .setPriority(0);

        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        // Below O there are no channels to carry sound and vibration, so they are written straight
        // onto the built Notification's fields.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (sound == null) {
                builder.setSilent(true);
                builder.setChannelId(NOTIFICATION_SILENCE_CHANNEL_ID);
            } else {
                // Any non-null sound vibrates with pushVibrate; the winner value also plays the
                // raw resource, DEFAULT_NOTIFICATION_SOUND adds the system sound, and any other
                // value vibrates without sound.
                notification.defaults |= Notification.DEFAULT_VIBRATE;
                notification.vibrate = pushVibrate;
                if (sound.equals(PUSH_VALUE_WINNER_COUPON_SOUND)) {
                    // Builds an android.resource URI from the package name and the numeric raw
                    // resource id, the same URI the winner channel uses.
                    notification.sound = Uri.parse(String.format("android.resource://%s/%s", context.getPackageName(), R.raw.kazanan_kupon));
                } else if (sound.equals(DEFAULT_NOTIFICATION_SOUND)) {
                    notification.defaults |= Notification.DEFAULT_SOUND;
                }
            }
        }

        return notification;
    }

    /**
     * Builds the extras handed to BridaTorActivity: event fields for some push types, startCommand
     * and query when a routing key is found, eventCode when a coupon code exists, and a fresh
     * UUID.
     */
    private Bundle getBundleFromIntent(Intent intent) {
        Bundle bundle = new Bundle();
        // A new UUID per call makes each tap's extras differ even for identical pushes.
        String uniqId = UUID.randomUUID().toString();
        String eventGroup = intent.getStringExtra(PUSH_KEY_EVENT_GROUP);
        String eventType = intent.getStringExtra(PUSH_KEY_EVENT_TYPE);
        String deeplinkString = intent.getStringExtra("deeplink");
        String ptmKuponTypeParam = "";
        String couponCode = "";
        Uri deeplinkUri;

        // If the deeplink has a type or code query parameter, both are kept and only its path
        // becomes the routing key; e.g. query code=7 gives couponCode "7". An absent parameter
        // comes back null.
        if (StringUtils.isNotEmpty(deeplinkString)) {
            deeplinkUri = Uri.parse(deeplinkString);
            ptmKuponTypeParam = deeplinkUri.getQueryParameter("type");
            couponCode = deeplinkUri.getQueryParameter("code");
            if (StringUtils.isNotEmpty(ptmKuponTypeParam) || StringUtils.isNotEmpty(couponCode)) {
                deeplinkString = deeplinkUri.getPath();
            }
        }

        // CouponSharing keeps its event type as routing key and copies group, type, feed id and
        // member id; every other Sharing type routes by the deeplink.
        if (SHARING_EVENT_GROUP.equalsIgnoreCase(eventGroup)) {
            if (COUPON_SHARING.equalsIgnoreCase(eventType)) {
                bundle.putString(PUSH_KEY_EVENT_GROUP, eventGroup);
                bundle.putString(PUSH_KEY_EVENT_TYPE, eventType);
                bundle.putString(FEED_ID, intent.getStringExtra(FEED_ID));
                bundle.putString(ENCRYPTED_MEMBER_ID, intent.getStringExtra(ENCRYPTED_MEMBER_ID));
            } else
                eventType = deeplinkString;
        } else if (PUSH_VALUE_GROUP_OTHER.equalsIgnoreCase(eventGroup) && PUSH_VALUE_TYPE_ANNOUNCEMENT.equalsIgnoreCase(eventType)) {
            // Announcements store their group and type but route by the deeplink.
            bundle.putString(PUSH_KEY_EVENT_GROUP, eventGroup);
            bundle.putString(PUSH_KEY_EVENT_TYPE, eventType);
            eventType = deeplinkString;
        } else if (PUSH_VALUE_GROUP_COUPON.equalsIgnoreCase(eventGroup) && (PUSH_VALUE_TYPE_SHARED_WINNER_COUPON.equalsIgnoreCase(eventType) || PUSH_VALUE_TYPE_WINNER_COUPON.equalsIgnoreCase(eventType))) {
            // Winner coupons keep their event type as routing key and take the code from couponid,
            // else cbskuponid, replacing any deeplink code; with both missing no eventCode is
            // added.
            couponCode = intent.getStringExtra(PUSH_KEY_COUPON_ID);
            if (StringUtils.isEmpty(couponCode)) {
                couponCode = intent.getStringExtra(PUSH_KEY_CBS_COUPON_ID);
            }
        } else if (PUSH_VALUE_TYPE_MHM_MESSAGE.equalsIgnoreCase(eventType)) {
            // An MHM message is matched by event type alone, for any group not caught above, and
            // keeps that type as routing key.
            bundle.putString(PUSH_VALUE_MHM_MESSAGE_ID, intent.getStringExtra(PUSH_VALUE_MHM_MESSAGE_ID));
        } else {
            eventType = deeplinkString;
        }

        // A null key, as when a deeplink-routed case has no deeplink, leaves out startCommand and
        // query.
        if (eventType != null) {
            String url = PushNotificationCategories.Companion.pushNotificationToDeeplink(eventType);
            // The mapped URL is matched by substring against these targets in order. For the bank
            // target the URL's last path segment becomes bankId and startCommand is the target
            // value, not the URL.
            if (url.contains(RedirectionTarget.DEPOSIT_WITH_BANK_ID.getValue())) {
                Map<String, String> dataNotification = new HashMap<>();
                Uri uri = Uri.parse(url);
                String bankId = uri.getLastPathSegment();
                dataNotification.put("bankId", bankId);
                bundle.putString("startCommand", RedirectionTarget.DEPOSIT_WITH_BANK_ID.getValue());
                bundle.putSerializable("query", (Serializable) dataNotification);
            } else if (url.contains(RedirectionTarget.BET_BUDDY_SHARING.getValue())) {
                Map<String, String> dataNotification = new HashMap<>();
                // Feed and member ids come straight from the intent extras and may be null.
                dataNotification.put(FEED_ID, intent.getStringExtra(FEED_ID));
                dataNotification.put(ENCRYPTED_MEMBER_ID, intent.getStringExtra(ENCRYPTED_MEMBER_ID));
                bundle.putString("startCommand", RedirectionTarget.BET_BUDDY_SHARING.getValue());
                bundle.putSerializable("query", (Serializable) dataNotification);
            } else if (url.contains(RedirectionTarget.GAME_OF_CHANCE.getValue()) || url.contains(RedirectionTarget.NUMERICAL_GAMES.getValue()) || url.contains(RedirectionTarget.KAZI_KAZAN.getValue())) {
                // Game targets pass the whole URL as startCommand; the query holds only the
                // deeplink's type, which is "" without a deeplink and null if the deeplink lacked
                // it.
                bundle.putString("startCommand", url);
                Map<String, String> query = new HashMap<>();
                query.put("type", ptmKuponTypeParam);
                bundle.putSerializable("query", (Serializable) query);
            } else {
                Map<String, String> dataNotification = UriHelpersKt.getQueryParameterMap(Uri.parse(url));
                bundle.putString("startCommand", url);
                bundle.putSerializable("query", (Serializable) dataNotification);
            }
        }
        if (StringUtils.isNotEmpty(couponCode)) {
            bundle.putString("eventCode", couponCode);
        }

        bundle.putString(UNIQ_NOTIFY_ID, uniqId);
        return bundle;
    }

    public static TeldadexNotificationManager getInstance() {
        if (instance == null) {
            instance = new TeldadexNotificationManager();
        }
        return instance;
    }

    private int getLastNotificationId(Context context) {
        // A missing id (-1) and a stored 0 both give 0, so the first notification gets id 1.
        int id = getPreferences(context).getInt("last_notifiy_id", -1);
        if (id == -1)
            return 0;
        return id;
    }

    @SuppressLint("InlinedApi")
    private PendingIntent getPendingIntentFromIntent(Context context, Intent intent) {
        Intent openIntent = new Intent(context, BridaTorActivity.class);
        openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        openIntent.putExtras(getBundleFromIntent(intent));
        // The mask keeps the low 28 bits of the clock, giving a non-negative request code that
        // changes every millisecond, so pushes at different times get separate PendingIntents.
        return PendingIntent.getActivity(context, (int) (System.currentTimeMillis() & 0xFFFFFFF), openIntent, PendingIntent.FLAG_IMMUTABLE);
    }

    private SharedPreferences getPreferences(Context context) {
        if (sharepref == null)
            sharepref = PreferenceManager.getDefaultSharedPreferences(context);

        return sharepref;
    }

    private void saveLastNotificationId(Context context, int id) {
        // commit() writes synchronously, so the new id is stored before the notification is
        // posted.
        getPreferences(context).edit().putInt("last_notifiy_id", id).commit();
    }

    private void sendNotification(Notification notification, Context context, String sound) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        int lastNotificationId = getLastNotificationId(context);
        // keep at most MAX_QUEUE notifications by dropping the oldest one
        if (lastNotificationId >= MAX_QUEUE) {
            notificationManager.cancel(lastNotificationId - MAX_QUEUE);
        }

        // Wraps before the +1 would overflow: a stored 2147483647 first cancels 2147483597, then
        // posts id 2.
        if (lastNotificationId == 0x7fffffff)
            lastNotificationId = 1;

        int notifiyIdToShow = lastNotificationId + 1;
        saveLastNotificationId(context, notifiyIdToShow);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel;
            if (sound == null) {
                // The silent channel is created only when absent, at low importance with no sound
                // and no vibration pattern.
                if (notificationManager.getNotificationChannel(NOTIFICATION_SILENCE_CHANNEL_ID) == null) {

                    channel = NotificationChannelFactory.createChannel(NOTIFICATION_SILENCE_CHANNEL_ID, NOTIFICATION_SILENCE_CHANNEL_NAME, android.app.NotificationManager.IMPORTANCE_LOW);

                    channel.setSound(null, null);
                    notificationManager.createNotificationChannel(channel);
                }
            } else {
                // Sounded channels are built and registered on every post, whether or not they
                // exist already.
                if (sound.equals(PUSH_VALUE_WINNER_COUPON_SOUND)) {
                    // The winner channel gets high importance and the raw resource as its sound,
                    // tagged with notification audio usage.
                    channel = NotificationChannelFactory.createChannel(WINNER_COUPON_NOTIFICATION_CHANNEL_ID, WINNER_COUPON_NOTIFICATION_CHANNEL_NAME, android.app.NotificationManager.IMPORTANCE_HIGH);
                    AudioAttributes audioAttributes = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build();
                    channel.setSound(Uri.parse(String.format("android.resource://%s/%s", context.getPackageName(), R.raw.kazanan_kupon)), audioAttributes);
                } else {
                    // The main channel sets no sound, so it keeps the platform's default
                    // notification sound.
                    channel = NotificationChannelFactory.createChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, android.app.NotificationManager.IMPORTANCE_DEFAULT);
                }

                channel.setVibrationPattern(pushVibrate);
                notificationManager.createNotificationChannel(channel);
            }
            notificationManager.notify(notifiyIdToShow, notification);
        } else {
            notificationManager.notify(notifiyIdToShow, notification);
        }

    }

    public void showNotification(Context context, Intent intent) {
        String msgString = intent.getStringExtra(PUSH_KEY_MESSAGE);
        // With a missing or empty message nothing is posted and no id is used.
        if (!TextUtils.isEmpty(msgString)) {
            showNotification(context, intent, msgString);
        }
    }

    private void showNotification(Context context, Intent intent, String msgString) {
        // A missing sound extra is null and selects the silent path in both createNotification and
        // sendNotification.
        String sound = intent.getStringExtra(PUSH_KEY_PUSH_SOUND);
        PendingIntent contentIntent = getPendingIntentFromIntent(context, intent);
        Notification notification = createNotification(context, contentIntent, sound, msgString);
        sendNotification(notification, context, sound);
    }

}
