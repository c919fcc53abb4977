/*
 * Echoes the received argument array to the writer, then runs at most one debug action, chosen by
 * the first flag matched in handleCommand's fixed check order. Each action works through the
 * BridaTorActivity it holds (its managers, navigator, shared preferences and launching intent) or
 * through static notification and analytics helpers. Flags that take a value always read it from
 * args[1], so the flag is expected at index 0 with its value right after it.
 */
package com.teldadex.testtool

import com.teldadex.bridator.BridaTorActivity
import com.teldadex.managers.notification.WinnerNotificationManager
import com.teldadex.services.notification.TeldadexNotificationManager
import com.teldadex.ui.taboutside.inappnotification.InAppNotificationActivity
import com.teldadex.ui.taboutside.inappnotification.InAppNotificationHelper
import com.teldadex.utils.localpush.LocalNotificationPublisher
import com.newrelic.agent.android.NewRelic
import exceptions.CrashException
import exceptions.NullReferenceException
import java.io.FileDescriptor
import java.io.PrintWriter
import java.util.Arrays
import preferences.putBoolean
import timber.log.Timber

// Runs debug commands passed as command line arguments.
class TestCommandHandler(private val activity: BridaTorActivity) {
    fun handleCommand(
        prefix: String,
        fd: FileDescriptor?,
        writer: PrintWriter,
        args: Array<String>?
    ) {
        writer.println()
        writer.println("command line arguments:")
        // A null array prints as "length: null, args: null", since the formatter writes null for a
        // null %d argument.
        writer.format("length: %d, args: %s", args?.size, args?.let { Arrays.toString(it) })
            .println()

        // With no arguments, only the echo above is written.
        if (args == null) return
        // Only the first matching branch runs: for ["--crash-app", "--expire-token"] the token is
        // expired and no crash happens, because --expire-token is checked earlier.
        when {
            args.contains("--update-google-play-redirection") -> {
                updateGooglePlayRedirection(
                    args
                )
            }

            args.contains("--goto-forceupdate") -> goToForceUpdate()
            args.contains("--goto-softupdate") -> goToSoftUpdate()
            args.contains("--expire-token") -> expireToken()
            args.contains("--crash-app") -> crashApp()
            args.contains("--remove-login-type") -> removeLoginType()
            args.contains("--send-newrelic-crash") -> sendNewRelicCrash()
            args.contains("--send-local-push") -> sendLocalPush(args)
            args.contains("--send-local-redirection-push") -> sendLocalRedirectionPush(
                args
            )

            args.contains("--send-tjk-winner-coupon-notification") -> sendWinnerCouponNotification(
                args.getOrNull(1)
            )

            args.contains("--send-tjk-shared-winner-coupon-notification") -> sendSharedWinnerCouponNotification(
                args.getOrNull(1)
            )

            args.contains("--send-inapp-notif") -> sendInAppNotification(args.getOrNull(1))
            args.contains("--clear-tjk-tutorial-shown") -> clearTjkTutorialShown()
            args.contains("--show-nation-popup") -> showNationPopup(args)
            args.contains("--clear-winner-notification") -> clearWinnerNotification()
            args.contains("--toggle-activity-lifecycle-logs") -> toggleActivityLifecycleLogs()
            args.contains("--toggle-fragment-lifecycle-logs") -> toggleFragmentLifecycleLogs()
        }
    }

    private fun updateGooglePlayRedirection(args: Array<String>) {
        // Only the exact text "true" turns redirection on; a missing value or any other text sets
        // it to false.
        activity.appSpecsUtil.getAppSpecResponse().setGooglePlayRedirectionEnabled(
            args.getOrNull(1) == "true")
    }

    private fun goToForceUpdate() {
        activity.appNavigator.showBottomSheet()
    }

    private fun goToSoftUpdate() {
        activity.appNavigator.showOnboarding()
    }

    private fun expireToken() {
        // The token carries the member id, e.g. "expired_token___42"; with no member, the string
        // template writes "null" in its place.
        activity.memberManager.setToken("expired_token___${activity.memberManager.member?.id}")
    }

    /**
     * Always throws, so the declared return type is never produced, and the exception propagates
     * out of handleCommand.
     */
    private fun crashApp(): Exception {
        throw CrashException()
    }

    private fun removeLoginType() {
        activity.sessionManager.clearStoredLoginType()
    }

    private fun sendNewRelicCrash() {
        val attributes: HashMap<String, Any> = hashMapOf(
            "AdapterCount" to 2,
            "position" to 1
        )

        // Reports a made-up handled exception with two custom attributes to New Relic without
        // crashing the app.
        NewRelic.recordHandledException(
            NullReferenceException(
                "TEST has unexpected null reference.",
            ), attributes
        )
    }

