/*
 * Declares Retrofit HTTP endpoints for broadcast streaming: fetching a stream address, logging
 * stream requests, and calling arbitrary URLs. Retrofit builds the implementation from the
 * annotations. Methods returning Call run only when executed or enqueued, while postStreamLog
 * returns an RxJava Single that sends the request on subscription.
 */
package app.broadcast;

import app.network.AuthRequired;

import com.teldadex.api.basemodel.BaseModel;
import com.teldadex.api.features.broadcast.model.LiveBroadcastResponse;
import com.teldadex.api.features.broadcast.model.StreamAccessResponse;
import com.teldadex.api.features.broadcast.model.StreamLog;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface BroadcastService {

    /**
     * Sends the channel id as a query parameter, so channel 5 requests
     * api/v1/Broadcast/streamurl?BroadcastChannelId=5, with Referer and Token passed as request
     * headers.
     */
    @AuthRequired
    @GET(
            value = "api/v1/Broadcast/streamurl"
    )
    Call<BaseModel<StreamAccessResponse>> getStreamAccess(@Query(value = "BroadcastChannelId") int broadcastChannelId,
                                                          @Header(value = "Referer") String referer,
                                                          @Header(value = "Token") String token);

    /**
     * The StreamLog body is serialised by whatever converter the Retrofit instance is built with,
     * and the raw response body is returned unparsed.
     */
    @POST(value = "api/v1/Broadcast/logrequest")
    Single<ResponseBody> postStreamLog(@Body StreamLog streamLog,
                                        @Header(value = "Referer") String referer,
                                        @Header(value = "Token") String token);

    @GET
    Call<LiveBroadcastResponse> fetchLiveBroadcast(@Url String url);

    /**
     * Adds a fixed "version: 1" header to every call and returns the response bytes unparsed.
     */
    @Headers(value = {"version: 1"})
    @GET
    Call<ResponseBody> fetchUrlV1(@Url String url);

    /**
     * A POST with no body parameter, carrying the same fixed version header as fetchUrlV1.
     */
    @Headers(value = {"version: 1"})
    @POST
    Call<ResponseBody> postUrlV1(@Url String url);
}
