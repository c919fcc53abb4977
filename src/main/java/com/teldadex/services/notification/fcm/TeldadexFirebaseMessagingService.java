package com.teldadex.services.notification.fcm;

import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import com.teldadex.common.repository.TelnenixNavigator;
import com.teldadex.services.notification.TeldadexNotificationManager;
import com.telnenix.sdk.Telnenix;
import com.telnenix.sdk.util.ContextHolder;
import com.telnenix.sdk.util.TelnenixUtils;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import preferences.PreferencesHelper;

import timber.log.Timber;

/**
 * Receives push messages and token refreshes. The Hilt base class injects fields in onCreate, so
 * telnenixRepository is set before these callbacks run.
 */
public class TeldadexFirebaseMessagingService extends Hilt_TeldadexFirebaseMessagingService {

    TelnenixNavigator telnenixRepository;

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // The catch takes any Throwable, so a bad payload is only logged and never crashes the
        // service.
        try {

            // Payloads that the Telnenix check accepts go to the Telnenix SDK. All others go through
            // the app's notification manager.
            if (TelnenixUtils.INSTANCE.showTelnenixNotification(remoteMessage.getData())) {
                // The SDK context is reset to this service before it handles the message.
                ContextHolder.INSTANCE.resetContext(this);
                Telnenix.INSTANCE.onMessageReceived(remoteMessage.getData());
            } else {
                Map<String, String> data = remoteMessage.getData();
                Intent intent = new Intent();
                Timber.tag("PUSH_DATA").i(remoteMessage.getData().toString());
                // Each data entry becomes a string extra under the same key, so the payload
                // reaches the notification manager through the intent.
                for (Map.Entry<String, String> entry : data.entrySet()) {
                    intent.putExtra(entry.getKey(), entry.getValue());
                }
                TeldadexNotificationManager.getInstance().showNotification(this, intent);

            }
        } catch (Throwable throwable) {
            Timber.e(throwable, "TELNENIX FIREBASE MESSAGE RECEIVED ERROR");
        }

    }

    @Override
    public void onNewToken(@NonNull String s) {
        Timber.tag("onNewToken").d("Refreshed token: " + s);
        // The token is saved under "google_push_id" before it is sent on.
        PreferencesHelper.putString(PreferenceManager.getDefaultSharedPreferences(this), "google_push_id", s);

        telnenixRepository.sendFirebaseTokenToTelnenix(s);
    }

}
