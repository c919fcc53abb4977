/*
 * Retrofit endpoints for announcements: one fetches a single notice by id and carries the auth
 * marker, the other lists general notices without it.
 */
package app.api.site

import app.network.AuthRequired
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.features.site.model.AnnouncementResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface AnnouncementApi {
    @Headers("version: 1")
    @AuthRequired
    @GET("Site/GetNoticeById")
    fun getNoticeById(@Query("noticeId") noticeId: Int): Single<BaseModel<AnnouncementResponse>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not relative to the
     * base URL's path as the by-id endpoint is.
     */
    @Headers("version: 1")
    @GET("/Site/GetGeneralNotices")
    fun getGeneralNotices(): Single<BaseModel<ArrayList<AnnouncementResponse>>>
}
