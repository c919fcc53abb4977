package app.account.api

import app.network.AuthRequired
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.features.account.model.BankAccountResponseModel
import com.teldadex.api.features.account.model.BankAccountsWaitingWithdrawResponseModel
import com.teldadex.api.features.account.model.CancelWithdrawRequest
import com.teldadex.api.features.account.model.DeleteBankAccountRequest
import com.teldadex.api.features.account.model.DrawMoneyRequest
import com.teldadex.api.features.account.model.DrawMoneyResponse
import com.teldadex.api.features.account.model.MemberBankAccountRequestModel
import com.teldadex.api.features.account.model.WaitingWithdrawalResponseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The member's bank accounts and withdrawals: each call suspends and returns the BaseModel envelope.
 */
interface PaymentApi {

    /** The member's withdrawal requests, newest first. */
    @AuthRequired
    @Headers("version: 1")
    @GET("/Payment/GetWithdrawRequests")
    suspend fun getBankAccounts(): BaseModel<List<WaitingWithdrawalResponseModel>>

    @AuthRequired
    @Headers("version: 1")
    @POST("/Payment/DrawMoney")
    suspend fun drawMoney(@Body request: DrawMoneyRequest): BaseModel<DrawMoneyResponse>

    /** The bank accounts a withdrawal can go to, with the withdrawal still waiting, if any. */
    @AuthRequired
    @Headers("version: 1")
    @GET("/Payment/GetBankAccountsWaitingWithdraw")
    suspend fun getWaitingWithdrawals(): BaseModel<BankAccountsWaitingWithdrawResponseModel>

    @AuthRequired
    @Headers("version: 1")
    @POST("/Payment/DeleteBankAccount")
    suspend fun deleteBankAccount(@Body request: DeleteBankAccountRequest): BaseModel<Any>

    @AuthRequired
    @Headers("version: 1")
    @POST("/Payment/CancelWithdraw")
    suspend fun cancelWithdraw(@Body request: CancelWithdrawRequest): BaseModel<Any>

    @AuthRequired
    @Headers("version: 1")
    @GET("/Payment/GetBankAccounts")
    suspend fun getBankAccountList(): BaseModel<List<BankAccountResponseModel>>

    /** The saved account's id comes back as the answer's info code. */
    @AuthRequired
    @Headers("version: 1")
    @POST("/Payment/AddOrUpdateBankAccount")
    suspend fun addOrUpdateBankAccount(@Body model: MemberBankAccountRequestModel): BaseModel<BankAccountSaveResult>
}

/** The texts the server answers a saved bank account with. */
class BankAccountSaveResult(val title: String?, val description: String?)
