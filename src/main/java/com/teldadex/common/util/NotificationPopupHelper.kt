/*
 * Decides when to show a popup that asks the user to enable notifications, keeping all of its
 * timing state in SharedPreferences. maybeShowWeeklyPopup shows it once, at least seven days after
 * install, to users with no played coupon and no permission. checkAndShowPopup shows it on its
 * first check and then again only after thirty days since "notification_popup_first_seen",
 * resetting that stamp to now on each showing. Each showing logs a view event, and any dismissal
 * sets "notification_popup_do_not_permission".
 */
package com.teldadex.common.util

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.FragmentManager
import callbacks.ClickAction
import com.teldadex.api.core.utils.CouponStore
import com.teldadex.common.ui.dialog.ConfirmDialog
import app.analytics.AnalyticsUtil
import preferences.PreferencesHelper
import app.res.ids.StringResources
import app.util2.DeviceUtils
import java.util.concurrent.TimeUnit

class NotificationPopupHelper(
    private val sharedPreferences: SharedPreferences,
    private val analyticsUtil: AnalyticsUtil
) {

    companion object

    /**
     * Compares whole days against 7. A missing install stamp defaults to now, giving 0 days and
     * false; 13 days gives 13 / 7 = 1 and true, and 6 days gives 0 and false.
     */
    private fun isOneWeekPassedSinceInstall(): Boolean {
        val oneWeekInMilliseconds =
            7L
        val installTime =
            PreferencesHelper.getLong(
                sharedPreferences, "timestamp_app_first_install",
                System.currentTimeMillis()
            )
        val currentTime = System.currentTimeMillis()
        val timeSinceInstall = currentTime - installTime
        val daysSinceInstall = TimeUnit.MILLISECONDS.toDays(timeSinceInstall)

        return (daysSinceInstall / oneWeekInMilliseconds) >= 1
    }

    private fun isThirtyDaysPassedSinceFirstSeen(): Boolean {
        val thirtyDaysInMilliseconds = 30L
        val firstSeenTime = sharedPreferences.getLong("notification_popup_first_seen", 0L)
        // When the key is unset, this stores now for later calls, but this call still measures
        // from 0, so the day count is far above 30 and the result is true. With a stamp set, 45
        // days gives 45 / 30 = 1 and true.
        if (firstSeenTime == 0L) {
            PreferencesHelper.putLong(
                sharedPreferences, "notification_popup_first_seen",
                System.currentTimeMillis()
            )
        }
        val currentTime = System.currentTimeMillis()
        val timeSinceFirstSeen = currentTime - firstSeenTime
        val daysSinceFirstSeen = TimeUnit.MILLISECONDS.toDays(timeSinceFirstSeen)

        return (daysSinceFirstSeen / thirtyDaysInMilliseconds) >= 1
    }

    private fun showNotificationPopup(context: Context, manager: FragmentManager,
                                      onDismissCallback: ClickAction? = null) {
        analyticsUtil.logEvent(
            "Pop_up",
            "view", "bilgi"
        )
        val contentText =
            context.getString(StringResources.notification_message_title)
        val explanationText =
            context.getString(StringResources.notification_message_explanation)
        val doNotPermissionText =
            context.getString(StringResources.notification_not_give_permission)
        val permissionText =
            context.getString(StringResources.notification_give_permission)

        val confirmDialog = ConfirmDialog.create(
            contentText, explanationText, doNotPermissionText, permissionText, 8
        )
        confirmDialog.setActionListener(object : ConfirmDialog.ConfirmDialogListener {
            override fun onClose() {
                PreferencesHelper.putBoolean(
                    sharedPreferences,
                    "notification_popup_do_not_permission", true
                )
            }

            override fun onConfirm() {
                analyticsUtil.logEvent(
                    "Pop_up",
                    "click", "izin_ver"
                )
                DeviceUtils.openNotificationSettings(context)
            }

            override fun onCancel() {
                PreferencesHelper.putBoolean(
                    sharedPreferences,
                    "notification_popup_do_not_permission", true
                )
            }

            // Routing dismissal through onClose means every dismissal marks the do-not-permission
            // flag before the caller's callback runs.
            override fun onDismiss() {
                onClose()
                onDismissCallback?.invoke()
            }
        })
        confirmDialog.show(
            manager,
            NotificationPopupHelper::class.java.name
        )
    }

    fun checkAndShowPopup(context: Context, fragmentManager: FragmentManager) {
        val firstSeenTime = PreferencesHelper.getLong(
            sharedPreferences, "notification_popup_first_seen",
            0L
        )

        if (!DeviceUtils.hasNotificationPermission(context)) {
            // On the very first check there is no first-seen stamp and the weekly popup has not
            // been shown, so the popup appears at once and the thirty-day clock starts.
            if (firstSeenTime == 0L && !PreferencesHelper.getBoolean(
                    sharedPreferences,
                    "notification_popup_for_one_week_seen", false
                )
            ) {
                showNotificationPopup(context, fragmentManager)

                PreferencesHelper.putLong(
                    sharedPreferences, "notification_popup_first_seen",
                    System.currentTimeMillis()
                )
            } else {

                val isDoNotPermission = PreferencesHelper.getBoolean(
                    sharedPreferences,
                    "notification_popup_do_not_permission", false
                )

                // Both branches apply the same thirty-day rule, so the do-not-permission flag does
                // not change the timing here.
                if (isDoNotPermission) {

                    if (isThirtyDaysPassedSinceFirstSeen()) {
                        showNotificationPopup(context, fragmentManager)

                        PreferencesHelper.putLong(
                            sharedPreferences, "notification_popup_first_seen",
                            System.currentTimeMillis()
                        )
                    }
                } else {

                    if (isThirtyDaysPassedSinceFirstSeen()) {
                        showNotificationPopup(context, fragmentManager)


                        PreferencesHelper.putLong(
                            sharedPreferences, "notification_popup_first_seen",
                            System.currentTimeMillis()
                        )
                    }
                }
            }
        } else {

            // When permission is granted, the first-seen stamp moves to now on every check, so
            // after a later revoke the thirty days count from the last check that saw permission.
            if (DeviceUtils.hasNotificationPermission(context)) {
                PreferencesHelper.putLong(
                    sharedPreferences, "notification_popup_first_seen",
                    System.currentTimeMillis()
                )
            }
        }
    }

    fun maybeShowWeeklyPopup(context: Context, fragmentManager: FragmentManager, onDismissCallback: ClickAction){
        val isFirstPlayedGame = CouponStore.getFirstCouponPlayedTime(sharedPreferences)
        val isOneWeekSeen=PreferencesHelper.getBoolean(
            sharedPreferences, "notification_popup_for_one_week_seen",
            false
        )

        // All four conditions must hold: the first coupon played time is 0, there is no
        // permission, at least seven whole days have passed since install, and the weekly popup
        // has not been shown yet.
        if (isFirstPlayedGame == 0L && !DeviceUtils.hasNotificationPermission(
                context
            ) && isOneWeekPassedSinceInstall() && !isOneWeekSeen
        ) {
            showNotificationPopup(context, fragmentManager, onDismissCallback)

            // Marking the popup as seen right after showing makes it appear at most once. The
            // first-seen stamp is written only if it is empty, so checkAndShowPopup afterwards
            // takes its thirty-day path.
            PreferencesHelper.putBoolean(
                sharedPreferences, "notification_popup_for_one_week_seen",
                true
            )

            if (sharedPreferences.getLong("notification_popup_first_seen", 0L) == 0L) {
                PreferencesHelper.putLong(
                    sharedPreferences, "notification_popup_first_seen",
                    System.currentTimeMillis()
                )
            }
        }
    }
}
