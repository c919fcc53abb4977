/*
 * Retrofit interface for two authenticated finance endpoints: a paged, sortable list of account
 * activities and the list of transaction names. Both calls suspend and return the server's
 * BaseModel wrapper. The query keys are short codes, and Retrofit omits a query parameter when its
 * String value is null.
 */
package app.finance.api

import app.network.AuthRequired

import com.teldadex.api.basemodel.BaseModel
import com.teldadex.data.model.AccountActivitiesResponseModel
import com.teldadex.data.model.TransactionNamesResponseModel

import retrofit2.http.GET
import retrofit2.http.Query

interface AccountApi {
    @AuthRequired
    @GET("/api/v2/finance/AccountActivities")
    suspend fun getAccountActivities(
        @Query("std") startDate: Int,
        @Query("at") activityType: String?,
        @Query("pn") pageNo: Int,
        @Query("oc") orderColumn: Int,
        @Query("ot") orderType: String?
    ): BaseModel<AccountActivitiesResponseModel>

    @AuthRequired
    @GET("/api/v2/finance/TransactionNames")
    suspend fun getTransactionNames(): BaseModel<List<TransactionNamesResponseModel>>
}
