/*
 * Wraps the payment and finance APIs behind CashDrawingRepository, turning each network response
 * into an Outcome for the withdraw and balance screens. Each suspend method makes one API call and
 * hands the raw response to an ApiResponseErrorMapper together with a conversion function. Most of
 * the private helpers delegate that conversion to the BankAccountMapper. The method then adjusts
 * the Outcome according to the HTTP status code. Exceptions are caught and returned as a bare
 * ErrorOutcome, so nothing is thrown to callers. The class keeps no mutable state of its own
 * beyond its injected collaborators.
 */
package app.balance.data

import account.mapper.BankAccountMapper
import app.account.api.PaymentApi
import app.balance2.BalanceDetailMapper
import app.balance2.BalanceDetailUiModel
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.mapper.ApiResponseErrorMapper
import app.result.Outcome
import app.withdraw.BankAccountsWaitingWithdrawUiModel
import app.withdraw.DrawMoneyUiModel
import app.withdraw.WithdrawCancellationUiModel
import app.withdraw.WithdrawRequestsUiModel
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.api.features.account.model.BankAccountResponseModel
import com.teldadex.api.features.account.model.BankAccountsWaitingWithdrawResponseModel
import com.teldadex.api.features.account.model.CancelWithdrawRequest
import com.teldadex.api.features.account.model.DeleteBankAccountRequest
import com.teldadex.api.features.account.model.DrawMoneyRequest
import com.teldadex.api.features.account.model.DrawMoneyResponse
import com.teldadex.api.features.account.model.WaitingWithdrawalResponseModel
import com.teldadex.ui.taboutside.myaccount.changebalance.domain.BankAccountUiModel
import member.FinanceApi

/**
 * Each ApiResponseErrorMapper parameter is used by exactly one method. That lets each call keep
 * its own mapper while all of them share the same response-to-Outcome conversion.
 */
