/*
 * Declares Retrofit suspend calls that POST three different body types to one click-stream
 * endpoint, each returning its parsed response model.
 */
package app.clickstream

import app.network.AuthRequired
import com.teldadex.api.basemodel.BaseModel
import com.garnofen.analytics.domain.model.ClickStream
import com.garnofen.analytics.domain.model.ClickStreamRequest
import com.garnofen.analytics.domain.model.CouponCalculateData
import com.garnofen.analytics.domain.model.StreamResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ClickStreamApi {
    /**
     * This call carries no AuthRequired marker, unlike the other two.
     */
    @POST("/v1/click-stream/send-data")
    suspend fun sendCouponCalculate(@Body couponCalculateData: CouponCalculateData): StreamResponse

    @AuthRequired
    @POST("/v1/click-stream/send-data")
    suspend fun sendClickStreamRequest(@Body data: ClickStreamRequest): StreamResponse

    @AuthRequired
    @POST("/v1/click-stream/send-data")
    suspend fun sendClickStream(@Body clickStream: ClickStream): BaseModel<Boolean>
}
