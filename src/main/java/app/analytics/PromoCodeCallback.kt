/*
 * Turns a promo-code validation response into the success or failure lambda. A successful result
 * passes its amount as text, a refused result passes its message, and an API error passes the
 * first error's message. A response with no body or no data calls neither lambda.
 */
package app.analytics

import app.network.ApiCallback
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.features.promotion.PromotionModel
import retrofit2.Call
import retrofit2.Response

class PromoCodeCallback(
    private val failCallback: (String?) -> Unit,
    private val successCallback: (String) -> Unit
) : ApiCallback<PromotionModel>() {
    @Suppress("UNCHECKED_CAST")
    override fun onError(
        httpCode: Int,
        errors: List<TeldadexApiError>?,
        model: Any?
    ) {
        reportFirstError(httpCode, errors, model as BaseModel<PromotionModel>)
    }

    /**
     * Only the first error is reported. A null or empty list calls no lambda, and code and model
     * are not used.
     */
    fun reportFirstError(code: Int, errors: List<TeldadexApiError>?, model: BaseModel<PromotionModel>) {
        errors?.firstOrNull()?.also { error ->
            failCallback.invoke(error.getMessage())
        }
    }

    override fun onSuccess(call: Call<BaseModel<PromotionModel>>, response: Response<BaseModel<PromotionModel>>?) {
        response?.body()?.also { body ->
            body.data?.also { result ->
                if (result.isSuccessful == true) {
                    // The amount is passed in its string form, not as a number.
                    successCallback.invoke("${result.amount}")
                } else {
                    // Any result not explicitly successful, including a null isSuccessful, takes
                    // this branch, and the message passed on may be null.
                    val message = result.message
                    failCallback.invoke(message)
                }
            }
        }
    }
}
