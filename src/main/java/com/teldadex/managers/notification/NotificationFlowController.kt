/*
 * Chains the winner coupon prompt (type 12) and the at-night prompt (type 10) into one flow for a
 * host screen. start runs the winner check with an internal NotificationHost. When the winner step
 * is subscribed or confirmed, that callback starts the night check. pendingAtNightSetting marks a
 * night step that follows a winner step, so that the night step's end becomes a type 12 schedule
 * call on the outer listener.
 */
package com.teldadex.managers.notification

import android.content.SharedPreferences
import androidx.fragment.app.FragmentManager
import api.notification.NotificationApi
import app.auth.biometric.MemberSession
import app.network.ClientPreferences
import com.teldadex.api.core.utils.AppSpecRepository
import io.reactivex.disposables.CompositeDisposable

class NotificationFlowController(
    val memberManager: MemberSession,
    val appDataProvider: ClientPreferences,
    val sharedPreferences: SharedPreferences,
    private val appSpecsUtil: AppSpecRepository,
    val notificationApi: NotificationApi
) {
    /**
     * This is non-null from start until a type 12 schedule reaches the callback, and while it is
     * set, start does nothing.
     */
    private var winnerHandler: WinnerNotificationManager? = null
    private var nightHandler: NightNotificationManager? = null
    private var pendingAtNightSetting = false

    // Type codes: 10 = at-night setting, 12 = winner coupon setting
    private val callback = object : NotificationHost {
        override fun getFragmentManager(): FragmentManager = listener.fragmentManager

        override fun dismissNotification(notificationTypeCode: Int) {
            listener.dismissNotification(notificationTypeCode)
            // Only a night dismissal during a pending night step closes the flow. Type 12
            // dismissals are only forwarded, so no night check follows a refused winner dialog.
            if (notificationTypeCode == 10 && pendingAtNightSetting)
                resetFlow()

        }

        override fun cancelNotification(notificationTypeCode: Int) {
            when (notificationTypeCode) {
                10 -> {
                    if (pendingAtNightSetting)
                        resetFlow()
                }

                // An already subscribed winner setting still leads to the night check, but
                // pendingAtNightSetting is not set, so the night step's outcome never produces a
                // type 12 call.
                12 -> {
                    nightHandler =
                        NightNotificationManager(memberManager, notificationApi).also {
                            it.checkNightSetting(
                                appDataProvider,
                                sharedPreferences,
                                this
                            )
                        }
                }

                else -> {}
            }

        }

        override fun scheduleNotification(typeId: Int) {
            when (typeId) {
                10 -> {
                    nightHandler = null
                    pendingAtNightSetting = false
                    listener.scheduleNotification(typeId)
                }
                12 -> {
                    winnerHandler = null
                    // If the member's night flag is already set, type 12 is forwarded at once.
                    // Otherwise the forward waits until resetFlow runs, or a confirmed night
                    // dialog reports type 10 instead.
                    if (NightNotificationManager.shouldShow(
                            memberManager.member.id,
                            sharedPreferences
                        )
                    ) {
                        pendingAtNightSetting = true
                        nightHandler =
                            NightNotificationManager(memberManager, notificationApi).also {
                                it.checkNightSetting(
                                    appDataProvider,
                                    sharedPreferences,
                                    this
                                )
                            }
                    } else {
                        listener.scheduleNotification(typeId)
                    }
                }
            }
        }

        override fun getDisposables(): CompositeDisposable = listener.disposables
    }

    /**
     * This must be assigned before start, because the callback reads it for the fragment manager,
     * the disposables and every forwarded call.
     */
    lateinit var listener: NotificationHost

    private fun resetFlow() {
        pendingAtNightSetting = false
        // The night step ended through a refusal or an existing subscription, so the outer
        // listener now gets the type 12 schedule.
        listener.scheduleNotification(12)
    }

    fun start(
        appDataProvider: ClientPreferences,
        sharedPref: SharedPreferences,
        appSpecsUtil: AppSpecRepository
    ) {
        if (winnerHandler == null) {
            winnerHandler = WinnerNotificationManager.create(
                memberManager = memberManager,
                notificationApi = notificationApi
            )
                .also {
                    it.checkWinnerSetting(
                        appDataProvider = appDataProvider,
                        sharedPreferences = sharedPref,
                        listener = callback,
                        pendingAtNightSetting = NightNotificationManager.shouldShow(
                            memberManager.member.id,
                            sharedPref
                        ),
                        appSpecsUtil = appSpecsUtil
                    )
                }
        }
    }
}