class WithdrawRepositoryImpl(
    private val bankAccountUiModelMapper: BankAccountMapper,
    private val paymentApi: PaymentApi,
    private val financeApi: FinanceApi,
    private val appSpecsUtil: AppSpecRepository,
    private val balanceDetailNetworkMapper: ApiResponseErrorMapper,
    private val balanceDetailToGetMemberInfoModelMapper: BalanceDetailMapper,
    private val responseMapper: ApiResponseErrorMapper,
    private val cancelResponseMapper : ApiResponseErrorMapper,
    private val withdrawRequestResponseMapper: ApiResponseErrorMapper,
    private val deleteBankAccountMapper: ApiResponseErrorMapper,
    private val drawMoneyMapper: ApiResponseErrorMapper,
    private val bankListMapper: ApiResponseErrorMapper
) : CashDrawingRepository {

    /**
     * Fetches withdraw requests and converts the body list through mapBankAccountList into a
     * WithdrawRequestsUiModel.
     */
    override suspend fun fetchBankAccounts(): Outcome<WithdrawRequestsUiModel> = try {
        val networkResponse = paymentApi.getBankAccounts()
        val statusCode = networkResponse.statusCode
        val outcome = withdrawRequestResponseMapper.map(networkResponse, ::mapBankAccountList)
        // A 400 status relabels the mapper's exception as BAD_REQUEST. Because of the safe call,
        // nothing changes when the mapper produced no exception.
        if (statusCode == 400) {
            outcome.exception?.errorType = ErrorType.BAD_REQUEST
        }
        outcome
    } catch (e: Exception) {
        Outcome.ErrorOutcome(error = null, null)
    }

    override suspend fun drawMoney(
        request: DrawMoneyRequest
    ): Outcome<DrawMoneyUiModel> = try {
        val networkResponse = paymentApi.drawMoney(request = request)
        val statusCode = networkResponse.statusCode
        val outcome = drawMoneyMapper.map(
            networkResponse, ::mapDrawMoney
        )
        // When the status is not 400 and the mapper returned info, that info's code and message
        // are copied onto the DrawMoneyUiModel, so the UI reads them from data. If data is null,
        // the copy does nothing.
        if (statusCode == 400){
            outcome.exception?.errorType = ErrorType.BAD_REQUEST
        } else if (outcome.info != null) {
            outcome.data?.code = outcome.info?.code
            outcome.data?.message = outcome.info?.message
        }
        outcome
    } catch (e: Exception) {
        Outcome.ErrorOutcome(error = null, null)
    }

    /**
     * Unlike the other fetch methods, this one applies no status-code adjustment and returns the
     * mapper's Outcome unchanged.
     */
    override suspend fun fetchBalanceDetail(): Outcome<BalanceDetailUiModel> = try {
        val networkResponse = financeApi.getBalanceDetail()
        balanceDetailNetworkMapper.map(
            networkResponse, balanceDetailToGetMemberInfoModelMapper::toUiModel
        )
    } catch (e: Exception) {
        Outcome.ErrorOutcome(error = null, null)
    }

    override suspend fun fetchWaitingWithdrawals(): Outcome<BankAccountsWaitingWithdrawUiModel> =
        try {
            val networkResponse = paymentApi.getWaitingWithdrawals()
            val statusCode = networkResponse.statusCode
            // The lambda captures statusCode, so toWithdrawalState receives the HTTP status
            // alongside the body.
            val outcome = responseMapper.map(
                networkResponse,
                { mapWaitingWithdraw(it , statusCode) },
            )
            if (statusCode == 400) {
                outcome.exception?.errorType = ErrorType.BAD_REQUEST
            }
            outcome
        } catch (e: Exception) {
            Outcome.ErrorOutcome(error = null, null)
        }

    override fun getCachedBankAccounts(): ArrayList<String> {
        // A missing quick-selection list in the cached app spec yields a new empty list rather
        // than null.
        return appSpecsUtil.appSpecResponse.getPointConvertionQuickSelectionList() ?: ArrayList()
    }

    override suspend fun deleteBankAccount(
        bankAccountId: Int,
    ): Outcome<Nothing> = try {
        val networkResponse = paymentApi.deleteBankAccount(DeleteBankAccountRequest(bankAccountId))
        val statusCode = networkResponse.statusCode
        // The identity mapping is only there so the mapper fills in exception, whose message and
        // code are used if the delete fails.
        val outcome = deleteBankAccountMapper.map(
            networkResponse,
            { it },
        )
        // Success means exactly status 200. Any other code, such as 204 or 400, becomes a
        // NOT_DEFINED error carrying the mapper's message and code.
        if (statusCode == 200) {
            Outcome.SuccessOutcome()
        } else {
            Outcome.ErrorOutcome(
                errorInfo = ErrorInfo(
                    message = outcome.exception?.message,
                    code = outcome.exception?.code ?: null,
                    errorType = ErrorType.NOT_DEFINED
                ),
                error = null,
            )
        }
    } catch (e: Exception) {
        Outcome.ErrorOutcome(error = null, null)
    }

    override suspend fun cancelWithdraw(withDrawId: Int): Outcome<WithdrawCancellationUiModel> = try {
        val networkResponse = paymentApi.cancelWithdraw(
            CancelWithdrawRequest(withDrawId)
        )
        val statusCode = networkResponse.statusCode
        // Both branches below take the code and message from outcome.exception, including for a
        // 200 response. On success, that message becomes the WithdrawCancellationUiModel's
        // message.
        val outcome = cancelResponseMapper.map(
            networkResponse, { it },
        )
        if (statusCode == 200) {
            // A 200 response only counts as a cancellation when it carries code "1309"
            when(outcome.exception?.code){
                "1309" -> Outcome.SuccessOutcome(
                    data = WithdrawCancellationUiModel(message = outcome.exception?.message),
                )
                else -> Outcome.ErrorOutcome(
                    error = null,
                    errorInfo = ErrorInfo(
                        message = outcome.exception?.message,
                        code = outcome.exception?.code ?: null,
                        errorType = ErrorType.NOT_DEFINED
                    )
                )
            }
        } else {
            // Every non-200 status, 400 included, is reported as NOT_DEFINED here, unlike the
            // fetch methods, which tag 400 as BAD_REQUEST.
            Outcome.ErrorOutcome(
                errorInfo = ErrorInfo(
                    message = outcome.exception?.message,
                    code = outcome.exception?.code ?: null,
                    errorType = ErrorType.NOT_DEFINED
                ),
                error = null,
            )
        }
    } catch (e: Exception) {
        Outcome.ErrorOutcome(error = null, null)
    }

    /**
     * Fetches the saved bank accounts and converts them through toUiModels.
     */
    override suspend fun fetchBankAccountList(): Outcome<List<BankAccountUiModel>> = try {
        val networkResponse = paymentApi.getBankAccountList()
        val statusCode = networkResponse.statusCode
        val outcome = bankListMapper.map(
            networkResponse, ::toUiModels
        )
        if (statusCode == 400) {
            outcome.exception?.errorType = ErrorType.BAD_REQUEST
        }
        outcome
    } catch (e: Exception) {
        Outcome.ErrorOutcome(error = null, null)
    }

    private fun mapDrawMoney(response: DrawMoneyResponse): DrawMoneyUiModel {
        return bankAccountUiModelMapper.toDrawMoneyUiModel(response)
    }

    /**
     * Forwards the HTTP status code to the mapper, so the resulting state can depend on it as well
     * as on the body.
     */
    private fun mapWaitingWithdraw(
        any: BankAccountsWaitingWithdrawResponseModel , code: Int
    ): BankAccountsWaitingWithdrawUiModel {
        return bankAccountUiModelMapper.toWithdrawalState(any , code)
    }

    private fun mapBankAccountList(
        list: List<WaitingWithdrawalResponseModel>
    ): WithdrawRequestsUiModel {
        return bankAccountUiModelMapper.toWaitingWithdrawalListUiModel(list)
    }

    /**
     * Entries for which toBankAccountUiModel returns null are skipped, so three input models with
     * one unmappable entry yield two UI models. An empty input gives an empty list.
     */
    private fun toUiModels(list: List<BankAccountResponseModel>): List<BankAccountUiModel> {
        val mappedList = mutableListOf<BankAccountUiModel>()
        list.forEach { model ->
            bankAccountUiModelMapper.toBankAccountUiModel(model)?.let { mappedList.add(it) }
        }
        return mappedList
    }
}
