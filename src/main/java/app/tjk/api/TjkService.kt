/*
 * Declares Retrofit GET endpoints under /Tjk for comments, live program status, paged video lists,
 * the live video and the live program list. Every call except isLiveProgramExist returns an RxJava
 * Single. isLiveProgramExist is a suspend function, so it must be called from a coroutine.
 */
package app.tjk.api

import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.features.nesinetv.model.Coupon
import com.teldadex.api.features.nesinetv.model.LiveVideoModel
import com.teldadex.api.features.nesinetv.model.ProgramListModel
import com.teldadex.api.features.nesinetv.model.VideoListModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface TjkService {
    @GET("/Tjk/GetTjkCommentList")
    fun getTjkComments(
        @Query("videoId")
        videoId: Int
    ): Single<BaseModel<List<Coupon>>>

    @GET("/Tjk/TjkLiveProgramExist")
    suspend fun isLiveProgramExist(): BaseModel<Boolean>

    @GET("/Tjk/GetTjkVideoListTV")
    fun getTjkVideoList(
        @Query("videoType")
        videoType: Int,
        @Query("pageNumber")
        pageNumber: Int
    ): Single<BaseModel<VideoListModel>>

    @GET("/Tjk/GetLiveTjkVideo")
    fun getLiveVideo(): Single<BaseModel<LiveVideoModel>>

    @GET("/Tjk/GetTjkLiveProgramList")
    fun getLiveProgramList(): Single<BaseModel<List<ProgramListModel>>>
}
