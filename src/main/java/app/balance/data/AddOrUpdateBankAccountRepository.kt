/*
 * Sends a bank-account add-or-update request through PaymentApi and turns the reply into an
 * Outcome. The response first goes through ApiResponseErrorMapper. A result that carries info and
 * also data with both a title and a description becomes a SuccessOutcome built by ApiErrorFactory.
 * Anything else becomes an ErrorOutcome.
 */
package app.balance.data

import com.teldadex.api.features.account.model.StatusInfo
import com.teldadex.api.features.account.model.MemberBankAccountRequestModel
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.mapper.ApiResponseErrorMapper
import app.account.api.PaymentApi
import app.result.Outcome
import app.errors.ApiErrorFactory
import java.io.IOException

class AddOrUpdateBankAccountRepository(
    private val paymentApi: PaymentApi,
    private val addOrUpdateBankAccountNetworkMapper:
    ApiResponseErrorMapper,
    private val addOrUpdateResponseModelToUiMapper: ApiErrorFactory,
) : BankAccountDataSource {

    override suspend fun addOrUpdateBankAccount(model: MemberBankAccountRequestModel):
            Outcome<StatusInfo> {
        return try {
            val response = paymentApi.addOrUpdateBankAccount(model)
            // The identity lambda passes the response through unchanged; the mapper's result
            // supplies the info, data and exception read below.
            val networkResult = addOrUpdateBankAccountNetworkMapper.map(response) { it }
            if (networkResult.info != null && networkResult.data != null &&
                networkResult.data?.title != null &&
                networkResult.data?.description != null
            ) {
                val data = networkResult.data
                val title = data?.title
                val description = data?.description

                val result =
                    if (data != null && title != null && description != null) {
                        // The numeric status comes from info.code via toInt, the title fills code
                        // and the description fills message.
                        addOrUpdateResponseModelToUiMapper.create(
                            status = networkResult.info!!.code!!.toInt(),
                            code = title,
                            message = description
                        )
                    } else {
                        null
                    }
                Outcome.SuccessOutcome(result)
            } else {
                // Carries whatever exception the mapper attached, which may be null.
                Outcome.ErrorOutcome(null, networkResult.exception)
            }
        } catch (e: IOException) {
            Outcome.ErrorOutcome(null, ErrorInfo("", null, errorType = ErrorType.NO_CONNECTION))
        } catch (e: Exception) {
            // Any other failure, including one thrown while building the result above, yields an
            // ErrorOutcome with no error info.
            Outcome.ErrorOutcome(null, null)
        }
    }
}
