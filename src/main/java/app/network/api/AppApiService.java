/*
 * Retrofit declarations for the settings and banner endpoints, with every response body wrapped in
 * BaseModel. Most methods return an RxJava Single, which sends the request when it is subscribed
 * to. checkMaintenance and add3GConfirmationLog return a Call instead, and the caller must execute
 * or enqueue it. All methods except isLocationAllowed send a version header of 1.
 */
package app.network.api;

import app.network.AuthRequired;

import com.teldadex.api.basemodel.BaseModel;
import com.teldadex.api.features.banner.TeldadexBannerV2;
import com.teldadex.api.features.banner.LotteryBanner;
import com.teldadex.api.features.settings.model.Add3GConfirmationLogRequestModel;
import com.teldadex.api.features.settings.model.AppSpecRequest;
import com.teldadex.api.features.settings.model.AppSpecResponse;
import com.teldadex.api.features.settings.model.PermissionByIpResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AppApiService {

    /**
     * A leading slash makes Retrofit resolve this path from the host root and drop any path in the
     * base URL; paths without a slash resolve relative to the base URL.
     */
    @POST("/Settings/SetSpecs")
    @Headers("version: 1")
    Single<BaseModel<AppSpecResponse>> setSpecs(
            @Body AppSpecRequest request);

    @GET("Settings/GetCountryPermissionByIpAddress")
    @Headers("version: 1")
    Single<BaseModel<PermissionByIpResponse>> getCountryPermissionByIp();

    /**
     * This is the only method without the version header. Retrofit leaves a query parameter out of
     * the URL when its Double value is null.
     */
    @GET("Settings/GetIsLocationAllowed")
    Single<BaseModel<Boolean>> isLocationAllowed(
            @Query("Latitude") Double latitude,
            @Query("Longitude") Double longitude
    );

    @Headers("version: 1")
    @GET("Banner/GetBannerBySiteName")
    Single<BaseModel<LotteryBanner>> getBannerBySiteName();

    @Headers("version: 1")
    @GET("Banner/GetBannerList_v2")
    Single<BaseModel<List<TeldadexBannerV2>>> getBannerList(
            @Query("PlatformID") String platformId
    );

    @Headers("version: 1")
    @GET("/Settings/CheckMaintenance")
    Call<BaseModel<Void>> checkMaintenance();

    @Headers("version: 1")
    @AuthRequired
    @POST("/Settings/Add3GConfirmationLog")
    Call<BaseModel<Void>> add3GConfirmationLog(@Body Add3GConfirmationLogRequestModel request);
}
