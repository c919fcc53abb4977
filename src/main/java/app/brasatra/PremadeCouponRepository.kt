/*
 * Fetches premade coupon lists, shared coupons and bulletin data from three network APIs. Each
 * fetch is returned as a Flow of Resource values built with channelFlow. getCoupons and
 * getBrasaTra read a Retrofit Response directly, map its body through an ApiResponseMapper paired
 * with a type-specific mapper, and close the channel after one outcome. getPreparedCoupons bridges
 * an RxJava call instead and stays open until the collector cancels, which disposes the
 * subscription. A separate in-memory UI state is stored and returned through setUiState and
 * getUiState, and no fetch reads or changes it.
 */
package app.brasatra

import app.bulletin.api.BulletinApi
import app.common.error.ErrorModel2
import app.common.error.ErrorType
import app.coupons3.WelteNorApi
import app.coupons3.PremadeSharedCouponsApi
import app.mapper.ApiResponseMapper
import app.network.ApiObserver
import app.result.Resource
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.bulletin.data.model.TjkResponseModel
import com.teldadex.bridator.premade_coupons.data.request.GetBrasaTraRequest
import com.teldadex.bridator.premade_coupons.ui.prepared.HRPreparedCouponUiState
import coupons.mapper.PremadeCouponTalmetraMapper
import coupons.mapper.PremadeCouponResponseMapper
import coupons.mapper.SharedCouponsMapper
import app.bet.request.TjkBrasaTraLists
import app.bet.request.TjkSharedScreenUiModel
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import weltenor.PreparedCouponRepository
import timber.log.Timber
import app.defaults.toIntOrDefault
import java.io.IOException
import java.net.UnknownHostException

