package history;

import com.teldadex.api.basemodel.BaseModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The member's notification history, read on the auth Retrofit instance (ServiceProvider). The id
 * is passed as it comes; a null id leaves the query out.
 */
public interface HistoryApi {

    @GET("/Notification/GetNotifications")
    Call<BaseModel<Object>> getNotifications(@Query("id") Integer id);
}
