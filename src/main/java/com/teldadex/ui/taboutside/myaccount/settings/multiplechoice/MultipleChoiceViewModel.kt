/*
 * Loads the league list for this device and saves the chosen league ids through NotificationApi,
 * publishing the results as LiveData for the activity. Both calls read the device id from shared
 * preferences, run the request on the io scheduler and deliver it on the main thread. Both also
 * pass through requestStateTransformer with sessionExpiredEvent, which the activity observes as
 * loading state. An error with code 998 sets sessionExpired to true; any other error sets it to
 * false and posts the error to raceList. Both subscriptions are added to compositeDisposable.
 */
package com.teldadex.ui.taboutside.myaccount.settings.multiplechoice

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.api.features.notification.model.League
import com.teldadex.api.features.notification.model.LeagueByDeviceIdRequestModel
import com.teldadex.api.features.notification.model.LeagueRequestModel
import com.teldadex.common.ui.base.BaseViewModel
import app.helpers.requestStateTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import javax.inject.Inject
import app.network.ApiObserver
import api.notification.NotificationApi
import preferences.readString

class MultipleChoiceViewModel
@Inject
constructor(private val notificationApi: NotificationApi) : BaseViewModel() {

  fun saveLeagues(leagueList: List<String>) {
    // Uses the same key and default as loadDeviceLeagues, so both requests send the same device
    // id.
    val deviceId = sharedPref.readString("teldadex_device_id", "0")
    notificationApi
        .addLeagues(LeagueRequestModel(deviceId, leagueList))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(requestStateTransformer(sessionExpiredEvent))
        .subscribeWith(
            object : ApiObserver<BaseModel<Boolean>>() {
              public override fun onError(requestError: RequestError) {
                // Code 998 goes only to sessionExpired and is not posted as a request error.
                if (requestError.code == 998) {
                  sessionExpired.setValue(true)
                  return
                }
                // Setting false before posting the error clears an earlier true.
                sessionExpired.setValue(false)
                raceList.setValue(requestError)
              }

              @Throws(ParseException::class)
              override fun onSuccess(data: BaseModel<Boolean>) {
                super.onSuccess(data)
                // The activity closes itself when it receives any non-null value here.
                saveResult.setValue(data)
              }
            }
        )
        .addTo(compositeDisposable)
  }

  fun loadDeviceLeagues() {
    val deviceId = sharedPref.readString("teldadex_device_id", "0")
    notificationApi
        .getLeaguesByDeviceIdSingle(LeagueByDeviceIdRequestModel(deviceId!!))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(requestStateTransformer(sessionExpiredEvent))
        .subscribeWith(
            object : ApiObserver<BaseModel<List<League>>>() {
              public override fun onError(requestError: RequestError) {
                if (requestError.code == 998) {
                  sessionExpired.setValue(true)
                  return
                }
                sessionExpired.setValue(false)
                raceList.setValue(requestError)
              }

              @Throws(ParseException::class)
              override fun onSuccess(data: BaseModel<List<League>>) {
                super.onSuccess(data)
                // This replaces the list, and with it the selection flags, that the activity is
                // showing.
                deviceResult.setValue(data)
              }
            }
        )
        .addTo(compositeDisposable)
  }

  // These are declared after the methods but initialized during construction, so they exist before
  // any call can post to them.
  val deviceResult = MutableLiveData<BaseModel<List<League>>>()
  val saveResult = MutableLiveData<BaseModel<Boolean>>()
  val sessionExpired = MutableLiveData<Boolean>()
  // The field is injected after construction, so saveLeagues and loadDeviceLeagues must not run
  // before injection has finished.
  @Inject lateinit var sharedPref: SharedPreferences
}
