/*
 * Schedules local notifications with AlarmManager and shows them when the alarm broadcast returns
 * to this receiver. Both schedule methods send an explicit broadcast to this class with a
 * "notification" extra, plus a "deeplink" extra for deep links. onReceive copies these into the
 * "message" and "deeplink" extras it passes to TeldadexNotificationManager.
 */
package com.teldadex.utils.localpush

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import com.teldadex.services.notification.TeldadexNotificationManager

class LocalNotificationPublisher : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The welcome alarm carries no deeplink, so deeplink is null for it.
        val notificationMessage = intent.getStringExtra("notification")
        val deeplink = intent.getStringExtra("deeplink")

        val i = Intent()
        i.putExtra("message", notificationMessage)
        i.putExtra("deeplink", deeplink)

        TeldadexNotificationManager.getInstance().showNotification(context, i)
    }

    companion object {
        fun scheduleDeeplinkNotification(context: Context, deeplink: String) {
            val notificationMessage = "Push redirection : deeplink category:$deeplink "

            val notificationIntent = Intent(context, LocalNotificationPublisher::class.java)
            notificationIntent.putExtra("notification", notificationMessage)
            notificationIntent.putExtra("deeplink", deeplink)

            // Both methods use request code 0 with the same target, and extras don't count when
            // PendingIntents are matched. They therefore share one PendingIntent, so a later
            // schedule replaces the earlier extras and alarm. API 31+ requires an explicit
            // mutability flag, hence FLAG_IMMUTABLE there.
            val pendingIntent = PendingIntent.getBroadcast(
                context, 0, notificationIntent,
                if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                else PendingIntent.FLAG_CANCEL_CURRENT
            )

            // Elapsed realtime counts from boot including sleep, and the WAKEUP type wakes the
            // device. This alarm fires about 3 seconds after scheduling.
            val futureMillis = SystemClock.elapsedRealtime() + 3000

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager[AlarmManager.ELAPSED_REALTIME_WAKEUP, futureMillis] = pendingIntent
        }

        fun scheduleWelcomeNotification(context: Context, messageDelayMillis: Long) {
            val notificationMessage = "At yarışına dair herşey : tüm istatistikler, program, sonuçlar, kupon takibi, at yarışı tv ve daha fazlası cebinde."

            val notificationIntent = Intent(context, LocalNotificationPublisher::class.java)
            notificationIntent.putExtra("notification", notificationMessage)

            val pendingIntent = PendingIntent.getBroadcast(
                context, 0, notificationIntent,
                if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                else PendingIntent.FLAG_CANCEL_CURRENT
            )

            // The delay is added to the same clock, so 60000 fires about a minute after
            // scheduling.
            val futureMillis = SystemClock.elapsedRealtime() + messageDelayMillis

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager[AlarmManager.ELAPSED_REALTIME_WAKEUP, futureMillis] = pendingIntent
        }
    }
}
