/*
 * Wraps two contract API calls as flows, each started afresh on every collection: each emits
 * Loading, calls the API with the session token, then sends one Success or Failure and closes.
 * getStateFlow reports only whether accepting the contract returned a successful response with a
 * body. getEventsFlow checks the contract and hands a body with non-null data to the lambda
 * mapper, using BrasaTraContractMapper to convert the payload. An IOException becomes a Failure
 * tagged NO_CONNECTION, while any other exception or rejected response becomes a Failure with no
 * details.
 */
package app.brasatra

import app.api.ContractApi
import app.auth.biometric.MemberSession
import app.bet.request.TjkBrasaTraContractResponseUiModel
import app.common.error.ErrorModel2
import app.common.error.ErrorType
import app.mapper.ApiResponseLambdaMapper
import app.result.Resource
import coupons.mapper.BrasaTraContractMapper
import java.io.IOException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import weltenor.PreparedCouponFlows

class BrasaTraRepositoryImpl(
    private val tjkContractApi: ContractApi,
    private val networkResponseToResponseUIMapper: ApiResponseLambdaMapper,
    private val responseModelToResponseUIModelMapper: BrasaTraContractMapper,
    var memberManager: MemberSession,
) : PreparedCouponFlows {

    override fun getStateFlow(): Flow<Resource<Boolean>> {
        return channelFlow {
            // Loading goes out before the request starts, so collectors always see it first.
            trySend(Resource.Loading())

            try {
                val response = tjkContractApi.acceptBrasaTraContract(
                    token = memberManager.getToken()
                )

                // A successful status with an empty body is still reported as a failure.
                if (response.isSuccessful && response.body() != null) {
                    trySend(Resource.Success(true))
                } else {
                    trySend(Resource.Failure(null, null))
                }
            } catch (e: IOException) {
                // This catch must stay above the general Exception catch, or connection errors
                // would lose their NO_CONNECTION tag.
                trySend(Resource.Failure(null, listOf(ErrorModel2("", null, ErrorType.NO_CONNECTION))))
            } catch (e: Exception) {
                trySend(Resource.Failure(null, null))
            } finally {
                // Closing in finally ends the flow after a single result on every path, so
                // awaitClose below returns at once.
                close()
            }
            awaitClose { }
        }
    }

    override fun getEventsFlow(): Flow<Resource<TjkBrasaTraContractResponseUiModel>> {
        return channelFlow {
            trySend(Resource.Loading())
            try {
                val response = tjkContractApi.checkBrasaTraContract(
                    token = memberManager.getToken()
                )

                if (response.isSuccessful && response.body() != null) {
                    // Only a body whose data is non-null reaches the mapper, and whatever Resource
                    // the mapper builds is sent as it is.
                    if (response.body()?.data != null) {
                        trySend(
                            networkResponseToResponseUIMapper.map(apiResponse = response.body()!!) { contractModel ->
                                responseModelToResponseUIModelMapper.map(contractModel)
                            }
                        )
                    } else {
                        trySend(Resource.Failure(null, null))
                    }
                } else {
                    trySend(Resource.Failure(null, null))
                }
            } catch (e: IOException) {
                trySend(Resource.Failure(null, listOf(ErrorModel2("", null, ErrorType.NO_CONNECTION))))
            } catch (e: Exception) {
                trySend(Resource.Failure(null, null))
            } finally {
                close()
            }
            awaitClose { }
        }
    }
}
