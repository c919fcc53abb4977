package com.teldadex.raffle.ui.raffle.detail

import app.analytics.AnalyticsUtil
import app.analytics.GameMaintenanceRepository
import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.network.api.AppApiService
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.api.features.banner.LotteryBanner
import com.teldadex.api.features.member.model.MemberModel
import com.teldadex.common.ui.base.BaseViewModel
import com.teldadex.raffle.api.models.LotteryModel
import com.teldadex.raffle.api.models.RaffleTicketPlayRequestModel
import app.ext.SharedViewModel
import app.ext.setEventValue
import app.ext.SingleEvent
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import member.MemberApi
import app.network.ApiObserver
import app.network.ClientPreferences
import app.raffle.api.RaffleApi
import app.requeststate.TicketPurchaseFlags
import app.bridator.navigation.StringResources
import app.auth.biometric.MemberSession
import app.base.viewmodel.LoadingState

/**
 * A ViewModel class that manages the data for a lottery detail screen.
 *
 * @property api An instance of the RaffleApi class that provides access to the raffle API.
 * @property service An instance of the AppApiService class that provides access to the app API.
 * @property memberApi An instance of the MemberApi class that provides access to the member API.
 * @property memberManager An instance of the MemberSession class that provides access to the current member session.
 * @property analyticsUtil An instance of the AnalyticsUtil class that provides access to analytics.
 * @property appDataProvider An instance of the ClientPreferences class that provides access to client preferences.
 * @property sharedPref An instance of the SharedPreferences class that provides access to shared preferences.
 * @property gameMaintenanceRepository An instance of the GameMaintenanceRepository class that provides access to game maintenance events.
 */
