/*
 * Implements AmountService on top of DepositApi. It turns each network response into an Outcome
 * through an ApiResponseErrorMapper paired with a model-to-UI mapper. Login state from
 * MemberSession decides which bank list endpoint fetchConfig calls, and it also supplies the
 * member id. Every suspend method shares one error policy: IOException becomes an ErrorOutcome
 * with NO_CONNECTION, and CancellationException is rethrown. Any other exception becomes an
 * ErrorOutcome whose error info differs by method.
 */
package app.deposit

import app.auth.biometric.MemberSession
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.mapper.ApiResponseErrorMapper
import app.mapper.ApiResponseLambdaMapper
import app.result.Outcome
import app.fastpay.model.ProcessPaymentUiModel
import app.payment.channel.BankList
import com.teldadex.deposit.model.TransactionContentUiModel
import com.teldadex.deposit.request.FastPayProcessRequestModel
import deposit.mapper.DirectBankListMapper
import deposit.mapper.BankListMapper
import deposit.mapper.ProcessPaymentMapper
import deposit.mapper.TransactionContentMapper
import payments.AmountService
import java.io.IOException
import java.math.BigDecimal
import kotlin.coroutines.cancellation.CancellationException

internal class DepositRepositoryImpl(
    private val depositApi: DepositApi,
    private val depositNetworkResponseMapper: ApiResponseErrorMapper,
    private val teldadexDirectNetworkResponseMapper: ApiResponseLambdaMapper,
    private val processPaymentNetworkResponseMapper: ApiResponseErrorMapper,
    private val depositResponseModelToUiModelMapper: BankListMapper,
    private val transactionContentByIdNetworkResponseMapper: ApiResponseErrorMapper,
    private val transactionContentResponseModelToUiMapper: TransactionContentMapper,
    private val processPaymentResponseModelToUiMapper: ProcessPaymentMapper,
    private val teldadexDirectBankListResponseModelToUiMapper: DirectBankListMapper,
    private val memberManager: MemberSession
) : AmountService {

    override suspend fun fetchConfig(): Outcome<BankList> {
        return try {
            // getMember() is reached only when isAvailable() reports a logged-in member; otherwise
            // the unauthenticated endpoint is used.
            val networkResponse = if ( isAvailable() )
                depositApi.getBankListForMember(memberId = memberManager.getMember().id)
            else
                depositApi.getBankList()

            // Hands the raw response and a body-to-UI conversion to the error mapper, which
            // produces the returned Outcome.
            depositNetworkResponseMapper.map(networkResponse) {
                depositResponseModelToUiModelMapper.map(it)
            }
        } catch (ioException: IOException) {
            Outcome.ErrorOutcome(null, ErrorInfo("", null, ErrorType.NO_CONNECTION))
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (exception: Exception) {
            // Other failures here carry no error info, while fetchPage reports NOT_DEFINED for the
            // same case.
            Outcome.ErrorOutcome(null, null)
        }
    }

    override suspend fun fetchPage(corporationId: Int, paymentTypeId: Int): Outcome<TransactionContentUiModel> {
        return try {
            // platformId is always sent as the fixed value "51"; only the corporation and payment
            // type vary between calls.
            depositApi.getTransactionContentById(corporationId = corporationId, platformId = "51", paymentTypeID = paymentTypeId).run {
                transactionContentByIdNetworkResponseMapper.map(this) {
                    transactionContentResponseModelToUiMapper.map(
                        it
                    )
                }
            }
        } catch (ioException: IOException) {
            Outcome.ErrorOutcome(null, ErrorInfo("", null, ErrorType.NO_CONNECTION))
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (exception: Exception) {
            Outcome.ErrorOutcome(null, ErrorInfo("", null, ErrorType.NOT_DEFINED))
        }
    }

    override suspend fun submitAmount(amount: BigDecimal, corporationId: Int): Outcome<ProcessPaymentUiModel> {
        return try {
            // The corporation id is sent as the payment provider. For example, submitAmount(100,
            // 7) posts amount 100 with paymentProvider 7.
            val networkResponse = FastPayProcessRequestModel(
                amount = amount,
                paymentProvider = corporationId,
            ).run {
                depositApi.postDeposit(
                    request = this
                )
            }.run {
                // The UI mapper is passed as a function reference, so the error mapper applies it
                // to the deposit response body.
                processPaymentNetworkResponseMapper.map(
                    this,
                    processPaymentResponseModelToUiMapper::map
                )
            }

            networkResponse
        } catch (ioException: IOException) {
            Outcome.ErrorOutcome(null, ErrorInfo("", null, ErrorType.NO_CONNECTION))
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (exception: Exception) {
            Outcome.ErrorOutcome(null, null)
        }
    }

    override fun isAvailable(): Boolean {
        return memberManager.isLoggedIn()
    }

    /**
     * Returns the member id as text; for example, an id of 42 gives "42".
     */
    override fun getCurrencyCode(): String {
        return memberManager.getMember().id.toString()
    }
}
