/*
 * Loads one page of announcements from AccountApi and passes the outcome to the screen as one-shot
 * events. loadPage sends the request on the io scheduler and delivers the result on the main
 * thread. It sets loadingState to LOADING on subscribe and to COMPLETE after the request ends. It
 * then posts either the response's data payload to announcements or a (code, message) pair to
 * errorData. The subscription joins compositeDisposable so it is disposed with the view model.
 * emptyFlag is a separate flag that the screen sets and reads itself.
 */
package com.teldadex.ui.taboutside.myaccount.fragments.mymessages.iddaaduyurulari

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.common.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.ext.SharedViewModel
import app.ext.SingleEvent
import app.base.viewmodel.LoadingState
import app.network.ApiObserver
import app.account.api.AccountApi

class IddaaAnnouncementsViewModel(
  private val handle: SavedStateHandle,
  private val service: AccountApi
) : BaseViewModel() {

  private var emptyFlag: MutableLiveData<Boolean> = MutableLiveData(false)
  fun getEmptyFlag(): LiveData<Boolean> = emptyFlag
  fun setEmptyFlag(isEmpty: Boolean) {
    emptyFlag.setValue(isEmpty)
  }

  /**
   * This is a read-only view of announcementsData. The payload is Any? because it comes from the
   * star-projected BaseModel.
   */
  val announcements: LiveData<SingleEvent<Any?>>
    get() = announcementsData
  private var announcementsData = SharedViewModel<SingleEvent<Any?>>()

  val errorData = SharedViewModel<SingleEvent<Pair<String, String>>>()

  val loadingState = MutableLiveData<LoadingState>()

  /**
   * pageNo is passed to getAnnouncement unchanged. Each call starts a new request without
   * cancelling any earlier one.
   */
  fun loadPage(pageNo: Int) {
    service.getAnnouncement(pageNo)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { loadingState.setValue(LoadingState.LOADING) }
      .doAfterTerminate { loadingState.setValue(LoadingState.COMPLETE) }
      .subscribeWith(object : ApiObserver<BaseModel<*>>() {
        override fun onResponse(data: BaseModel<*>) {
          // Only the data field of the response is forwarded. A null payload is still posted as an
          // event.
          announcementsData.setValue(SingleEvent(data.data))
        }

        override fun onRequestError(requestError: RequestError) {
          val errorMessagesPair: Pair<String, String>
          val exceptionInfosList = requestError.exceptionInfoList
          if (exceptionInfosList != null && exceptionInfosList.isNotEmpty()) {
            // Only the first entry is used, and it must be an TeldadexApiError or null. A null
            // code or message becomes an empty string.
            val info = exceptionInfosList.first() as TeldadexApiError?
            errorMessagesPair = Pair(
              info?.code ?: "",
              info?.message ?: ""
            )
          } else {
            // A null or empty exception list still produces an error event, carrying two empty
            // strings.
            errorMessagesPair = Pair("", "")
          }
          errorData.setValue(SingleEvent(errorMessagesPair))
        }
      })
      .addTo(compositeDisposable)
  }
}
