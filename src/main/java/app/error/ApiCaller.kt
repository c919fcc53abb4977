package app.error

import androidx.lifecycle.MutableLiveData
import app.network.ApiCallback
import com.teldadex.api.basemodel.BaseModel
import retrofit2.Call

/**
 * Synchronously (blocking),  executes the request provided.
 */
open class ApiCaller {
    private val store: MutableLiveData<Any> = MutableLiveData()

    /**
     * Synchronously (blocking),  executes the request provided.
     *
     * @param apiRequestCall       Request to be executed.
     * @param teldadexCallback     [ApiCallback]
     */
    fun <T> execute(apiRequestCall: Call<BaseModel<T>>, teldadexCallback: ApiCallback<T>) {
        // onRetry fires before every call, including the first.
        teldadexCallback.onRetry()
        try {
            // Blocks the caller. Exceptions from execute or onResponse both reach onFailure.
            teldadexCallback.onResponse(apiRequestCall, apiRequestCall.execute())
        } catch (ex: Exception) {
            teldadexCallback.onFailure(apiRequestCall, ex)
        }
    }
}
