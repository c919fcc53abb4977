/*
 * Declares the version lookup call, which sends a fixed version header and returns a Retrofit Call
 * that the caller must execute or enqueue.
 */
package app.version.api

import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.features.version.model.VersionModel

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface VersionApi {
    @Headers("version: 1")
    @GET("/Version/Get")
    fun getVersion(@Query("version") version: String?): Call<BaseModel<VersionModel>>
}
