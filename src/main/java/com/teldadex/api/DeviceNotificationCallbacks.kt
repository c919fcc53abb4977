/*
 * On each activity resume, asks the notification API to add a device subscription when a device id
 * is stored and notification permission is missing. It records in shared preferences whether that
 * request has been made. The "DeviceNotifications" flag stops the request from repeating on later
 * resumes, and granting permission resets the flag. Requests run on the IO scheduler, deliver to
 * the main thread, and are held in one CompositeDisposable. The other lifecycle callbacks do
 * nothing.
 */
package com.teldadex.api

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.api.features.notification.model.DeviceSubscriptionRequestModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.network.ApiObserver
import api.notification.NotificationApi
import preferences.PreferencesHelper
import app.util2.DeviceUtils

class DeviceNotificationCallbacks(
    private val context: Context,
    private val notificationApi: NotificationApi,
    private val sharedPref: SharedPreferences,
) : Application.ActivityLifecycleCallbacks {
    companion object

    private val disposables = CompositeDisposable()
    private val deviceId: String = PreferencesHelper.getString(sharedPref, "teldadex_device_id", "0")

    override fun onActivityResumed(activity: Activity) {
        // Read again on every resume, so an id stored after this object was built is still seen.
        val deviceId: String = PreferencesHelper.getString(sharedPref, "teldadex_device_id", "0")
        // "0" is the default when no id is stored; in that case nothing is sent and the flag is
        // left unchanged.
        if (deviceId != "0") {
            val DN = sharedPref.getBoolean("DeviceNotifications", false)
            if (!DeviceUtils.hasNotificationPermission(context)) {
                // True means a subscription was already requested while permission was missing, so
                // no second request is made.
                if (!DN) {
                    notificationApi.addDeviceSubscription(
                        DeviceSubscriptionRequestModel(
                            deviceId,
                            "10"
                        )
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(DeviceSubscriptionObserver())
                        .addTo(disposables)
                }
                // Set right after subscribing, before any response arrives, so the next resume
                // skips the call whatever the outcome.
                sharedPref.edit().putBoolean("DeviceNotifications", true).apply()
            } else {
                // Cleared once permission exists, so losing permission later causes one new
                // request.
                sharedPref.edit().putBoolean("DeviceNotifications", false).apply()
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    /**
     * Both outcomes are ignored; the observer only lets the request run to completion.
     */
    internal class DeviceSubscriptionObserver : ApiObserver<BaseModel<*>>() {
        override fun onSuccess(data: BaseModel<*>) {}

        override fun onRequestError(requestError: RequestError) {}
    }
}
