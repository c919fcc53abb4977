/*
 * Builds a coupon-save request from the bulletin's current selections, sends it through the coupon
 * API and reports the outcome through LiveData. saveCoupon reads race, bet type, legs, multiplier
 * and, for fixed bets only, an odd from BulletinViewModel. The call runs on the io scheduler and
 * results arrive on the main thread. LOADING and COMPLETE are written to sessionExpiredEvent
 * around the call, and the subscription joins compositeDisposable.
 */
package com.teldadex.bridator.bulletin.basket.savecoupon

import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import app.network.ApiObserver
import app.remote.CouponApi
import app.base.viewmodel.LoadingState
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.base.TeldadexApplication
import com.teldadex.bulletin.data.model.basket.TjkSaveCouponRequest
import com.teldadex.common.enums.BetType2
import com.teldadex.common.ui.base.BaseViewModel
import com.teldadex.bridator.bulletin.BulletinViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class HRSaveCouponViewModel(
    private val bulletinRepository: BulletinViewModel,
    private val couponApi: CouponApi
) : BaseViewModel() {
    val savedCouponName = MutableLiveData<String>()
    val saveSuccess = MutableLiveData<Boolean>()
    val saveError = MutableLiveData<RequestError>()

    /**
     * Read once when the view model is built and sent as roomId with every save request.
     */
    private val deviceId: String =
        Settings.System.getString(
            TeldadexApplication.getInstance().contentResolver,
            Settings.Secure.ANDROID_ID
        )

    // One list of selected horse numbers per column.
    private fun getFobStatus(): java.util.ArrayList<ArrayList<String>> {
        // Produces one inner list per column, in columnMap's iteration order, holding each
        // selected horse's number as text; for example a column with horses 3 and 7 becomes ["3",
        // "7"], and an empty map yields an empty list.
        val statuses = java.util.ArrayList<ArrayList<String>>()
        bulletinRepository.columnMap.entries.forEach {
            statuses.add(ArrayList<String>().apply {
                it.value.forEach {
                    add(it.number.toString())
                }
            })
        }
        return statuses
    }

    fun saveCoupon(couponName: String, amount: Double, isShared: Boolean) {
        // The reference coupon fields travel together: with no selectedCode,
        // referenceCouponChanged is sent as null instead of hasChanges.
        val request = TjkSaveCouponRequest(
            name = couponName,
            programId = bulletinRepository.selections.talmetraId,
            raceNo = bulletinRepository.selections.raceId,
            betType = bulletinRepository.selections.betTypeId,
            legs = getFobStatus(),
            complete = bulletinRepository.selections.getCurrentRaceSelection().isCompleteSelected,
            multiplier = bulletinRepository.selections.getCurrentRaceSelection().multiplier,
            couponAmount = amount.toFloat(),
            roomId = deviceId,
            isBrasaTra = isShared,
            odd = if (bulletinRepository.isFixedBet) {
                // For ikili or sirali fixed bet types, the odd comes from the combination's
                // ganyan. Otherwise it is the first selected horse's ganyan, or null when no horse
                // is selected.
                if (BetType2.isIkiliOrSiraliFixed(bulletinRepository.selections.betTypeId)) bulletinRepository.selections.getCurrentRaceSelection().oddCombination?.ganyan else bulletinRepository.selectedHorses.firstOrNull()?.ganyan
            } else null,
            referenceCouponID = bulletinRepository.selectedCode,
            referenceCouponChanged = if (bulletinRepository.selectedCode == null) null else bulletinRepository.hasChanges
        )
        couponApi
            .saveCoupon(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                setLoadingState(this, it)
            }
            .doAfterTerminate {
                // Runs after both success and error, so COMPLETE always follows the earlier
                // LOADING.
                setCompleteState(this)
            }
            .subscribeWith(object : ApiObserver<BaseModel<*>>() {
                override fun onSuccess(data: BaseModel<*>) {
                    // A successful response only posts the coupon name; saveSuccess and saveError
                    // are left unchanged.
                    savedCouponName.setValue(couponName)
                }

                override fun onError(requestError: RequestError) {
                    // An error with code 998 is reported as a successful save. Any other error
                    // sets saveSuccess to false and exposes the error.
                    if (requestError.code == 998) {
                        saveSuccess.setValue(true)
                    } else {
                        saveSuccess.setValue(false)
                        saveError.setValue(requestError)
                    }
                }

            })
            .addTo(compositeDisposable)
    }

    private fun setLoadingState(viewModel: HRSaveCouponViewModel, it: Disposable) {
        viewModel.sessionExpiredEvent.setValue(LoadingState.LOADING)
    }

    private fun setCompleteState(viewModel: HRSaveCouponViewModel) {
        viewModel.sessionExpiredEvent.setValue(LoadingState.COMPLETE)
    }
}
