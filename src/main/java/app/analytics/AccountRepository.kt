package app.analytics

import app.config.AppConfig
import com.adjust.sdk.AdjustConfig
import com.teldadex.BuildConfig

/**
 * What the application starts the Adjust SDK with: the app token from the configuration and the
 * environment that matches the build.
 */
class AccountRepository {

    fun getAppToken(): String = AppConfig.getAdjustToken()

    fun getEnvironment(): String =
        if (BuildConfig.isProd) AdjustConfig.ENVIRONMENT_PRODUCTION else AdjustConfig.ENVIRONMENT_SANDBOX
}