class LotteryDetailViewModel(
    private var api: RaffleApi,
    private var service: AppApiService,

    private var memberApi: MemberApi,
    private val memberManager: MemberSession,
    private val analyticsUtil: AnalyticsUtil,
    private val appDataProvider: ClientPreferences,
    private val sharedPref: SharedPreferences,
    private val gameMaintenanceRepository: GameMaintenanceRepository
) : BaseViewModel() {


    val eventSink = gameMaintenanceRepository.eventSink

    /**
     * MutableLiveData that holds the lottery data.
     */
    val lotteryLiveData = MutableLiveData<LotteryModel>()

    /**
     * SharedViewModel that holds the member data event.
     */
    val memberEvent = SharedViewModel<SingleEvent<Any?>>()

    /**
     * SharedViewModel that holds the error data event.
     */
    val errorEvent = SharedViewModel<SingleEvent<Any?>>()

    /**
     * SharedViewModel that holds the purchase data event.
     */
    val purchaseEvent = SharedViewModel<SingleEvent<Any?>>()

    /**
     * RaffleTicketPlayRequestModel that holds the ticket request data.
     */
    private var ticketRequest: RaffleTicketPlayRequestModel = RaffleTicketPlayRequestModel()

    /**
     * LotteryModel that holds the lottery data.
     */
    var lottery: LotteryModel = LotteryModel()
        /**
         * Only setTicketRequest replaces this, together with the ticket request.
         */
        private set

    /**
     * MutableLiveData that holds the banner visibility state.
     */
    val bannerVisibility = MutableLiveData(View.GONE)

    /**
     * MutableLiveData that holds the lottery visibility state.
     */
    val lotteryVisibility = MutableLiveData(View.GONE)

    /**
     * MutableLiveData that holds the banner data.
     */
    val bannerLiveData = MutableLiveData<LotteryBanner>()

    /**
     * Returns a formatted string of the ticket summary.
     */
    fun getTicketSummary(): String {
        // The label needs two placeholders, filled in order with the ticket quantity and the
        // lottery's total price text for that quantity.
        return String.format(
            appDataProvider.getLabelById(StringResources.bilet_sayisi_ve_tutari),
            ticketRequest.quantity,
            lottery.getTotalPriceText(ticketRequest.quantity)
        )
    }

    /**
     * Fetches the member data.
     */
    fun fetchMember() {
        memberApi.observeMember()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // postValue is used because this callback runs on whichever thread subscribes.
                sessionExpiredEvent.postValue(LoadingState.LOADING)
            }
            .doAfterTerminate {
                // Runs after success or error, but not when the subscription is disposed first.
                sessionExpiredEvent.postValue(LoadingState.COMPLETE)
            }
            .subscribeWith(object : ApiObserver<BaseModel<*>>() {
                override fun onRequestError(requestError: RequestError) {
                    raceList.postValue(requestError)
                }

                override fun onResponse(data: BaseModel<*>) {
                    // The session is updated before memberEvent fires, so observers of the event
                    // read the new member from memberManager.
                    memberManager.setMember(data.data as MemberModel)
                    memberEvent.setEventValue(data.data)
                }
            })
            .addTo(clearBulletinInfo())
    }

    /**
     * Purchases tickets.
     */
    fun purchaseTickets() {
        // The request is captured so the analytics use the quantity that was actually sent.
        val request = ticketRequest
        api.playRaffleTicket(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // A purchase uses the full-screen loading state, unlike the member fetch's plain
                // LOADING.
                sessionExpiredEvent.postValue(LoadingState.LOADING_FULLSCREEN)
            }
            .doAfterTerminate {
                sessionExpiredEvent.postValue(LoadingState.COMPLETE)
            }
            .subscribeWith(object : ApiObserver<BaseModel<*>>() {
                override fun onRequestError(requestError: RequestError) {
                    errorEvent.setEventValue(requestError)
                }

                override fun onResponse(data: BaseModel<*>) {
                    // The flag is set only on a successful response, and before purchaseEvent
                    // fires, so whoever handles the event already sees it.
                    TicketPurchaseFlags.markNewTicketPurchased(sharedPref)
                    // The amount is quantity times column price, e.g. 3 tickets at 10 gives 30.
                    // The request is captured, but lottery is read when the response arrives.
                    analyticsUtil.trackPurchaseStarted(request.quantity.times(lottery.columnPrice))
                    purchaseEvent.setEventValue(data)
                    analyticsUtil.trackPurchaseCompleted(request.quantity.times(lottery.columnPrice))
                }
            })
            .addTo(clearBulletinInfo())
    }

    /**
     * Clears the state of the game maintenance repository.
     */
    fun clearState() {
        gameMaintenanceRepository.clear()
    }

    /**
     * Sets the ticket request data.
     *
     * @param requestModel RaffleTicketPlayRequestModel that holds the ticket request data.
     * @param lotteryModel LotteryModel that holds the lottery data.
     */
    fun setTicketRequest(requestModel: RaffleTicketPlayRequestModel, lotteryModel: LotteryModel) {
        // The request and lottery are replaced together, so the summary and purchase amounts
        // always pair a quantity with its own lottery's prices.
        ticketRequest = requestModel
        lottery = lotteryModel
    }

    /**
     * Data class that holds the zipped response data.
     */
    data class ZipResponse(
        val lottery: LotteryModel? = null,
        val banner: LotteryBanner? = null
    )

    /**
     * Loads the details of the lottery.
     *
     * @param id The ID of the lottery to load details for.
     * @return A Single that emits a ZipResponse object containing the lottery and banner data.
     */
    fun loadDetails(id: Int): Single<ZipResponse> {
        /**
         * Subscribing each create on its own new thread lets the banner and lottery requests start
         * in parallel.
         */
        val bannerObservable: Single<BaseModel<*>> =
            fetchBanner().subscribeOn(Schedulers.newThread())
        val lotteryObservable: Single<BaseModel<*>> =
            fetchLottery(id).subscribeOn(Schedulers.newThread())

        /**
         * The zip waits for both calls, and t1 is the banner and t2 the lottery, in argument
         * order. Both inner observers turn request errors into empty successes, so this usually
         * succeeds with null fields. doOnError runs only for errors that don't arrive through
         * onRequestError, such as a failed cast here.
         */
        return Single.zip(bannerObservable, lotteryObservable) { t1, t2 ->
            ZipResponse(
                lottery = t2.data as LotteryModel?,
                banner = t1.data as LotteryBanner?
            )
        }
            .doOnSubscribe { sessionExpiredEvent.postValue(LoadingState.LOADING) }
            .doAfterTerminate { sessionExpiredEvent.postValue(LoadingState.COMPLETE) }
            .doOnError {
                // On error the banner visibility is set to VISIBLE, and a later success sets it
                // back to GONE.
                bannerVisibility.postValue(View.VISIBLE)
                sessionExpiredEvent.postValue(LoadingState.COMPLETE)
            }.doOnSuccess { zipResponse ->
                bannerVisibility.postValue(View.GONE)
                // setValue needs the main thread. Both emitters are completed from observers that
                // observe on the main thread, so zip and this callback run there.
                bannerLiveData.setValue(zipResponse.banner)
                lotteryLiveData.setValue(zipResponse.lottery)
            }
    }

    /**
     * Fetches the banner data.
     *
     * @return A Single that emits a BaseModel object containing the banner data.
     */
    private fun fetchBanner(): Single<BaseModel<*>> {
        // Nothing is requested until subscription, and each subscription issues a new banner
        // request.
        return Single.create { it ->
            subscribeBanner(it)
        }.doOnDispose {
            disposeIfNotNull(null)
        }
    }

    /**
     * Subscribes to the banner observable.
     *
     * @param emitter A SingleEmitter that emits a BaseModel object containing the banner data.
     */
    private fun subscribeBanner(emitter: SingleEmitter<BaseModel<*>>) {
        val call = service.getBannerBySiteName()
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BannerSingleObserver(emitter))
    }

    /**
     * Disposes the given Disposable object if it is not null.
     *
     * @param disposable The Disposable object to dispose.
     */
    private fun disposeIfNotNull(disposable: Disposable?) {
        disposable?.dispose()
    }

    /**
     * Fetches the lottery data.
     *
     * @param id The ID of the lottery to fetch data for.
     * @return A Single that emits a BaseModel object containing the lottery data.
     */
    private fun fetchLottery(id: Int): Single<BaseModel<*>> {
        return Single.create { it ->
            subscribeLottery(id, it)
        }.doOnDispose {
            disposeLotteryIfNotNull(null)
        }
    }

    /**
     * Subscribes to the lottery observable.
     *
     * @param id The ID of the lottery to fetch data for.
     * @param emitter A SingleEmitter that emits a BaseModel object containing the lottery data.
     */
    private fun subscribeLottery(id: Int, emitter: SingleEmitter<BaseModel<*>>) {
        // The choice between getDrawAuth and getDraw is made on subscription, when the
        // Single.create body runs, not when loadDetails is called.
        val call = if (memberManager.isLoggedIn()) {
            api.getDrawAuth(id)
        } else {
            api.getDraw(id)
        }
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LotteryDetailObserver(emitter))
    }

    /**
     * Disposes the given Disposable object if it is not null.
     *
     * @param disposable The Disposable object to dispose.
     */
    private fun disposeLotteryIfNotNull(disposable: Disposable?) {
        disposable?.dispose()
    }

    /**
     * An ApiObserver for observing the detail of a lottery.
     * @param emitter The SingleEmitter to emit the result.
     */
    class LotteryDetailObserver(
        private val emitter: SingleEmitter<BaseModel<*>>,
    ) : ApiObserver<BaseModel<*>>() {
        /**
         * Called when an error occurs while getting the lottery details.
         * @param requestError The error that occurred.
         */
        override fun onRequestError(requestError: RequestError) {
            super.onRequestError(requestError)
            // On a request error the Single still succeeds with an empty model, so a failed
            // lottery call doesn't fail the zip in loadDetails and arrives there as null data.
            emitter.onSuccess(BaseModel<Any?>())
        }

        /**
         * Called when the lottery details are retrieved successfully.
         * @param data The lottery details data.
         */
        override fun onResponse(data: BaseModel<*>) {
            // super runs before the emit, so ApiObserver's own handling comes first.
            super.onResponse(data)
            emitter.onSuccess(data)
        }
    }

    /**
     * An ApiObserver for observing the details of a lottery banner.
     * @param emitter The SingleEmitter to emit the result.
     */
    class BannerSingleObserver(
        private val emitter: SingleEmitter<BaseModel<*>>
    ) : ApiObserver<BaseModel<*>>() {
        /**
         * Called when an error occurs while getting the banner details.
         * @param requestError The error that occurred.
         */
        override fun onRequestError(requestError: RequestError) {
            super.onRequestError(requestError)
            // As with the lottery, a failed banner call succeeds with an empty model, so the
            // lottery can still load and the banner arrives as null.
            emitter.onSuccess(BaseModel<Any?>())
        }

        /**
         * Called when the banner details are retrieved successfully.
         * @param data The banner details data.
         */
        override fun onResponse(data: BaseModel<*>) {
            super.onResponse(data)
            emitter.onSuccess(data)
        }
    }
}
