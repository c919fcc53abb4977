/*
 * Declares three Retrofit POST calls for notification subscription. Adding and removing a
 * subscriber send the same MelbeBexSubscriberPost body, and a third call sets an event group's
 * subscriber status. Each call is marked AuthRequired, sends the version: 1 header and returns a
 * Boolean inside BaseModel.
 */
package melbebex.api

import app.network.AuthRequired
import com.teldadex.api.basemodel.BaseModel
import com.quararo.melbebex.data.model.request.MelbeBexEventGroupSubscriberPost
import com.quararo.melbebex.data.model.request.MelbeBexSubscriberPost
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface SubscriberApi {
    @AuthRequired
    @Headers("version: 1")
    @POST("/api/v1/Notification/AddSubscriber")
    suspend fun addSubscriber(@Body melbeBexSubscriberPost: MelbeBexSubscriberPost): BaseModel<Boolean>

    @AuthRequired
    @Headers("version: 1")
    @POST("/api/v1/Notification/SetEventGroupSubscriberStatus")
    suspend fun setEventGroupSubscriberStatus(@Body melbeBexEventGroupSubscriberPost: MelbeBexEventGroupSubscriberPost): BaseModel<Boolean>

    /**
     * Takes the same body type as addSubscriber, so the request carries the same fields.
     */
    @AuthRequired
    @Headers("version: 1")
    @POST("/api/v1/Notification/RemoveSubscriber")
    suspend fun removeSubscriber(@Body melbeBexSubscriberPost: MelbeBexSubscriberPost): BaseModel<Boolean>
}
