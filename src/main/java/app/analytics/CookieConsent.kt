package app.analytics

/** The same consent store under the name the main screen injects it by. */
typealias CookiesAndSdkRepository = CookieConsent

/**
 * The member's answer to the cookies and SDK consent: whether marketing is on, whether it was
 * accepted, and whether the consent screen has to be shown (again).
 */
interface CookieConsent {

    fun isMarketingSwitchOn(): Boolean

    fun isConsentAccepted(): Boolean

    fun recordAttempt()

    fun accept(marketing: Boolean)

    fun needsConsent(forced: Boolean): Boolean
}
