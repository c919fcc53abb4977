package app.analytics

/** The same consent store under the name its implementation declares. */
typealias CookieConsent = PreferencesRepository

/** The consent store under the name the preferences module's factory (app.di3.PreferencesModule) gives it. */
interface PreferencesRepository : CookiesAndSdkRepository

/**
 * The member's answer to the cookies and SDK consent: whether marketing is on, whether it was
 * accepted, and whether the consent screen has to be shown (again).
 */
interface CookiesAndSdkRepository {

    fun isMarketingSwitchOn(): Boolean

    fun isConsentAccepted(): Boolean

    fun recordAttempt()

    fun accept(marketing: Boolean)

    fun needsConsent(forced: Boolean): Boolean
}
