/*
 * Sends a coupon name to one of three coupon API endpoints and reports the outcome through
 * LiveData fields. Each public method builds a SaveCouponNameRequest, runs the call on the io
 * scheduler and delivers the result on the main thread. Each call is bracketed by LOADING and
 * COMPLETE on sessionExpiredEvent. A successful response sets savedName or renamedName to the name
 * that was sent. Error code 998 sets nameConflict to true, and any other error sets it to false
 * and passes the error to raceList.
 */
package com.teldadex.bridator.mycoupons.couponname

import androidx.lifecycle.MutableLiveData
import app.network.ApiObserver
import app.remote.CouponApi
import app.base.viewmodel.LoadingState
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.common.ui.base.BaseViewModel
import com.teldadex.webapi.tjk2.model.mycoupons.SaveCouponNameRequest
import com.teldadex.webapi.tjk2.model.mycoupons.SaveCouponNameResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CouponNameDialogViewModel(
    private val couponApi: CouponApi
) : BaseViewModel() {

    /**
     * Set to the sent name after a successful saveCouponName or submitCouponName. The type allows
     * null, but this class never sets it to null.
     */
    val savedName = MutableLiveData<String?>()
    /**
     * Set only by updateCouponName on success, separate from savedName.
     */
    val renamedName = MutableLiveData<String?>()
    /**
     * True after an error with code 998 and false after any other error. A success leaves it
     * unchanged.
     */
    val nameConflict = MutableLiveData<Boolean?>()

    /**
     * Observers see LOADING on subscribe and COMPLETE afterwards, because doAfterTerminate runs
     * after both success and error.
     */
    fun saveCouponName(couponId: String, couponName: String) {
        // The request takes the name first and the id second, the reverse of this method's
        // parameter order.
        val couponNameModel = SaveCouponNameRequest(couponName, couponId)
        val disposable = couponApi.saveCouponName(couponNameModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { sessionExpiredEvent.setValue(LoadingState.LOADING) }
                .doAfterTerminate { sessionExpiredEvent.setValue(LoadingState.COMPLETE) }
                .subscribeWith(object : ApiObserver<BaseModel<*>>() {
                    // If isSuccess() is false, the response is dropped and no LiveData changes
                    // apart from the COMPLETE loading state.
                    override fun onSuccess(data: BaseModel<*>) {
                        (data.data as SaveCouponNameResponse).takeIf {
                            it.isSuccess()
                        }?.let {
                            savedName.setValue(couponName)
                        }
                    }

                    override fun onError(requestError: RequestError) {
                        // error code 998 is reported through nameConflict only
                        if (requestError.code == 998) {
                            nameConflict.setValue(true)
                        } else {
                            // Any other code, for example 500, clears nameConflict to false and
                            // forwards the error to raceList.
                            nameConflict.setValue(false)
                            raceList.setValue(requestError)
                        }
                    }
                })

        // The subscription handle is registered through addDisposable and is not kept anywhere
        // else.
        addDisposable(disposable)
    }

    /**
     * Follows the same flow as saveCouponName but calls saveReserveCouponName and reports success
     * on renamedName.
     */
    fun updateCouponName(couponId: String, couponName: String) {
        val couponNameModel = SaveCouponNameRequest(couponName, couponId)
        val disposable = (couponApi.saveReserveCouponName(couponNameModel) as Single<BaseModel<*>>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { sessionExpiredEvent.setValue(LoadingState.LOADING) }
                .doAfterTerminate { sessionExpiredEvent.setValue(LoadingState.COMPLETE) }
                .subscribeWith(object : ApiObserver<BaseModel<*>>() {
                    override fun onSuccess(data: BaseModel<*>) {
                        (data.data as SaveCouponNameResponse).takeIf {
                            it.isSuccess()
                        }?.let {
                            renamedName.setValue(couponName)
                        }
                    }

                    override fun onError(requestError: RequestError) {
                        if (requestError.code == 998) {
                            nameConflict.setValue(true)
                        } else {
                            nameConflict.setValue(false)
                            raceList.setValue(requestError)
                        }
                    }
                })

        addDisposable(disposable)
    }

    /**
     * Follows the same flow through saveBrasaTraName. Success lands on savedName, so savedName
     * alone does not show whether this method or saveCouponName succeeded.
     */
    fun submitCouponName(couponId: String, couponName: String) {
        val couponNameModel = SaveCouponNameRequest(couponName, couponId)
        val disposable = (couponApi.saveBrasaTraName(couponNameModel) as Single<BaseModel<*>>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { sessionExpiredEvent.setValue(LoadingState.LOADING) }
                .doAfterTerminate { sessionExpiredEvent.setValue(LoadingState.COMPLETE) }
                .subscribeWith(object : ApiObserver<BaseModel<*>>() {
                    override fun onSuccess(data: BaseModel<*>) {
                        (data.data as SaveCouponNameResponse).takeIf {
                            it.isSuccess()
                        }?.let {
                            savedName.setValue(couponName)
                        }
                    }

                    // Conflict handling matches the other two methods: 998 sets true, and anything
                    // else sets false and forwards the error to raceList.
                    override fun onError(requestError: RequestError) {
                        if (requestError.code == 998) {
                            nameConflict.setValue(true)
                        } else {
                            nameConflict.setValue(false)
                            raceList.setValue(requestError)
                        }
                    }
                })

        addDisposable(disposable)
    }
}
