/*
 * Declares the Retrofit suspend endpoints for deposits: loading the bank list, loading transaction
 * content for a corporation and payment type, and posting a deposit. Each call returns a BaseModel
 * wrapper that the repository turns into an Outcome.
 */
package app.deposit

import app.network.AuthRequired
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.deposit.request.FastPayProcessRequestModel
import com.teldadex.deposit.response.BankListResponseModel
import com.teldadex.deposit.response.ProcessPaymentResponseModel
import com.teldadex.deposit.response.TransactionContentResponseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface DepositApi {

    @GET("/api/v1/directPayment/TransactionCategories")
    suspend fun getBankList(): BaseModel<BankListResponseModel>

    /**
     * Same path as getBankList, but marked AuthRequired and filtered by memberId. The repository
     * picks it when a member is logged in.
     */
    @AuthRequired
    @GET("/api/v1/directPayment/TransactionCategories")
    suspend fun getBankListForMember(
        @Query("memberId") memberId: Int
    ): BaseModel<BankListResponseModel>

    @GET("/api/v1/directPayment/TransactionContentById")
    suspend fun getTransactionContentById(
        @Query("platformId") platformId: String,
        @Query("corporationId") corporationId: Int,
        @Query("paymentTypeID") paymentTypeID: Int,
    ): BaseModel<TransactionContentResponseModel>

    /**
     * Sends a fixed version: 1 header along with the authenticated deposit request.
     */
    @AuthRequired
    @Headers("version: 1")
    @POST("/api/v1/directPayment/Deposit")
    suspend fun postDeposit(@Body request: FastPayProcessRequestModel): BaseModel<ProcessPaymentResponseModel>

}
