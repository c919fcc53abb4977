/*
 * Retrofit declarations for the member's balance endpoints. Each request carries a fixed "version:
 * 1" header and is marked @AuthRequired. The two balance reads suspend and return the BaseModel
 * envelope, while the promo-code check returns a Call.
 */
package member

import app.network.AuthRequired
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.features.account.model.BalanceDetailResponseModel
import com.teldadex.api.features.account.model.BalanceResponseModel
import com.teldadex.api.features.promotion.PromotionModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * The member's balance: the total, its parts, and promotion codes that add to it.
 */
interface FinanceApi {

    @AuthRequired
    @Headers("version: 1")
    @GET("/Finance/GetBalanceDetail")
    suspend fun getBalanceDetail(): BaseModel<BalanceDetailResponseModel>

    @AuthRequired
    @Headers("version: 1")
    @GET("/Finance/GetBalance")
    suspend fun getBalance(): BaseModel<BalanceResponseModel>

    /**
     * Nothing is sent until the caller executes or enqueues the Call. Code and hash go as
     * URL-encoded query parameters.
     */
    @AuthRequired
    @Headers("version: 1")
    @GET("/Finance/ValidatePromoCode")
    fun validatePromoCode(@Query("code") code: String, @Query("hash") hash: String): Call<BaseModel<PromotionModel>>
}
