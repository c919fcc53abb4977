/*
 * Holds the analytics keys and build type behind the AnalyticsProvider interface. initialize reads
 * both keys from AppConfig and picks the build type, and the getters return these values
 * afterwards. Reading adjustToken or newRelicKey before initialize throws, because both fields are
 * lateinit.
 */
package analytics

import app.analytics.AnalyticsProvider
import app.config.AppConfig

object AnalyticsConfig :
    AnalyticsProvider {

    private lateinit var NEWRELIC_KEY: String
    private lateinit var ADJUST_TOKEN: String
    /**
     * Stays "production" until initialize runs, so buildType has a value even before
     * initialization.
     */
    private var BUILD_TYPE: String = "production"

    private fun logBuildParams() {
        // keys and tokens are not written to the log
        println("buildParam : $BUILD_TYPE")
    }

    @JvmStatic
    fun initialize(isProduction: Boolean): AnalyticsConfig {
        NEWRELIC_KEY = AppConfig.getNewRelicKey()
        ADJUST_TOKEN = AppConfig.getAdjustToken()
        BUILD_TYPE = if (isProduction) "production" else "sandbox"

        logBuildParams()

        return this
    }

    override val adjustToken: String
        get() = ADJUST_TOKEN

    override val newRelicKey: String
        get() = NEWRELIC_KEY

    override val buildType: String
        get() = BUILD_TYPE
}
