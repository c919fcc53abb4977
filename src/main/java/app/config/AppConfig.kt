package app.config

import android.content.SharedPreferences

/**
 * Where the app's services are and how it identifies itself to them, filled at start from the
 * BuildConfig values (read by BuildConfigReader) and, outside production, the test tool's server
 * address ("brokerIp"). Every service is reached through the one backend address.
 */
object AppConfig {

    @JvmField var baseUrl: String = ""
    @JvmField var BASE_URL: String = ""
    @JvmField var WEB_BASE_URL: String = ""
    @JvmField var WEB_URL: String = ""
    @JvmField var socketUrl: String = ""
    @JvmField var clientCredentials: String = ""
    @JvmField var partnerCredentials: String = ""
    @JvmField var serviceCredentials: String = ""
    @JvmField var adminCredentials: String = ""
    private var tokenCookieName: String = ""
    private var newRelicKey: String = ""
    private var adjustToken: String = ""

    /** The same configuration under the names some callers reach it by. */
    @JvmStatic val instance: AppConfig get() = this
    @JvmStatic val settings: AppConfig get() = this
    @JvmStatic val environment: AppConfig get() = this

    init {
        getSharedPreference(null, true, app.buildconfig.BuildConfigReader.getFieldValues())
    }

    /**
     * Takes the build values; outside production a server address saved by the test tool replaces
     * the built-in one.
     */
    @JvmStatic
    fun getSharedPreference(preferences: SharedPreferences?, isProd: Boolean, fields: Map<String, Any?>) {
        val override = if (isProd) null else preferences?.getString("brokerIp", null)?.trim()
        val url = (if (override.isNullOrEmpty()) fields["BASE_URL"] as String? else override).orEmpty().trimEnd('/')
        baseUrl = url
        BASE_URL = url
        WEB_BASE_URL = url
        WEB_URL = url
        socketUrl = (fields["SOCKET_URL"] as String?)?.trimEnd('/') ?: url
        clientCredentials = fields["CLIENT_CREDENTIALS"] as String? ?: ""
        partnerCredentials = fields["PARTNER_CREDENTIALS"] as String? ?: ""
        serviceCredentials = fields["SERVICE_CREDENTIALS"] as String? ?: ""
        adminCredentials = fields["ADMIN_CREDENTIALS"] as String? ?: ""
        tokenCookieName = fields["TOKEN_COOKIE_NAME"] as String? ?: ""
        newRelicKey = fields["NEWRELIC_KEY"] as String? ?: ""
        adjustToken = fields["ADJUST_TOKEN"] as String? ?: ""
    }

    @JvmStatic fun baseUrl(): String = baseUrl
    @JvmStatic fun getBaseUrl(): String = baseUrl
    @JvmStatic fun apiBaseUrl(): String = baseUrl
    @JvmStatic fun getAuthUrl(): String = baseUrl
    @JvmStatic fun getUserUrl(): String = baseUrl
    @JvmStatic fun getCardUrl(): String = baseUrl
    @JvmStatic fun getOrderUrl(): String = baseUrl
    @JvmStatic fun getMediaUrl(): String = baseUrl
    @JvmStatic fun getSearchUrl(): String = baseUrl
    @JvmStatic fun getGatewayUrl(): String = baseUrl
    @JvmStatic fun getNotifyUrl(): String = baseUrl
    @JvmStatic fun getCacheUrl(): String = baseUrl
    @JvmStatic fun getRatingUrl(): String = baseUrl
    @JvmStatic fun getReportUrl(): String = baseUrl
    @JvmStatic fun getAccountUrl(): String = baseUrl
    @JvmStatic fun getLogUrl(): String = baseUrl
    @JvmStatic fun getChatUrl(): String = baseUrl
    @JvmStatic fun getSettingsUrl(): String = baseUrl
    @JvmStatic fun getPushUrl(): String = baseUrl
    @JvmStatic fun getPaymentUrl(): String = baseUrl
    @JvmStatic fun getFenveLiaBaseUrl(): String = baseUrl
    @JvmStatic fun melbeBexBaseUrl(): String = baseUrl
    @JvmStatic fun notificationBaseUrl(): String = baseUrl
    @JvmStatic fun profileBaseUrl(): String = baseUrl
    @JvmStatic fun raffleBaseUrl(): String = baseUrl
    @JvmStatic fun getSocketUrl(): String = socketUrl

    @JvmStatic fun sessionCookieName(): String = tokenCookieName
    @JvmStatic fun getNewRelicKey(): String = newRelicKey
    @JvmStatic fun getAdjustToken(): String = adjustToken

    /** The platform id the banner list is asked for, the one every request's platformId header carries. */
    @JvmStatic fun currentSite(): String = "51"

    /** The auto-message chapter and subtitle the app-rating message goes under; the build names none, so 0. */
    @JvmField var rateAppChapterId: String = "0"
    @JvmField var rateAppSubtitleId: String = "0"
    @JvmStatic fun getChapterId(): String = rateAppChapterId
    @JvmStatic fun getSubtitleId(): String = rateAppSubtitleId
}
