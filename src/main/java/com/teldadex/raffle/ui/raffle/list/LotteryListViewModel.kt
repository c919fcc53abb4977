package com.teldadex.raffle.ui.raffle.list

import app.analytics.AnalyticsUtil
import app.analytics.GameMaintenanceRepository
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.api.features.banner.LotteryBanner
import com.teldadex.api.features.member.model.MemberModel
import com.teldadex.common.ui.base.BaseViewModel
import com.teldadex.raffle.api.models.LotteryModel
import com.teldadex.raffle.api.models.RaffleTicketPlayRequestModel
import app.ext.SharedViewModel
import app.ext.SingleEvent
import app.ext.setEventValue
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.base.viewmodel.LoadingState
import member.MemberApi
import app.network.ApiObserver
import app.network.ClientPreferences
import app.raffle.api.RaffleApi
import app.bridator.navigation.StringResources
import app.network.api.AppApiService
import app.auth.biometric.MemberSession

/**
 * View model for the lottery list screen. It loads the banner and draws, refreshes member data,
 * and submits a single pending ticket play.
 */
class LotteryListViewModel(
    private var api: RaffleApi,
    private var service: AppApiService,
    private var memberApi: MemberApi,
    private val memberManager: MemberSession,
    private val analyticsUtil: AnalyticsUtil,
    private val appDataProvider: ClientPreferences,
    private val gameMaintenanceRepository: GameMaintenanceRepository,
) : BaseViewModel() {

    /**
     * The pending raffle play request.
     * Set through [setPlayRequest] before invoking [playRaffle].
     */
    private var playRequest = RaffleTicketPlayRequestModel()

    /**
     * Lottery of the pending play request.
     * Exposed read-only; it is replaced through [setPlayRequest].
     */
    var lottery = LotteryModel()
        /**
         * Changed only together with the play request in setPlayRequest, so the price read in
         * playRaffle belongs to the lottery the request was built for.
         */
        private set

    /** Holds updated member data after a successful refresh. */
    val memberData = SharedViewModel<SingleEvent<MemberModel?>>()

    /** Visibility flag: 0=VISIBLE after a failed initial load, 8=GONE after a successful one. */
    val progressVisibility = MutableLiveData(View.GONE)

    /** Carries error details when ticket purchase fails. */
    val ticketError = SharedViewModel<SingleEvent<RequestError>>()

    /** Maintenance state exposed by [gameMaintenanceRepository]. */
    val maintenanceState = gameMaintenanceRepository.observeState()

    /** Lottery/draw list delivered by the initial load. */
    val lotteries = MutableLiveData<List<LotteryModel>>()

    /** Carries the result after a ticket is successfully purchased. */
    val ticketResult = SharedViewModel<SingleEvent<BaseModel<*>>>()

    /** Banner data fetched from the server. */
    val banner = MutableLiveData<LotteryBanner>()

    /**
     * Combined initialisation flow that fetches the banner and the initial
     * lottery list in parallel, then merges them into a [ZipResponse].
     *
     * Loading state and live-data updates are attached here; a failed fetch
     * delivers an empty [BaseModel] instead of an error.
     */
    val initialLoad: Single<ZipResponse> = Single.zip(
        fetchBanner().subscribeOn(Schedulers.newThread()),
        fetchLotteries().subscribeOn(Schedulers.newThread())
    ) { bannerResponse, lotteryResponse ->
        ZipResponse(
            lottery = lotteryResponse.data as List<LotteryModel>?,
            banner = bannerResponse.data as LotteryBanner?
        )
    }
        .doOnSubscribe { postState(LoadingState.LOADING) }
        .doAfterTerminate { postState(LoadingState.COMPLETE) }
        .doOnError { handleInitError(it) }
        .doOnSuccess { handleInitSuccess(it) }

    /**
     * Refreshes the member's profile data (e.g. credit balance).
     * Emits [LoadingState.LOADING] before the request and
     * [LoadingState.COMPLETE] once it finishes, success or failure.
     */
    fun loadMembers() {
        memberApi
            .observeMember()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { postState(LoadingState.LOADING) }
            .doAfterTerminate { postState(LoadingState.COMPLETE) }
            .subscribeWith(
                object : ApiObserver<BaseModel<*>>() {
                    override fun onRequestError(requestError: RequestError) {
                        raceList.setValue(requestError)
                    }

                    override fun onResponse(data: BaseModel<*>) {
                        // The session is updated before the event fires, so observers that read
                        // memberManager on the event already see the new member.
                        memberManager.setMember(data.data as MemberModel?)
                        memberData.setEventValue(data.data as MemberModel?)
                    }
                }
            ).addTo(clearBulletinInfo())
    }

    /**
     * Submits the current [playRequest] to the ticket-play endpoint.
     * Shows a full-screen loading indicator while the request is in flight.
     */
    fun playRaffle() {
        // Snapshot taken at call time. A setPlayRequest made while the request is in flight does
        // not change the quantity that is sent or reported.
        val d = playRequest
        api.playRaffleTicket(d)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { postState(LoadingState.LOADING_FULLSCREEN) }
            .doAfterTerminate { postState(LoadingState.COMPLETE) }
            .subscribeWith(
                object : ApiObserver<BaseModel<*>>() {
                    override fun onRequestError(requestError: RequestError) {
                        ticketError.setEventValue(requestError)
                    }

                    override fun onResponse(data: BaseModel<*>) {
                        // Reported value is quantity times column price. For example, 3 tickets at
                        // a columnPrice of 10 report 30. lottery is read when the response
                        // arrives, not when the call was made.
                        analyticsUtil.trackRafflePurchase(d.quantity * lottery.columnPrice)
                        ticketResult.setEventValue(data)
                        // Same value as the first analytics call, sent after the result event has
                        // been published.
                        analyticsUtil.trackPurchaseValue(d.quantity * lottery.columnPrice)
                    }
                }
            ).addTo(clearBulletinInfo())
    }

    /**
     * Builds a summary string combining ticket count and total price,
     * using [LotteryModel.getTotalPriceText] of the current [lottery].
     */
    fun formatTicketSummary(): String {
        // The label is filled in order: ticket count first, then the price text for that count.
        return String.format(
            appDataProvider.getLabelById(StringResources.bilet_sayisi_ve_tutari),
            playRequest.quantity,
            lottery.getTotalPriceText(playRequest.quantity)
        )
    }

    /**
     * Sets the pending [playRequest] parameters before a call to [playRaffle].
     *
     * @param playRequest The ticket quantity and other play parameters.
     * @param lottery The lottery whose details should used for the request.
     */
    fun setPlayRequest(playRequest: RaffleTicketPlayRequestModel, lottery: LotteryModel) {
        // Both fields are set in one call, so formatTicketSummary and playRaffle read a matching
        // quantity and lottery.
        this.playRequest = playRequest
        this.lottery = lottery
    }

    /**
     * Posts [loadingState] to the shared loading-state event so that views can
     * call the method on the ViewModel directly.
     */
    fun postState(loadingState: LoadingState) {
        // Every loading state in this class goes through sessionExpiredEvent, including
        // LOADING_FULLSCREEN from playRaffle.
        sessionExpiredEvent.setValue(loadingState)
    }

    /**
     * Handles the error case of the combined init flow.
     * Completes the loading state and sets the visibility flag to VISIBLE.
     */
    private fun handleInitError(e: Throwable) {
        // Fetch failures already arrive as successful empty models, so this runs only when the zip
        // pipeline itself errors. doAfterTerminate posts COMPLETE again afterwards.
        postState(LoadingState.COMPLETE)
        progressVisibility.setValue(View.VISIBLE)
    }

    /**
     * Handles the success case of the combined init flow.
     * Sets the visibility flag to GONE and publishes the banner and the lottery list.
     */
    private fun handleInitSuccess(initData: ZipResponse) {
        // A failed banner or draw fetch still reaches here with an empty model. The published
        // banner or list may therefore be empty while the progress flag is GONE.
        progressVisibility.setValue(View.GONE)
        banner.postValue(initData.banner)
        lotteries.postValue(initData.lottery)
    }

    /**
     * Asks [gameMaintenanceRepository] to refresh the maintenance state;
     * the result is delivered via [maintenanceState].
     */
    fun refreshMaintenance() {
        gameMaintenanceRepository.refresh()
    }

    /**
     * Combined payload emitted when both the banner and the lottery list have been
     * fetched.
     *
     * @property lottery The list of active lottery draws.
     * @property banner The promotional banner data.
     */
    data class ZipResponse(
        val lottery: List<LotteryModel>? = null,
        val banner: LotteryBanner? = null
    )
    /**
     * Turns a failed banner request into a success with an empty model, so one failed fetch never
     * fails the whole zip.
     */
    class BannerEmitterSubscriber internal constructor(private val emitter: SingleEmitter<BaseModel<*>>) :
        ApiObserver<BaseModel<*>>() {
        override fun onRequestError(requestError: RequestError) {
            super.onRequestError(requestError)
            // Called after ApiObserver's own error handling, so that handling still runs before
            // the empty model is emitted.
            emitter.onSuccess(BaseModel<LotteryBanner>())
        }

        override fun onResponse(data: BaseModel<*>) {
            super.onResponse(data)
            emitter.onSuccess(data)
        }

    }
    /**
     * Same conversion as the banner subscriber. A failed draw request emits an empty model instead
     * of an error.
     */
    class LotteriesEmitterSubscriber internal constructor(private val emitter: SingleEmitter<BaseModel<*>>) :
        ApiObserver<BaseModel<*>>() {
        override fun onRequestError(requestError: RequestError) {
            super.onRequestError(requestError)
            emitter.onSuccess(BaseModel<List<LotteryModel>>())
        }

        override fun onResponse(data: BaseModel<*>) {
            super.onResponse(data)
            emitter.onSuccess(data)
        }

    }

    /**
     * The inner subscription is kept in the closure so that disposing the returned Single also
     * cancels the network call. Each new subscription overwrites it.
     */
    private fun fetchBanner(): Single<BaseModel<*>> {
        var disposable: Disposable? = null
        return Single.create<BaseModel<*>> { emitter ->
            disposable = service
                .getBannerBySiteName()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BannerEmitterSubscriber(emitter))
        }.doOnDispose { disposable?.dispose() }
    }

    private fun fetchLotteries(): Single<BaseModel<*>> {
        var disposable: Disposable? = null
        return Single.create<BaseModel<*>> { emitter ->
            disposable = (if (memberManager.isLoggedIn()) {
                api.getDrawsAuth()
            } else {
                api.getDraws()
            }
                    )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(LotteriesEmitterSubscriber(emitter))
        }.doOnDispose { disposable?.dispose() }
    }
}
