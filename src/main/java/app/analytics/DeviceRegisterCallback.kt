/*
 * Handles the device registration response. Errors are cast to a Boolean BaseModel and passed
 * through onFailureModel to ApiCallback's own onError handling.
 */
package app.analytics

import app.network.ApiCallback
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.api.basemodel.BaseModel
import retrofit2.Call
import retrofit2.Response

class DeviceRegisterCallback(callback: RegistrationCallback?) : ApiCallback<Boolean>() {
    fun onFailureModel(code: Int, errors: List<TeldadexApiError>?, model: BaseModel<Boolean>) {
        super.onError(code, errors, model)
    }

    override fun onSuccess(call: Call<BaseModel<Boolean>>, response: Response<BaseModel<Boolean>>?) {
        response?.body()?.also { body ->
            val data = body.data
            if (data == true) {
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onError(
        httpCode: Int,
        errors: List<TeldadexApiError>?,
        model: Any?
    ) {
        // model is expected to be a non-null BaseModel, because the unchecked cast passes it on as
        // one.
        onFailureModel(httpCode, errors, model as BaseModel<Boolean>)
    }
}
