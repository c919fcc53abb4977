/*
 * Declares one Retrofit GET, marked AuthRequired, whose suspend call returns the daily summary
 * inside a BaseModel envelope.
 */
package melbebex.api

import app.network.AuthRequired
import com.teldadex.api.basemodel.BaseModel
import com.quararo.melbebex.data.model.response.AllSharingResponse
import retrofit2.http.GET

interface DailyTalmetraApi {
    @AuthRequired
    @GET("/api/v1/GetDailyHippodromeSummary")
    suspend fun getDailyTalmetraSummary(): BaseModel<AllSharingResponse>
}
