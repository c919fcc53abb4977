/*
 * Declares one Retrofit GET to a full URL given by the caller, with fixed Content-Type and Referer
 * headers and an Authorization header. It emits the parsed PerformHighlightModel once as a Single.
 */
package app.highlights

import com.teldadex.api.features.videohighlights.model.PerformHighlightModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Url

interface PerformHighlightApi {

    @GET
    @Headers("Content-Type: application/json", "Referer: https://api.turfapp.example")
    fun fetchHighlightContent(
        @Url url: String,
        @Header("Authorization") authorizationToke: String
    ): Single<PerformHighlightModel>
}