class PremadeCouponRepository (
   private val premadeCouponApi: WelteNorApi,
   private val brasaTraApi: PremadeSharedCouponsApi,
   private val preparedNetworkResponseMapper: ApiResponseMapper,
   private val preparedCouponsResponseMapper: PremadeCouponResponseMapper,
   private val defaultPreparedResponseMapper: PremadeCouponTalmetraMapper,
   private val sharedCouponsResponseMapper: SharedCouponsMapper,
   private val sharedCouponsNetworkResponseMapper: ApiResponseMapper,
   private var bulletinApi: BulletinApi,
) : PreparedCouponRepository {
   /**
    * Stays null until setUiState is first called; getUiState returns whatever was stored last,
    * with no copy.
    */
   private var uiState: HRPreparedCouponUiState? = null

   override fun getUiState(): HRPreparedCouponUiState? {
      return uiState
   }

   /**
    * Emits Loading first, then one outcome. A non-2xx response or null body gives Failure(null,
    * null). A body with null data gives a BAD_RESPONSE built from the first exceptionInfo entry,
    * or Failure(null, null) if that entry lacks a message or code. Any thrown exception gives
    * NO_CONNECTION.
    */
   override fun getCoupons(date: String, talmetraId: Int?): Flow<Resource<TjkBrasaTraLists>> {
      return channelFlow {
         try {
            trySend(Resource.Loading())

            Timber.d("getPreparedCouponsRequest date:$date")
            Timber.d("getPreparedCouponsRequest talmetraId:${talmetraId.toString()}")
            Timber.d("---------")

            // Anything thrown from here on, including non-network errors, lands in the catch-all
            // below and is reported as NO_CONNECTION.
            val response = premadeCouponApi.getPremadeCoupon(date, talmetraId)
            if (response.isSuccessful && response.body() != null) {
               if (response.body()?.data != null) {
                  val networkResponseModel = preparedNetworkResponseMapper.map(
                     response.body()!!,
                     preparedCouponsResponseMapper
                  )

                  // A mapper that itself reports Loading makes this flow emit a second Loading
                  // before closing, with no Success or Failure after it.
                  when (networkResponseModel) {
                     is Resource.Success -> {
                        val data = networkResponseModel.data

                        if (data != null) {
                           // If the mapper yields another type, this cast throws and the catch
                           // below turns it into a NO_CONNECTION failure.
                           trySend(Resource.Success(data as TjkBrasaTraLists))
                        } else {
                           trySend(
                              Resource.Failure(
                                 null,
                                 listOf(ErrorModel2(ErrorType.EMPTY_RESPONSE))
                              )
                           )
                        }
                     }

                     is Resource.Loading -> {
                        trySend(Resource.Loading())
                     }

                     is Resource.Failure -> {
                        trySend(Resource.Failure(errors = networkResponseModel.errors))
                     }
                  }
               } else {
                  // get(0) throws on an empty exceptionInfoList, which ends in NO_CONNECTION
                  // through the catch. A null list gives null here and falls through to
                  // Failure(null, null).
                  val exceptionInfo = response.body()?.exceptionInfoList?.get(0)

                  if (exceptionInfo?.message != null && exceptionInfo.code != null) {
                     trySend(
                        Resource.Failure(
                           null,
                           listOf(
                              ErrorModel2(
                                 exceptionInfo.message,
                                 exceptionInfo.code.toIntOrDefault(),
                                 ErrorType.BAD_RESPONSE
                              )
                           )
                        )
                     )
                  } else {
                     trySend(Resource.Failure(null, null))
                  }
               }
            } else {
               trySend(Resource.Failure(null, null))
            }
         } catch (e: Exception) {
            Timber.d(e)
            // The result of trySend is ignored, so a failure sent after the collector has gone is
            // dropped silently.
            trySend(Resource.Failure(errors = arrayListOf(ErrorModel2(ErrorType.NO_CONNECTION))))

         }
         // One result per request; the flow completes after it
         close()
         // The channel is already closed by the line above, so this returns at once and the flow
         // completes.
         awaitClose { }
      }
   }

   override fun setUiState(newState: HRPreparedCouponUiState) {
      this.uiState = newState
   }

   /**
    * Follows the same response handling as getCoupons, but emits no initial Loading and splits
    * exceptions. UnknownHostException and other IOExceptions give NO_CONNECTION; any other
    * exception, such as an empty exceptionInfoList hitting get(0), gives EMPTY_RESPONSE.
    */
   override fun getBrasaTra(getBrasaTraRequest: GetBrasaTraRequest): Flow<Resource<TjkSharedScreenUiModel>> {
      return channelFlow {
         try {
            // The request fields are passed by position, so this order must match the parameter
            // order of getPremadeSharedCoupons.
            val response = brasaTraApi.getPremadeSharedCoupons(
               getBrasaTraRequest.programId,
               getBrasaTraRequest.playableStatus,
               getBrasaTraRequest.order,
               getBrasaTraRequest.isOnlyMemberCoupon,
               getBrasaTraRequest.raceNo,
               getBrasaTraRequest.shareAmountMin,
               getBrasaTraRequest.shareAmountMax,
               getBrasaTraRequest.pageNumber,
               getBrasaTraRequest.pageSize
            )

            if (response.isSuccessful && response.body() != null) {
               if (response.body()?.data != null) {
                  val networkResponseModel = sharedCouponsNetworkResponseMapper.map(
                     response.body()!!,
                     sharedCouponsResponseMapper
                  )

                  when (networkResponseModel) {
                     is Resource.Success -> {
                        val data = networkResponseModel.data

                        if (data != null) {
                           trySend(Resource.Success(data as TjkSharedScreenUiModel))
                        } else {
                           trySend(
                              Resource.Failure(
                                 null,
                                 listOf(ErrorModel2(ErrorType.EMPTY_RESPONSE))
                              )
                           )
                        }
                     }

                     is Resource.Loading -> {
                        trySend(Resource.Loading())
                     }

                     is Resource.Failure -> {
                        trySend(Resource.Failure(errors = networkResponseModel.errors))
                     }
                  }
               } else {
                  val exceptionInfo = response.body()?.exceptionInfoList?.get(0)

                  if (exceptionInfo?.message != null && exceptionInfo.code != null) {
                     trySend(
                        Resource.Failure(
                           null,
                           listOf(
                              ErrorModel2(
                                 exceptionInfo.message,
                                 exceptionInfo.code.toIntOrDefault(),
                                 ErrorType.BAD_RESPONSE
                              )
                           )
                        )
                     )
                  } else {
                     trySend(Resource.Failure(null, null))
                  }
               }
            } else {
               trySend(Resource.Failure(null, null))
            }
         } catch (e: UnknownHostException) {
            // UnknownHostException is an IOException, so this branch and the next give the same
            // result.
            trySend(Resource.Failure(errors = arrayListOf(ErrorModel2(ErrorType.NO_CONNECTION))))
         } catch (e: IOException) {
            trySend(Resource.Failure(errors = arrayListOf(ErrorModel2(ErrorType.NO_CONNECTION))))
         } catch (e: Exception) {
            trySend(Resource.Failure(errors = arrayListOf(ErrorModel2(ErrorType.EMPTY_RESPONSE))))
         }
         // One result per request; the flow completes after it
         close()
         awaitClose { }
      }
   }

   /**
    * Loading is sent when the Rx subscription starts on the io scheduler. Then one of three things
    * happens. null data gives EMPTY_RESPONSE. Other data is cast to TjkResponseModel and sent as
    * Success. onError sends Failure carrying any partial model data plus the errors mapped from
    * exceptionInfoList.
    */
   override fun getPreparedCoupons(
      programId: Int,
      raceNo: Int,
      playableStatus: Int,
   ): Flow<Resource<TjkResponseModel>> = channelFlow {
      // Set on the Rx thread inside doOnSubscribe and read in awaitClose, so cancelling before
      // subscription starts leaves nothing to dispose.
      var disposable: Disposable? = null
      try {
         bulletinApi
            .getBulletin(programId, raceNo, playableStatus)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSubscribe {
               disposable = it
               trySend(Resource.Loading(null))
            }
            .subscribe(object : ApiObserver<BaseModel<*>>(false) {
               override fun onSuccess(data: BaseModel<*>) {
                  if (data.data == null) {
                     trySend(Resource.Failure(null, listOf(ErrorModel2(ErrorType.EMPTY_RESPONSE))))
                     return
                  }
                  trySend(Resource.Success(data.data as TjkResponseModel))
               }

               override fun onError(
                  requestError: RequestError,
                  model: BaseModel<*>?,
               ) {
                  // Null entries are filtered out before mapping, and a null exceptionInfoList is
                  // passed to mapErrors as null.
                  trySend(
                     Resource.Failure(
                        model?.data as TjkResponseModel?,
                        Resource.mapErrors(
                           requestError.exceptionInfoList?.filterNotNull(),
                        ),
                     ),
                  )
               }
            })
      } catch (e: Exception) {
         // Covers only errors thrown while building or subscribing the chain; failures after
         // subscription arrive through onError.
         trySend(Resource.Failure(errors = arrayListOf()))
      }
      // The producer never calls close(), so the flow stays open after its result until the
      // collector cancels. Cancelling disposes the Rx subscription.
      awaitClose { disposable?.dispose() }
   }
}
