/*
 * Asks each member once about winner coupon notifications (type 12), gated by an app spec value.
 * checkWinnerSetting fetches the member's type 12 setting whenever this prompt or the night prompt
 * is pending. A subscribed member is marked and reported through cancelNotification; otherwise the
 * dialog appears if the winner prompt is still pending. Dialog outcomes set the per-member flag, a
 * positive answer also registers the device, and a failed registration removes the flag. Instances
 * are made only through create.
 */
package com.teldadex.managers.notification

import android.content.SharedPreferences
import api.notification.NotificationApi
import app.auth.biometric.MemberSession
import app.network.ApiObserver
import app.network.ClientPreferences
import com.teldadex.R
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.api.features.notification.model.DeviceSubscriptionRequestModel
import com.teldadex.api.features.notification.model.MemberSetting
import com.teldadex.api.features.notification.model.NotificationSettingTypeRequestModel
import com.teldadex.common.ui.dialog.ConfirmDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import preferences.PreferencesHelper

class WinnerNotificationManager private constructor(
    private val memberManager: MemberSession,
    private val notificationApi: NotificationApi
) : NotificationDialogHelper() {

    val memberId get() = memberManager.member.id

    companion object {
        /**
         * For member 42 the key is "NotiInfoWinnerDialog42".
         */
        private fun buildKey(memberId: Int) = "NotiInfoWinnerDialog$memberId"

        /**
         * This removes the member's flag rather than reading it, so the dialog can show again on
         * the next check. It returns whatever PreferencesHelper.removeKey returns.
         */
        fun hasBeenShown(memberId: Int, sharepref: SharedPreferences) =
            PreferencesHelper.removeKey(sharepref, buildKey(memberId))

        private fun isPendingFor(
            memberId: Int,
            appSpecsUtil: AppSpecRepository,
            sharedPreferences: SharedPreferences
        ): Boolean {
            // Comparing with true makes a null tcValue count as false.
            val toApproved = appSpecsUtil.getAppSpecResponse().tcValue == true
            val key =
                PreferencesHelper.getBoolean(sharedPreferences, buildKey(memberId), false)
            // For example, tcValue true with no flag gives true, while tcValue true with the flag
            // set, or tcValue false or null, gives false.
            return toApproved && !key
        }

        fun create(
            memberManager: MemberSession,
            notificationApi: NotificationApi
        ): WinnerNotificationManager {
            return WinnerNotificationManager(memberManager, notificationApi)
        }
    }

    fun checkWinnerSetting(
        appDataProvider: ClientPreferences,
        sharedPreferences: SharedPreferences,
        listener: NotificationHost,
        pendingAtNightSetting: Boolean,
        appSpecsUtil: AppSpecRepository
    ) {
        // The fetch also runs when only the night prompt is pending, because a subscribed result
        // is what leads the flow controller into the night check.
        if (!isPendingFor(memberId, appSpecsUtil, sharedPreferences) && !pendingAtNightSetting)
            return

        // 12: winner coupon notification setting type
        val inf = notificationApi.getMemberSettingBySettingType(
            NotificationSettingTypeRequestModel(12)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiObserver<BaseModel<*>>() {
                // Errors are dropped with no callback, so the host hears nothing and the night
                // step is not started.
                override fun onError(requestError: RequestError) {}
                override fun onSuccess(data: BaseModel<*>) {
                    val result = (data.data as MemberSetting).isSubscribed

                    if (result) {
                        PreferencesHelper.putBoolean(
                            sharedPreferences,
                            buildKey(memberId),
                            true
                        )
                        listener.cancelNotification(12)
                    } else if (isPendingFor(memberId, appSpecsUtil, sharedPreferences))
                        showWinnerDialog(listener, appDataProvider, sharedPreferences)
                }
            })
        inf.addTo(listener.disposables)
    }

    private fun showWinnerDialog(
        listener: NotificationHost,
        appDataProvider: ClientPreferences,
        sharedPreferences: SharedPreferences
    ) = showDialog(
        appDataProvider = appDataProvider,
        fragmentManager = listener.fragmentManager,
        title = appDataProvider.getLabelById(R.string.notifications_info_winner_coupon_title),
        desc = appDataProvider.getLabelById(R.string.notifications_info_winner_coupon_desc),
        listener = object : ConfirmDialog.ConfirmDialogListener {
            override fun onPositive() {
                // Every outcome sets the flag, so the dialog appears at most once per member until
                // hasBeenShown removes it or the device subscription fails.
                PreferencesHelper.putBoolean(
                    sharedPreferences,
                    buildKey(memberId),
                    true
                )
                subscribeDevice(listener, sharedPreferences)
                // With the flow controller as host, this starts the night check if its flag is
                // unset and otherwise forwards type 12.
                listener.scheduleNotification(12)
            }

            override fun onNegative() {
                PreferencesHelper.putBoolean(
                    sharedPreferences,
                    buildKey(memberId),
                    true
                )
                // The flow controller only forwards this call, so no night check follows a
                // refusal.
                listener.dismissNotification(12)
            }

            // Cancel and dismiss are treated as a refusal.
            override fun onCancel() = onNegative()
            override fun onDismiss() = onNegative()
        },
        showNegativeButton = false
    )

    private fun subscribeDevice(listener: NotificationHost, sharedPreferences: SharedPreferences) {
        // The id is captured so the flag removed on failure belongs to the member who made the
        // request.
        val id = memberId
        val deviceId =
            PreferencesHelper.getString(sharedPreferences, "teldadex_device_id", "0")
        val inf = notificationApi.addDeviceSubscription(
            DeviceSubscriptionRequestModel(
                deviceId,
                "12"
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiObserver<BaseModel<*>>() {
                override fun onError(requestError: RequestError) {
                    // Removing the flag makes isPendingFor true again as long as tcValue stays
                    // true.
                    PreferencesHelper.removeKey(sharedPreferences, buildKey(id))
                }
                override fun onSuccess(data: BaseModel<*>) {}
            })

        inf.addTo(listener.disposables)
    }
}
