/*
 * Asks each member at most once about at-night notifications (setting type 10). checkNightSetting
 * reads a per-member preference flag, fetches the member's type 10 setting, and then either
 * records an existing subscription or shows a confirm dialog. Every dialog outcome sets the flag.
 * A positive answer also registers the device for type 10, and a failed registration turns the
 * flag off again. Results go back through the NotificationHost, whose disposables own each
 * request.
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
import com.teldadex.api.features.notification.model.DeviceSubscriptionRequestModel
import com.teldadex.api.features.notification.model.MemberSetting
import com.teldadex.api.features.notification.model.NotificationSettingTypeRequestModel
import com.teldadex.common.ui.dialog.ConfirmDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import preferences.PreferencesHelper

class NightNotificationManager(
    private val memberManager: MemberSession,
    private val notificationApi: NotificationApi
) : NotificationDialogHelper() {

    /**
     * This is read from the session on every access, so each callback uses whichever member is
     * current when it runs.
     */
    val memberId get() = memberManager.member.id

    companion object {
        /**
         * For member 42 the key is "NotiInfoAtNight42", so each member on the device has a
         * separate flag. shouldShow is true while that flag is absent or false.
         */
        private fun buildKey(memberId: Int) = "NotiInfoAtNight$memberId"
        fun shouldShow(memberId: Int, sharedPreferences: SharedPreferences) =
            !PreferencesHelper.getBoolean(sharedPreferences, buildKey(memberId), false)
    }

    fun checkNightSetting(
        appDataProvider: ClientPreferences,
        sharedPreferences: SharedPreferences,
        listener: NotificationHost
    ) {
        // Once the flag is set, this returns without a request, so no dialog or host callback
        // follows.
        if (!shouldShow(memberId, sharedPreferences)) return

        // 10: at-night notification setting type
        val inf = notificationApi.getMemberSettingBySettingType(
            NotificationSettingTypeRequestModel(10)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiObserver<BaseModel<*>>() {
                // Errors are ignored and the flag stays unset, so the next call asks the server
                // again.
                override fun onError(requestError: RequestError) {}
                override fun onSuccess(data: BaseModel<*>) {
                    val result = (data.data as MemberSetting).isSubscribed

                    // A member who is already subscribed is marked as handled and reported as
                    // cancelled type 10, and no dialog is shown.
                    if (result) {
                        PreferencesHelper.putBoolean(
                            sharedPreferences,
                            buildKey(memberId),
                            true
                        )
                        listener.cancelNotification(10)
                    } else
                        showNightDialog(appDataProvider, sharedPreferences, listener)
                }
            })

        inf.addTo(listener.disposables)
    }

    private fun subscribeDevice(sharedPreferences: SharedPreferences, listener: NotificationHost) {
        // The id is captured now so the error path clears the flag of the member who made the
        // request, even if the session member changes before the failure.
        val id = memberId
        val deviceId =
            PreferencesHelper.getString(sharedPreferences, "teldadex_device_id", "0")
        val inf = notificationApi.addDeviceSubscription(
            DeviceSubscriptionRequestModel(
                deviceId,
                "10"
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiObserver<BaseModel<*>>() {
                override fun onError(requestError: RequestError) {
                    // Writing false makes shouldShow true again, so the next check repeats the
                    // fetch and the dialog.
                    PreferencesHelper.putBoolean(sharedPreferences, buildKey(id), false)
                }
                override fun onSuccess(data: BaseModel<*>) {}
            })

        inf.addTo(listener.disposables)
    }

    private fun showNightDialog(
        appDataProvider: ClientPreferences,
        sharedPreferences: SharedPreferences,
        listener: NotificationHost
    ) {
        // With the negative button gone, the user can only confirm, cancel or dismiss.
        showDialog(
            appDataProvider = appDataProvider,
            fragmentManager = listener.fragmentManager,
            title = appDataProvider.getLabelById(R.string.notifications_info_at_night_title),
            desc = appDataProvider.getLabelById(R.string.notifications_info_at_night_desc),
            listener = object : ConfirmDialog.ConfirmDialogListener {
                override fun onPositive() {
                    // The flag is settled before subscribing, and a failed subscription request
                    // clears it again.
                    PreferencesHelper.putBoolean(
                        sharedPreferences,
                        buildKey(memberId),
                        true
                    )
                    subscribeDevice(sharedPreferences, listener)
                    // The flow controller receives type 10 here, clears its night handler and
                    // pending state, and forwards type 10.
                    listener.scheduleNotification(10)
                }

                override fun onNegative() {
                    PreferencesHelper.putBoolean(
                        sharedPreferences,
                        buildKey(memberId),
                        true
                    )
                    // When the flow controller is the host, a dismissal during a pending night
                    // step also makes it schedule type 12.
                    listener.dismissNotification(10)
                }

                // Cancel and dismiss count as a refusal, so they also set the flag.
                override fun onCancel() = onNegative()
                override fun onDismiss() = onNegative()
            },
            showNegativeButton = false
        )
    }


}
