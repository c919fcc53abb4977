/*
 * Exposes two SharingApi calls, setLike and congratulate, both keyed by a feed id, as cold flows
 * of Outcome<Int>. Each flow emits a loading outcome, sends the request, passes the response
 * through its own error mapper and emits that result. An I/O failure queries the connection
 * repository and yields NO_CONNECTION; any other exception yields NOT_DEFINED. Each collection
 * repeats the request.
 */
package app.melbebex.repository

import app.analytics.InternetConnectionRepository
import app.melbebex.MelbeBexCouponSource
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.mapper.ApiResponseErrorMapper
import app.result.Outcome
import melbebex.api.SharingApi
import com.quararo.melbebex.data.model.request.FeedIdRequestBody
import java.io.IOException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.flow

class FeedRepositoryImpl(
   private val service: SharingApi,
   private val setLikeNetworkResponseMapperV3: ApiResponseErrorMapper,
   private val setCongratulateNetworkResponseMapperV3: ApiResponseErrorMapper,
   private val internetConnectionRepository: InternetConnectionRepository,
) : MelbeBexCouponSource {

   /**
    * Sends setLike for the feed id, so a collector receives loading first and then one final
    * outcome.
    */
   override fun getCouponFlow(feedId: String) =
      flow<Outcome<Int>> {
         emit(Outcome.LoadingOutcome())
         val result: Outcome<Int> = try {
            val response = service.setLike(
               FeedIdRequestBody(feedId)
            )
            // Whatever the mapper returns becomes the emitted result.
            val mappedResponse = setLikeNetworkResponseMapperV3.map(response) { it }
            mappedResponse

         } catch (e: UnknownHostException) {
            // Called before the NO_CONNECTION outcome is built; its return value is not used here.
            internetConnectionRepository.isConnected()
            Outcome.ErrorOutcome(info = ErrorInfo(ErrorType.NO_CONNECTION))

         } catch (e: IOException) {
            internetConnectionRepository.isConnected()
            Outcome.ErrorOutcome(info = ErrorInfo(ErrorType.NO_CONNECTION))

         } catch (e: Exception) {
            // Reached only for non-IOException failures, because the narrower catches come first.
            Outcome.ErrorOutcome(info = ErrorInfo(ErrorType.NOT_DEFINED))
         }
         emit(result)
      }

   /**
    * Same sequence as getCouponFlow but calls congratulate with its own mapper, so error handling
    * changes belong in both.
    */
   override fun getCouponDetailsFlow(feedId: String) =
      flow<Outcome<Int>> {
         emit(Outcome.LoadingOutcome())
         val result: Outcome<Int> = try {
            val response = service.congratulate(
               FeedIdRequestBody(feedId)
            )
            val mappedResponse = setCongratulateNetworkResponseMapperV3.map(response) { it }
            mappedResponse

         } catch (e: UnknownHostException) {
            internetConnectionRepository.isConnected()
            Outcome.ErrorOutcome(info = ErrorInfo(ErrorType.NO_CONNECTION))

         } catch (e: IOException) {
            internetConnectionRepository.isConnected()
            Outcome.ErrorOutcome(info = ErrorInfo(ErrorType.NO_CONNECTION))

         } catch (e: Exception) {
            Outcome.ErrorOutcome(info = ErrorInfo(ErrorType.NOT_DEFINED))
         }
         emit(result)
      }

}
