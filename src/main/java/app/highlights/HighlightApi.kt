/*
 * Declares two RxJava Single Retrofit calls: one lists the highlights of a broadcast, and one
 * fetches a stream URL for a highlight uuid. Both send the token as a header.
 */
package app.highlights

import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.features.videohighlights.model.HighlightResponse
import com.teldadex.api.features.videohighlights.model.HighlightUrlResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface HighlightApi {

    @GET("api/v1/Broadcast/gethighlights")
    fun getHighlights(
        @Query("BCId") broadcastId: Int?,
        @Header("Token") token: String
    ): Single<BaseModel<List<HighlightResponse>>>

    /**
     * The id is sent as BroadcastChannelId here but as BCId in getHighlights, though both Kotlin
     * parameters are named broadcastId.
     */
    @GET("api/v1/Broadcast/gethighlightstreamurl")
    fun getHighlightStreamUrl(
        @Query("BroadcastChannelId") broadcastId: Int?,
        @Query("UuId") uuid: String,
        @Header("Token") token: String
    ): Single<BaseModel<HighlightUrlResponse>>
}
