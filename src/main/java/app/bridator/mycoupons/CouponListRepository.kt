/*
 * Loads the user's coupon lists one page at a time over RxJava and keeps the pages already loaded
 * in a cache keyed by coupon type value. fetchCoupons checks the single `loading` flag and the
 * cache, then hands off to one request method for each kind of list. Each request method posts a
 * loading state when it subscribes, merges a successful response into the cache and posts it to
 * the caller's LiveData, or records a token or request error, and then posts COMPLETE.
 * couponPageFlow is separate: it wraps one bulletin page request as a coroutine Flow of Resource
 * values.
 */
package app.bridator.mycoupons

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.LoadingState
import app.bulletin.api.BulletinApi
import app.coupons2.CouponTab
import app.ext.SharedViewModel
import app.ext.setEventValue
import app.network.ApiObserver
import app.remote.CouponApi
import app.result.Resource
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.bulletin.data.model.TjkResponseModel
import com.teldadex.common.enums.BetType2
import com.teldadex.common.model.TjkEnumCouponType
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponListRequest
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponListResponse
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyOldCouponListRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Holds mutable state shared by all coupon types, so a reset for one type also drops the cached
 * pages of every other type, and one type's request in flight blocks requests for all the others.
 */
class CouponListRepository constructor(
    tjkCouponApi: CouponApi,
    tjkBulletinApi: BulletinApi
) {
    private val couponApi = tjkCouponApi
    private val bulletinApi = tjkBulletinApi
    
    /**
     * Only ever cleared here, in clearCache, together with couponListsByType.
     */
    val requestCache = HashMap<Int, Int>()
    /**
     * Keyed by TjkEnumCouponType.typeValue. Each entry is the latest response with all earlier
     * pages of that type merged in, and its next page number and hasMorePages decide what
     * fetchCoupons asks for next.
     */
    val couponListsByType = HashMap<Int, TjkMyCouponListResponse>()

    /**
     * Set just before a request is subscribed, and cleared by the result handlers and by
     * doFinally. doFinally also runs when the returned Disposable is disposed, so the flag does
     * not stay set after a cancelled request.
     */
    var loading = false

    /**
     * Set only when a request fails with code 998, and cleared by any other error or by a
     * successful load.
     */
    var tokenExpired = false
        private set
    var refreshing = false
    var hasMore = false

    /**
     * Every onSubscribed lambda ignores the Disposable and passes a null state, so postLoadState
     * turns isRefresh into REFRESH or LOADING.
     */
    private val onSubscribedReserved: (Disposable, MutableLiveData<LoadingState>, Boolean) -> Unit =
        { disposable: Disposable, data, isRefresh ->
            run { postLoadState(data, isRefresh, null) }
        }
    /**
     * The onTerminate lambdas run from doAfterTerminate, after onSuccess or onError has posted the
     * list. So observers see COMPLETE only once the data or the null is in place. A disposed
     * request never reaches them.
     */
    private val onTerminateReserved: (MutableLiveData<LoadingState>, Boolean) -> Unit =
        { data, isRefresh -> postLoadState(data, isRefresh, LoadingState.COMPLETE) }

    private val onSubscribedSaved: (Disposable, MutableLiveData<LoadingState>, Boolean) -> Unit =
        { disposable: Disposable, data, isRefresh ->
            run { postLoadState(data, isRefresh, null) }
        }
    private val onTerminateSaved: (MutableLiveData<LoadingState>, Boolean) -> Unit = { data, isRefresh ->
        postLoadState(
            data,
            isRefresh,
            LoadingState.COMPLETE
        )
    }


    private val onSubscribedShared: (Disposable, MutableLiveData<LoadingState>, Boolean) -> Unit =
        { disposable: Disposable, data, isRefresh ->
            run { postLoadState(data, isRefresh, null) }
        }
    private val onTerminateShared: (MutableLiveData<LoadingState>, Boolean) -> Unit = { data, isRefresh ->
        postLoadState(
            data,
            isRefresh,
            LoadingState.COMPLETE
        )
    }

    private val onSubscribedOld: (Disposable, MutableLiveData<LoadingState>, Boolean) -> Unit =
        { disposable: Disposable, data, isRefresh ->
            run { postLoadState(data, isRefresh, null) }
        }

    private val onSubscribedAll: (Disposable, MutableLiveData<LoadingState>, Boolean) -> Unit =
        { disposable: Disposable, data, isRefresh ->
            run { postLoadState(data, isRefresh, null) }
        }
    private val onTerminateOld: (MutableLiveData<LoadingState>, Boolean) -> Unit = { data, isRefresh ->
        postLoadState(
            data,
            isRefresh,
            LoadingState.COMPLETE
        )
    }

    /**
     * Shared failure path for every request method: it clears `loading` and always posts null to
     * couponList, so observers can tell that a load failed.
     */
    private fun handleErrorResult(
        requestError: RequestError,
        requestErrorLiveData: SharedViewModel<Any?>,
        couponList: MutableLiveData<Any>,
    ) {
        loading = false
        // Code 998 is handled silently: only tokenExpired is set, and no error event goes to
        // requestErrorLiveData.
        if (requestError.code == 998) {
            tokenExpired = true
        } else {
            tokenExpired = false
            requestErrorLiveData.setEventValue(requestError)
        }
        couponList.postValue(null)
    }

    /**
     * Expects model.data to be a TjkMyCouponListResponse. The casts throw if it is null or of
     * another type. The isRefresh argument is not read.
     */
    private fun handleCouponListResult(
        model: BaseModel<*>,
        couponType: TjkEnumCouponType,
        couponList: MutableLiveData<Any>, isRefresh: Boolean
    ) {
        (model.data as TjkMyCouponListResponse).data?.forEach {
            it?.selectedTab = couponType
        } //Herhangi bir sekme açılmadan önce aktif sekmeyi set ediyoruz.

        loading = false
        // The cached pages are merged into the new response, not the other way round. The new
        // object then replaces the cache entry, so the cache always holds the latest page
        // metadata.
        val oldCoupons = couponListsByType.get(couponType.typeValue)
        oldCoupons?.let {
            (model.data as TjkMyCouponListResponse).mergeData(it.data) //Üstte yüklenmiş olan listeyi birleştiriyoruz
        }
        couponListsByType.put(
            couponType.typeValue,
            model.data as TjkMyCouponListResponse
        )

        tokenExpired = false
        couponList.postValue(model.data)
    }

    /**
     * Uses setValue, not postValue, so it must run on the main thread. The terminate callbacks
     * reach it after observeOn(mainThread). A null state chooses REFRESH when isRefresh is true
     * and LOADING otherwise.
     */
    private fun postLoadState(requestState: MutableLiveData<LoadingState>, isRefresh: Boolean, state: LoadingState?) {
        requestState.setValue(
            state.let {
                state ?: if (isRefresh) LoadingState.REFRESH else LoadingState.LOADING
            }
        )
    }

    /**
     * Empties the caches for all coupon types, not only the one being reset.
     */
    private fun clearCache() {
        couponListsByType.clear()
        requestCache.clear()
    }

    /**
     * Changes only the cached list, in place. Nothing is posted to a LiveData, so observers see
     * the change only when the list is posted again. An unknown id or type leaves the cache as it
     * is.
     */
    fun removeCoupon(couponId: String, couponType: TjkEnumCouponType) {
        val coupons = couponListsByType.get(couponType.typeValue)
        val coupon = coupons?.data?.firstOrNull { it?.couponId == couponId }
        coupons?.data?.let {
            it.remove(coupon)
            couponListsByType.put(couponType.typeValue, coupons)
        }
    }

    /**
     * Returns the subscription so the caller can cancel it, or null when nothing was sent, either
     * because a request is already running or because the cached list of this type has no more
     * pages.
     */
    fun fetchCoupons(
        isRefresh: Boolean,
        reset: Boolean,
        couponType: TjkEnumCouponType,
        couponList: MutableLiveData<Any>,
        requestState: MutableLiveData<LoadingState>,
        requestErrorMutableLiveDataSingle: SharedViewModel<Any?>,
        selectedTab: CouponTab? = null,
        selectedMonth: Int? = null,
        selectedYear: Int? = null
    ): Disposable? {
        // Only one request runs at a time: a call made while one is in flight gets null and sends
        // nothing. The flag is cleared in handleErrorResult or handleCouponListResult, or when the
        // returned subscription is disposed before a response arrives.
        if (loading) {
            return null
        }
        // Without reset, the next page is taken from the cached response. With reset, every cache
        // is cleared and oldCoupons is set to null, so the request starts again at page 1.
        var oldCoupons = couponListsByType.get(couponType.typeValue)
        if (reset) {
            clearCache()
            oldCoupons = null
        } else if (oldCoupons != null && !oldCoupons.hasMorePages()) {
            // No further pages to load
            return null
        }
        // This is set only after both early returns, so a call that sends nothing leaves the flag
        // as it was.
        loading = true
        return when {
            couponType == TjkEnumCouponType.RESERVED -> requestReservedCoupons(
                isRefresh, couponType, couponList, requestState, requestErrorMutableLiveDataSingle, oldCoupons
            )
            couponType == TjkEnumCouponType.SAVED -> requestSavedCoupons(
                isRefresh, couponType, couponList, requestState, requestErrorMutableLiveDataSingle, oldCoupons
            )
            couponType == TjkEnumCouponType.SHARED -> requestSharedCoupons(
                isRefresh, couponType, couponList, requestState, requestErrorMutableLiveDataSingle, oldCoupons
            )
            // OLD needs all three selectors. If any one of them is null, the call falls through to
            // requestAllCoupons with status set to OLD's typeValue. For example, selectedTab WIN
            // with selectedMonth null lands there.
            couponType == TjkEnumCouponType.OLD && selectedTab != null && selectedMonth != null && selectedYear != null ->
                requestOldCoupons(
                    isRefresh, couponType, couponList, requestState, requestErrorMutableLiveDataSingle, oldCoupons,
                    selectedTab, selectedMonth, selectedYear
                )
            else -> requestAllCoupons(
                isRefresh, couponType, couponList, requestState, requestErrorMutableLiveDataSingle, oldCoupons
            )
        }
    }

    /**
     * The shared, saved and reserved requests are built the same way: page size 20 and a null
     * status. The API method called and the isRefresh flag passed to the result handler are the
     * only differences.
     */
    private fun requestSharedCoupons(
        isRefresh: Boolean,
        couponType: TjkEnumCouponType,
        couponList: MutableLiveData<Any>,
        requestState: MutableLiveData<LoadingState>,
        requestErrorLiveData: SharedViewModel<Any?>,
        oldCoupons: TjkMyCouponListResponse?
    ): Disposable {
        val myCouponListRequest = TjkMyCouponListRequest()
        // The page number is the cached response's next page, or 1 when nothing is cached yet or
        // reset was requested. After one loaded page, for example, getNextPage decides whether
        // page 2 is asked for.
        myCouponListRequest.pageNumber = oldCoupons?.getNextPage() ?: 1
        myCouponListRequest.pageSize = 20
        myCouponListRequest.status = null

        // The network call runs on the io scheduler and results arrive on the main thread.
        // doFinally clears `loading` whether the request succeeds, fails or is disposed.
        return couponApi.getSharedCoupons(myCouponListRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onSubscribedShared(it, requestState, isRefresh) }
            .doAfterTerminate { onTerminateShared(requestState, isRefresh) }
            .doFinally { loading = false }
            .subscribeWith(object :
                ApiObserver<BaseModel<*>>() {

                override fun onError(requestError: RequestError) {
                    this@CouponListRepository.handleErrorResult(
                        requestError,
                        requestErrorLiveData,
                        couponList
                    )
                }

                override fun onSuccess(model: BaseModel<*>) {
                    this@CouponListRepository.handleCouponListResult(
                        model,
                        couponType,
                        couponList,
                        false
                    )
                }
            })
    }

    private fun requestSavedCoupons(
        isRefresh: Boolean,
        couponType: TjkEnumCouponType,
        couponList: MutableLiveData<Any>,
        requestState: MutableLiveData<LoadingState>,
        requestErrorLiveData: SharedViewModel<Any?>,
        oldCoupons: TjkMyCouponListResponse?
    ): Disposable {
        val myCouponListRequest = TjkMyCouponListRequest()
        myCouponListRequest.pageNumber = oldCoupons?.getNextPage() ?: 1
        myCouponListRequest.pageSize = 20
        myCouponListRequest.status = null

        // getSavedCoupons is cast to a Single of BaseModel so that the same ApiObserver type can
        // subscribe to it. The cast fails at runtime if it returns anything else.
        return (couponApi.getSavedCoupons(myCouponListRequest) as io.reactivex.Single<BaseModel<*>>).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onSubscribedSaved(it, requestState, isRefresh) }
            .doAfterTerminate { onTerminateSaved(requestState, isRefresh) }
            .doFinally { loading = false }
            .subscribeWith(object :
                ApiObserver<BaseModel<*>>() {

                override fun onError(requestError: RequestError) {
                    this@CouponListRepository.handleErrorResult(
                        requestError,
                        requestErrorLiveData,
                        couponList
                    )
                }

                override fun onSuccess(model: BaseModel<*>) {
                    this@CouponListRepository.handleCouponListResult(
                        model,
                        couponType,
                        couponList, true
                    )
                }
            })
    }

    private fun requestReservedCoupons(
        isRefresh: Boolean,
        couponType: TjkEnumCouponType,
        couponList: MutableLiveData<Any>,
        requestState: MutableLiveData<LoadingState>,
        requestErrorLiveData: SharedViewModel<Any?>,
        oldCoupons: TjkMyCouponListResponse?
    ): Disposable {
        val myCouponListRequest = TjkMyCouponListRequest()
        myCouponListRequest.pageNumber = oldCoupons?.getNextPage() ?: 1
        myCouponListRequest.pageSize = 20
        myCouponListRequest.status = null

        // Same pipeline as the saved and shared requests, with the reserved-specific subscribe and
        // terminate lambdas.
        return couponApi.getReserveCoupons(myCouponListRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onSubscribedReserved(it, requestState, isRefresh) }
            .doAfterTerminate { onTerminateReserved(requestState, isRefresh) }
            .doFinally { loading = false }
            .subscribeWith(object :
                ApiObserver<BaseModel<*>>() {

                override fun onError(requestError: RequestError) {
                    this@CouponListRepository.handleErrorResult(
                        requestError,
                        requestErrorLiveData,
                        couponList
                    )
                }

                override fun onSuccess(model: BaseModel<*>) {
                    this@CouponListRepository.handleCouponListResult(
                        model,
                        couponType,
                        couponList, false
                    )
                }
            })
    }

    /**
     * Called only when the tab, month and year are all non-null. The month and year go to the
     * server unchanged, and the tab is turned into a numeric status.
     */
    private fun requestOldCoupons(
        isRefresh: Boolean,
        couponType: TjkEnumCouponType,
        couponList: MutableLiveData<Any>,
        requestState: MutableLiveData<LoadingState>,
        requestErrorLiveData: SharedViewModel<Any?>,
        oldCoupons: TjkMyCouponListResponse?,
        selectedTab: CouponTab,
        selectedMonth: Int,
        selectedYear: Int
    ): Disposable {
        val myCouponListRequest = TjkMyOldCouponListRequest()
        myCouponListRequest.pageNumber = oldCoupons?.getNextPage() ?: 1
        myCouponListRequest.pageSize = 20

        myCouponListRequest.status =
            if (selectedTab != CouponTab.WIN) 2 else 1 //kazandıgı sekmesi seçiliyse kazansın yoksa kazanamasın
        myCouponListRequest.month = selectedMonth
        myCouponListRequest.year = selectedYear

        // The terminate step reuses onTerminateReserved. It posts the same COMPLETE state as the
        // other terminate lambdas.
        return couponApi.getCoupons(myCouponListRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onSubscribedOld(it, requestState, isRefresh) }
            .doAfterTerminate { onTerminateReserved(requestState, isRefresh) }
            .doFinally { loading = false }
            .subscribeWith(object :
                ApiObserver<BaseModel<*>>() {

                override fun onError(requestError: RequestError) {
                    this@CouponListRepository.handleErrorResult(
                        requestError,
                        requestErrorLiveData,
                        couponList
                    )
                }

                override fun onSuccess(model: BaseModel<*>) {
                    this@CouponListRepository.handleCouponListResult(model, couponType, couponList, isRefresh = false)
                }
            })
    }

    /**
     * This is the fallback for any coupon type without its own case. It is the only request that
     * sends the coupon type itself as the status, through typeValue.
     */
    private fun requestAllCoupons(
        isRefresh: Boolean,
        couponType: TjkEnumCouponType,
        couponList: MutableLiveData<Any>,
        requestState: MutableLiveData<LoadingState>,
        requestErrorLiveData: SharedViewModel<Any?>,
        oldCoupons: TjkMyCouponListResponse?
    ): Disposable {
        val myCouponListRequest = TjkMyCouponListRequest()
        myCouponListRequest.pageNumber = oldCoupons?.getNextPage() ?: 1
        myCouponListRequest.pageSize = 20
        myCouponListRequest.status = couponType.typeValue
        return couponApi.getCouponsV2(myCouponListRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onSubscribedAll(it, requestState, isRefresh) }
            .doAfterTerminate { onTerminateOld(requestState, isRefresh) }
            .doFinally { loading = false }
            .subscribeWith(object :
                ApiObserver<BaseModel<*>>() {

                override fun onError(requestError: RequestError) {
                    this@CouponListRepository.handleErrorResult(
                        requestError,
                        requestErrorLiveData,
                        couponList
                    )
                }

                override fun onSuccess(model: BaseModel<*>) {
                    this@CouponListRepository.handleCouponListResult(model,couponType, couponList, false)
                }
            })
    }

    /**
     * Gives cold Flow access to one bulletin page. Each collection makes a new subscription, and
     * the coroutine producer is bridged to the Rx callbacks through the channel.
     */
    fun couponPageFlow(date: Int, betType: Int, page: Int): Flow<Resource<TjkResponseModel>> =
        channelFlow {
            // Fixed bet types, as tested by BetType2.isAnyFixedType, go to getJalroZo with a
            // trailing 0L. Every other type goes to getBulletin with the same date and page.
            val flow =
                if (BetType2.isAnyFixedType(betType)) bulletinApi.getJalroZo(date, betType, page, 0L)
                else bulletinApi.getBulletin(date, betType, page)

            // Both subscribing and observing use the io scheduler, because trySend needs no main
            // thread. The channel then hands the values to the collector's own context.
            val disposable = flow.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe {
                    // Loading is emitted when the subscription starts, before any response, so
                    // collectors can show progress straight away.
                    trySend(Resource.Loading(null))
                }
                .subscribeWith(object : ApiObserver<BaseModel<*>>(false) {

                    // The error path sends Failure with whatever data the error model carries, or
                    // null, and with the error list after dropping null entries.
                    override fun onErrorWithModel(requestError: RequestError, model: BaseModel<*>?) {
                        trySend(
                            Resource.Failure(
                                model?.getData() as TjkResponseModel?,
                                Resource.mapErrors(requestError.exceptionInfoList?.filterNotNull())
                            )
                        )
                    }

                    override fun onSuccess(model: BaseModel<*>) {
                        // A successful response with no data becomes a Failure with no errors, so
                        // Success always carries a non-null TjkResponseModel.
                        if (model.getData() == null)
                            trySend(Resource.Failure(null, emptyList()))
                        else
                            trySend(Resource.Success(model.getData() as TjkResponseModel))
                    }
                })

            // Dispose the subscription when the flow is closed
            awaitClose {
                // awaitClose keeps the producer suspended until the collector cancels or the
                // channel closes. Disposing at that point stops the Rx request from sending into a
                // closed channel.
                disposable.dispose()
            }
        }

}