    /**
     * A missing or non-numeric args[1] falls back to 5000 ms; "--send-local-push 2000" schedules
     * the notification after 2000 ms.
     */
    private fun sendLocalPush(args: Array<String>) {
        LocalNotificationPublisher.scheduleWelcomeNotification(
            context = activity,
            messageDelayMillis = args.getOrNull(1)?.toLongOrNull() ?: 5000L
        )
    }

    private fun sendLocalRedirectionPush(args: Array<String>) {
        val redirectionUri = args.getOrNull(1)
        // Without a URI in args[1], nothing is scheduled.
        if (redirectionUri != null) {
            LocalNotificationPublisher.scheduleDeeplinkNotification(
                activity,
                redirectionUri
            )
        }
    }

    /**
     * Differs from sendWinnerCouponNotification only in the eventtype value.
     */
    private fun sendSharedWinnerCouponNotification(couponId: String?) {
        if (couponId == null) return

        val data = mapOf(
            "couponid" to couponId,
            "eventtype" to "TJKOrtak6liWinnerCoupon",
            "sound" to "kazanan_kupon.mp3",
            "isnotify" to "true",
            "message" to "TEBRİKLER! betsite.example'da oynadığınız At Yarışı kuponu size 18,12 TL KAZANDIRDI.",
            "eventgroup" to "Coupon"
        )

        Timber.tag("PUSH_DATA").i(data.toString())
        // The extras go onto the activity's own intent, so they stay on it afterwards and repeated
        // calls overwrite the same keys; that same intent is what showNotification receives.
        data.forEach { (key, value) ->
            activity.intent.putExtra(key, value)
        }
        TeldadexNotificationManager.getInstance()
            .showNotification(
                activity, activity.intent
            )
    }

    private fun sendWinnerCouponNotification(couponId: String?) {
        if (couponId == null) return

        val data = mapOf(
            "couponid" to couponId,
            "eventtype" to "TJKWinnerCoupon",
            "sound" to "kazanan_kupon.mp3",
            "isnotify" to "true",
            "message" to "TEBRİKLER! betsite.example'da oynadığınız At Yarışı kuponu size 18,12 TL KAZANDIRDI.",
            "eventgroup" to "Coupon"
        )

        Timber.tag("PUSH_DATA").i(data.toString())
        data.forEach { (key, value) ->
            activity.intent.putExtra(key, value)
        }
        TeldadexNotificationManager.getInstance()
            .showNotification(
                activity, activity.intent
            )
    }

    private fun sendInAppNotification(message: String?) {
        // Uses the fixed id "00001" and falls back to "Test Message" when no text follows the
        // flag.
        val inAppNotificationData = InAppNotificationHelper.Feed(
            "00001", message ?: "Test Message", false
        )
        InAppNotificationActivity.start(inAppNotificationData)
    }

    private fun clearTjkTutorialShown() {
        // Setting the flag back to false makes the tutorial count as not shown again.
        activity.sharedPref.putBoolean("hr_tutorial_shown", false)
    }

    private fun showNationPopup(args: Array<String>) {
        activity.appNavigator.hideKeyboard()
    }

    /**
     * Returns WinnerNotificationManager.hasBeenShown for the current member; handleCommand does
     * not use the value.
     */
    private fun clearWinnerNotification(): Boolean {
        return WinnerNotificationManager.hasBeenShown(
            activity.memberManager.getMember().id,
            activity.sharedPref
        )
    }

    /**
     * Flips the stored flag, treating an absent key as false, so the first call on fresh
     * preferences turns logging on; apply writes asynchronously.
     */
    private fun toggleActivityLifecycleLogs() {
        val isLoggingEnabled =
            activity.sharedPref.getBoolean("KEY_ACT_LIFECYCLE_LOGS_ENABLED", false)
        activity.sharedPref.edit()
            .putBoolean("KEY_ACT_LIFECYCLE_LOGS_ENABLED", !isLoggingEnabled).apply()
    }

    /**
     * Same toggle as the activity logs, under its own key.
     */
    private fun toggleFragmentLifecycleLogs() {
        val isLoggingEnabled =
            activity.sharedPref.getBoolean("KEY_FRG_LIFECYCLE_LOGS_ENABLED", false)
        activity.sharedPref.edit()
            .putBoolean("KEY_FRG_LIFECYCLE_LOGS_ENABLED", !isLoggingEnabled).apply()
    }
}
