/*
 * Builds the deposit networking pieces by hand, with no container. createDepositApi turns the
 * shared Retrofit instance into a DepositApi. createDepositController wires that API, a set of
 * response mappers and the member session into a DepositRepositoryImpl and returns it as an
 * AmountService. The API has to be built first because the controller takes it as input. The
 * object holds no state, so each controller call constructs a new repository.
 */
package app.deposit2

import app.deposit.DepositApi
import app.deposit.DepositRepositoryImpl
import app.mapper.ApiResponseErrorMapper
import app.mapper.ApiResponseLambdaMapper
import app.auth.biometric.MemberSession
import app.network.ApiClient
import payments.AmountService
import deposit.mapper.BankListMapper
import deposit.mapper.DirectBankListMapper
import deposit.mapper.ProcessPaymentMapper
import deposit.mapper.TransactionContentMapper

object DepositModule {

    fun createDepositApi(coreApi: ApiClient): DepositApi {
        return coreApi.apiRetrofit.create(DepositApi::class.java)
    }

    fun createDepositController(
        depositApi: DepositApi,
        depositNetworkResponseMapper: ApiResponseErrorMapper,
        teldadexDirectNetworkResponseMapper: ApiResponseLambdaMapper,
        fastPayPaymentNetworkResponseMapper: ApiResponseErrorMapper,
        depositResponseModelToUiModelMapper: BankListMapper,
        transactionContentByIdNetworkResponseMapper: ApiResponseErrorMapper,
        transactionContentResponseModelToUiMapper: TransactionContentMapper,
        fastPayPaymentResponseModelToUiMapper: ProcessPaymentMapper,
        teldadexDirectBankListResponseModelToUiMapper: DirectBankListMapper,
        memberManager: MemberSession
    ): AmountService {
        // Arguments are passed by position, so their order must match DepositRepositoryImpl's
        // constructor. Three of them share the type ApiResponseErrorMapper, so swapping any of
        // those would still compile but would hand the wrong mapper to the wrong call.
        return DepositRepositoryImpl(
            depositApi,
            depositNetworkResponseMapper,
            teldadexDirectNetworkResponseMapper,
            fastPayPaymentNetworkResponseMapper,
            depositResponseModelToUiModelMapper,
            transactionContentByIdNetworkResponseMapper,
            transactionContentResponseModelToUiMapper,
            fastPayPaymentResponseModelToUiMapper,
            teldadexDirectBankListResponseModelToUiMapper,
            memberManager
        )
    }

}
