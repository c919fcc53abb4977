/*
 * Declares the authenticated notification endpoints as a Retrofit interface: member settings by
 * type, league subscriptions per device, device subscriptions and device registration. Every
 * method carries AuthRequired, so each request is marked for the network layer's authentication
 * handling. Some endpoints are declared twice, once returning an RxJava Single and once a Retrofit
 * Call. That lets callers choose between a reactive stream and a direct execute or enqueue. All
 * requests except the subscription list are POSTs with a request body.
 */
package api.notification

import app.network.AuthRequired
import app.network.RuntimeAnnotation
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.features.notification.model.DeviceSubscriptionRequestModel
import com.teldadex.api.features.notification.model.League
import com.teldadex.api.features.notification.model.LeagueByDeviceIdRequestModel
import com.teldadex.api.features.notification.model.LeagueRequestModel
import com.teldadex.api.features.notification.model.MemberSetting
import com.teldadex.api.features.notification.model.NotificationSetting
import com.teldadex.api.features.notification.model.NotificationSettingTypeRequestModel
import com.teldadex.api.features.notification.model.RegisterDeviceRequestModel
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface NotificationApi {

    @AuthRequired
    @POST("/api/v1/Notification/GetMemberSettingBySettingType")
    fun getMemberSettingBySettingType(@Body notificationSettingTypeRequestModel: NotificationSettingTypeRequestModel): Single<BaseModel<MemberSetting>>

    @AuthRequired
    @POST("/api/v1/Notification/AddLeagues")
    fun addLeagues(@Body model: LeagueRequestModel): Single<BaseModel<Boolean>>

    /**
     * Same path and body as addLeagues, but as a Retrofit Call, which sends nothing until execute
     * or enqueue is called and can be run only once.
     */
    @AuthRequired
    @POST("/api/v1/Notification/AddLeagues")
    fun addLeaguesCall(@Body model: LeagueRequestModel): Call<BaseModel<Boolean>>

    @AuthRequired
    @POST("/api/v1/Notification/GetLeaguesByDeviceId")
    fun getLeaguesByDeviceIdCall(
        @Body
        leagueByDeviceIdRequestModel: LeagueByDeviceIdRequestModel
    ): Call<BaseModel<List<League>>>

    @AuthRequired
    @POST("/api/v1/Notification/DeleteDeviceSubscription")
    fun deleteDeviceSubscription(
        @Body
        deleteDeviceSubscriptionRequestModel: DeviceSubscriptionRequestModel
    ): Single<BaseModel<Boolean>>

    @AuthRequired
    @POST("/api/v1/Notification/AddDeviceSubscription")
    fun addDeviceSubscription(
        @Body
        addDeviceSubscriptionRequestModel: DeviceSubscriptionRequestModel
    ): Single<BaseModel<Boolean>>

    /**
     * The only GET here; it sends no body, and the response wraps a list of settings.
     */
    @AuthRequired
    @GET("/api/v1/Notification/GetDeviceSubscriptions")
    fun getDeviceSubscriptions(): Single<BaseModel<List<NotificationSetting>>>

    /**
     * Same POST as getLeaguesByDeviceIdCall, returned as a Single that issues the request when
     * subscribed.
     */
    @AuthRequired
    @POST("/api/v1/Notification/GetLeaguesByDeviceId")
    fun getLeaguesByDeviceIdSingle(
        @Body
        leagueByDeviceIdRequestModel: LeagueByDeviceIdRequestModel
    ): Single<BaseModel<List<League>>>

    /**
     * The only method that also carries RuntimeAnnotation; returning a Call leaves the caller in
     * control of when registration is sent.
     */
    @AuthRequired
    @RuntimeAnnotation
    @POST("/api/v1/Notification/RegisterDevice")
    fun registerDevice(
        @Body
        registerDeviceRequestModel: RegisterDeviceRequestModel
    ): Call<BaseModel<Boolean>>
}
