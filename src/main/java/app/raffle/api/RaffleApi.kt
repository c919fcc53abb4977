/*
 * Declares the raffle HTTP endpoints for Retrofit. Each call returns an RxJava Single that wraps
 * its payload in BaseModel. Most read endpoints come in pairs on the same path, one marked
 * @AuthRequired and one without, and the caller picks the variant. The member ticket, draw, share
 * and play endpoints exist only in the marked form and send their request as a JSON body.
 */
package app.raffle.api

import com.teldadex.api.basemodel.BaseModel
import com.teldadex.raffle.api.models.LotteryModel
import com.teldadex.raffle.api.models.PagingList
import com.teldadex.raffle.api.models.RaffleMemberDraw
import com.teldadex.raffle.api.models.RaffleMemberDrawResponse
import com.teldadex.raffle.api.models.RaffleMemberTicket
import com.teldadex.raffle.api.models.RaffleMemberTicketResponse
import com.teldadex.raffle.api.models.RafflePlayResponseModel
import com.teldadex.raffle.api.models.RaffleShareMemberRequestModel
import com.teldadex.raffle.api.models.RaffleShareMemberResponseModel
import com.teldadex.raffle.api.models.RaffleTicketPlayRequestModel
import com.teldadex.raffle.api.models.RaffleTopWinnersSortedResponseModel
import com.teldadex.raffle.api.models.ResultedRaffleDrawsResponse
import io.reactivex.Single
import app.network.AuthRequired
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RaffleApi {

    @AuthRequired
    @GET("/api/v1/draws")
    fun getDrawsAuth(): Single<BaseModel<List<LotteryModel>?>>

    @GET("/api/v1/draws")
    fun getDraws(): Single<BaseModel<List<LotteryModel>?>>

    @AuthRequired
    @GET("/api/v1/draws/results/{drawId}")
    fun getDrawResultAuth(@Path("drawId") drawId: Int): Single<BaseModel<LotteryModel?>>

    @GET("/api/v1/draws/results/{drawId}")
    fun getDrawResult(@Path("drawId") drawId: Int): Single<BaseModel<LotteryModel?>>

    @AuthRequired
    @GET("/api/v1/draws/{drawId}")
    fun getDrawAuth(@Path("drawId") drawId: Int): Single<BaseModel<LotteryModel?>>

    @GET("/api/v1/draws/{drawId}")
    fun getDraw(@Path("drawId") drawId: Int): Single<BaseModel<LotteryModel?>>

    @AuthRequired
    @POST("/api/v1/RaffleTicketPlay")
    fun playRaffleTicket(@Body requestModel: RaffleTicketPlayRequestModel):
            Single<BaseModel<RafflePlayResponseModel?>>

    @AuthRequired
    @POST("/api/v1/MemberTicket/RaffleMemberTicket")
    fun getMemberTickets(@Body memberTicket: RaffleMemberTicket):
            Single<BaseModel<PagingList<RaffleMemberTicketResponse>?>>

    @AuthRequired
    @POST("/api/v1/MemberTicket/RaffleMemberDraw")
    fun getMemberDraws(@Body memberDraw: RaffleMemberDraw):
            Single<BaseModel<PagingList<RaffleMemberDrawResponse>?>>

    @AuthRequired
    @POST("/api/v1/MemberTicket/ShareMemberTickets")
    fun shareMemberTickets(@Body shareMemberTicket: RaffleShareMemberRequestModel):
            Single<BaseModel<RaffleShareMemberResponseModel?>>

    /**
     * The three ints are sent as query parameters. For example, (2, 1, 0) requests
     * /api/v2/raffletopwinners?pageNumber=2&orderColumn=1&orderType=0. Unlike the other endpoints,
     * the payload type is not marked nullable.
     */
    @AuthRequired
    @GET("/api/v2/raffletopwinners")
    fun getRaffleTopWinnersAuth(
        @Query("pageNumber") pageNumber: Int,
        @Query("orderColumn") orderColumn: Int,
        @Query("orderType") orderType: Int
    ):
            Single<BaseModel<RaffleTopWinnersSortedResponseModel>>

    @GET("/api/v2/raffletopwinners")
    fun getRaffleTopWinners(
        @Query("pageNumber") pageNumber: Int,
        @Query("orderColumn") orderColumn: Int,
        @Query("orderType") orderType: Int
    ):
            Single<BaseModel<RaffleTopWinnersSortedResponseModel>>

    @AuthRequired
    @GET("/api/v2/draws/results")
    fun getResultedDrawsAuth(@Query("pageNumber") pageNumber: Int):
            Single<BaseModel<PagingList<ResultedRaffleDrawsResponse>?>>

    @GET("/api/v2/draws/results")
    fun getResultedDraws(
        @Query("pageNumber") pageNumber: Int,
    ): Single<BaseModel<PagingList<ResultedRaffleDrawsResponse>?>>
}
