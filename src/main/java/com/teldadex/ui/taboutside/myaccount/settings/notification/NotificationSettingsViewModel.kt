/*
 * Loads the device's notification subscriptions from NotificationApi, flattens them into one list
 * for the settings screen, and switches single subscriptions on or off. loadSettings fetches the
 * groups and sorts them by orderId. It then publishes a list in which each group's typeName is
 * followed by its options, and copies option 11's subscribed flag into shared preferences.
 * subscribe and unsubscribe send the stored device id with the option id, update that option's
 * flag and the same preference, then call loadSettings so the list is rebuilt from the server.
 * Errors go to updateStatusLiveData and raceList, except code 998, which reports true.
 */
package com.teldadex.ui.taboutside.myaccount.settings.notification

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import api.notification.NotificationApi
import app.helpers.requestStateTransformer
import app.network.ApiObserver
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.api.features.notification.model.DeviceSubscriptionRequestModel
import com.teldadex.api.features.notification.model.NotificationSetting
import com.teldadex.api.features.notification.model.NotificationSettingOption
import com.teldadex.base.TeldadexApplication
import com.teldadex.common.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import preferences.PreferencesHelper

class NotificationSettingsViewModel(
    private var notificationApi: NotificationApi
) : BaseViewModel() {

    // region Fields
    private var preferences: SharedPreferences =
        TeldadexApplication.getInstance().getAppPreferences()
    /**
     * Read once, when the view model is built. If the key was never stored, the string "0" is sent
     * as the device id.
     */
    private val deviceId: String = PreferencesHelper
        .getString(preferences, "teldadex_device_id", "0")
    /**
     * Option id that decides whether the preference flag is written, both in saveKuponDasStatus
     * and in the subscribe and unsubscribe callbacks.
     */
    private val KUPONDAS_ID = 11

    /**
     * Holds a mix of group typeName values and option objects, so a consumer has to check each
     * item's type.
     */
    var settingsLiveData = MutableLiveData<List<Any>>()
        private set
    /**
     * Set only in the onError handlers below: true for code 998 and false for every other error.
     */
    var updateStatusLiveData = MutableLiveData<Boolean>()
        private set

    // endregion

    // region Comparator
    internal class SettingIdComparator : Comparator<NotificationSetting> {

        /**
         * Sorts ascending by orderId. sortedWith is stable, so groups with equal orderId keep
         * their server order.
         */
        override fun compare(first: NotificationSetting, second: NotificationSetting): Int =
            compareValues(first.orderId, second.orderId)

    }
    // endregion

    // region Helper
    private fun mapSettingList(data: BaseModel<List<NotificationSetting>>): List<Any> {
        // Example: group A (orderId 2, options x and y) and group B (orderId 1, option z) produce
        // [B.typeName, z, A.typeName, x, y].
        val settings = ArrayList<Any>()
        data.data
            .sortedWith(SettingIdComparator())
            .forEach {
                settings.add(it.typeName)
                it.options.forEach { option ->
                    if (it.typeId == 1000 && option.orderId == 103) {
                        // Only the option with orderId 103 inside type 1000 gets this flag. The
                        // flag is set on the response's own option objects and is never cleared
                        // here.
                        option.hasMultipleChoice = true
                    }
                    if( it.typeId == 1003){
                        // Every option of type 1003 gets this flag.
                        option.isKupondasInfoActived = true
                    }
                        settings.add(option)

                }
            }
        return settings
    }

    /**
     * Writes the preference for each option whose id matches. If several groups contain that id,
     * the last one wins. If none does, the stored value stays as it was.
     */
    private fun saveKuponDasStatus(data: BaseModel<List<NotificationSetting>>) {
        data.data.forEach {
            it.options.map { option ->
                if (option.id == KUPONDAS_ID) {
                    PreferencesHelper.putBoolean(
                        preferences,
                        "is_kupondas_notification_actived",
                        option.isSubscribed
                    )
                }
            }
        }
    }
    // endregion

    // region NetworkRequests
    fun subscribe(subscription: NotificationSettingOption) {
        notificationApi.addDeviceSubscription(
            DeviceSubscriptionRequestModel(
                deviceId = deviceId,
                subscriptionId = subscription.id.toString()
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiObserver<BaseModel<Boolean>>() {

                override fun onSuccess(data: BaseModel<Boolean>) {
                    super.onSuccess(data)
                    if (data.statusCode == 200) { // Success
                        // A null payload counts as subscribed. For any status other than 200 the
                        // flag keeps its old value, but the preference is still written and the
                        // list is still reloaded.
                        subscription.isSubscribed = data.data ?: true
                    }
                    if (subscription.id == KUPONDAS_ID) {
                        PreferencesHelper.putBoolean(
                            preferences,
                            "is_kupondas_notification_actived",
                            subscription.isSubscribed
                        )
                    }
                    // The reload replaces settingsLiveData with fresh server objects. The local
                    // flag change above therefore mainly feeds the preference write.
                    loadSettings()
                }

                override fun onError(requestError: RequestError) {
                    if (requestError.code == 998) { // code 998 counts as a successful update
                        updateStatusLiveData.setValue(true)
                    } else {
                        updateStatusLiveData.setValue(false)
                        raceList.setValue(requestError)
                    }
                }

            })
            .addTo(compositeDisposable)
    }

    /**
     * This is the only request here that goes through requestStateTransformer; subscribe and
     * unsubscribe do not.
     */
    fun loadSettings() {
        notificationApi.getDeviceSubscriptions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(requestStateTransformer(sessionExpiredEvent))
            .subscribeWith(object : ApiObserver<BaseModel<List<NotificationSetting>>>() {

                override fun onSuccess(data: BaseModel<List<NotificationSetting>>) {
                    super.onSuccess(data)
                    settingsLiveData.setValue(
                        mapSettingList(data)
                    )
                    // Runs after the list is published, so observers can see the new list before
                    // the preference is updated.
                    saveKuponDasStatus(data)
                }

                override fun onError(requestError: RequestError) {
                    if (requestError.code == 998) { // code 998 counts as a successful update
                        updateStatusLiveData.setValue(true)
                    } else {
                        updateStatusLiveData.setValue(false)
                        raceList.setValue(requestError)
                    }

                }

            })
            .addTo(compositeDisposable)
    }

    fun unsubscribe(subscription: NotificationSettingOption) {

        notificationApi.deleteDeviceSubscription(
            DeviceSubscriptionRequestModel(
                deviceId,
                subscription.id.toString()
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiObserver<BaseModel<Boolean>>() {

                override fun onSuccess(data: BaseModel<Boolean>) {
                    super.onSuccess(data)
                    if (data.statusCode == 200) { // Success
                        // A null payload becomes true and is negated, so the option ends up
                        // unsubscribed. A payload of false leaves it subscribed.
                        subscription.isSubscribed = !(data.data ?: true)
                    }
                    if (subscription.id == KUPONDAS_ID) {
                        PreferencesHelper.putBoolean(
                            preferences,
                            "is_kupondas_notification_actived",
                            subscription.isSubscribed
                        )
                    }
                    loadSettings()

                }

                override fun onError(requestError: RequestError) {
                    if (requestError.code == 998) { // code 998 counts as a successful update
                        updateStatusLiveData.setValue(true)
                    } else {
                        updateStatusLiveData.setValue(false)
                        raceList.setValue(requestError)
                    }
                }

            })
            .addTo(compositeDisposable)
    }
    // endregion
}
