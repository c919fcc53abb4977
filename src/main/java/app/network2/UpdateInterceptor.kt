/*
 * Reads the "us" header on each response to decide on an update prompt. With CouponStore enabled,
 * an optional value prompts unless the optional prompt is already marked shown, and a force value
 * prompts only when canPlayCoupon allows it. updateType keeps the last decision between requests.
 * applyUpdatePrompt does nothing when updateState(false) is true.
 */
package app.network2

import android.content.SharedPreferences
import app.network.AppNavigator
import app.network.ClientPreferences
import com.teldadex.api.OptionalMode
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.api.core.utils.CouponStore
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class UpdateInterceptor(
    private val appDataProvider: ClientPreferences,
    private val navigator: AppNavigator,
    private val appSpecsUtil: AppSpecRepository,
    private val sharedPreferences: SharedPreferences
) : Interceptor {

    /**
     * Public so other code can set it, for example to OPTIONAL_SHOWN, which suppresses the
     * optional prompt and keeps its value across responses without the header.
     */
    var updateType: OptionalMode = OptionalMode.UNDEFINED

    private fun applyUpdatePrompt() {
        if (appDataProvider.updateState(false)) return
        when (updateType) {
            OptionalMode.FORCE -> navigator.showBottomSheet()
            OptionalMode.OPTIONAL -> navigator.showOnboarding()
            else -> {}
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Captured before the request is sent, so a change during the call does not affect this
        // response.
        val isShown = updateType == OptionalMode.OPTIONAL_SHOWN
        val newRequest = chain.request()
        val success = chain.proceed(newRequest)
        val updateHeader = success.header("us")
        // A header on a response while CouponStore is disabled leaves updateType as it was.
        if (updateHeader != null) if (CouponStore.enabled) {
            val isPlayCoupon = CouponStore.canPlayCoupon(
                sharedPreferences,
                appSpecsUtil.appSpecResponse.isForceUpdateEnabled()
            )
            if (updateHeader == OptionalMode.OPTIONAL.value && !isShown) {
                updateType = OptionalMode.OPTIONAL
                applyUpdatePrompt()
            } else if (updateHeader == OptionalMode.FORCE.value && isPlayCoupon) {
                updateType = OptionalMode.FORCE
                applyUpdatePrompt()
            }
        }
        // Example: with updateType FORCE, a response without the header resets it to NONE; with
        // OPTIONAL_SHOWN it stays.
        if (updateHeader == null && !isShown) updateType = OptionalMode.NONE
        return success
    }
}
