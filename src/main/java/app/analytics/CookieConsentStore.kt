/*
 * Keeps cookie and SDK consent state in SharedPreferences and decides when the consent prompt must
 * be shown again. recordAttempt counts prompts and records the first-seen time once, and accept
 * stores the answer. needsConsent combines these stored values with the time elapsed since the
 * first prompt. Every write uses commit, so it is saved before the method returns.
 */
package app.analytics

import android.content.Context
import android.content.SharedPreferences
import preferences.PreferencesHelper
import java.util.concurrent.TimeUnit

class CookieConsentStore(private val context: Context, private val sharedPref: SharedPreferences):CookieConsent {
    private val isMarketingEnabled get() = sharedPref.getBoolean("cookies_and_sdk_switch_marketing", false)
    /**
     * Attempt counts 0 through 3 pass; once 4 attempts are recorded, a declined marketing switch
     * no longer triggers a new prompt.
     */
    private val isAttemptCountUnderLimit get() = sharedPref.getInt("cookies_and_sdk_attempt_count", 0) <= 3
    private val isAccepted get() = sharedPref.getBoolean("cookies_and_sdk_accept", false)

    // Due again after 90 days for each recorded attempt
    private val isReconsentDue get() : Boolean {
        // The current time is passed as the default for a missing first-seen time, which gives 0
        // days. Example: first seen 200 days ago with count 2 gives 200 / 90 = 2, which is at
        // least 2, so consent is due again. The count defaults to 1 here, not 0.
        val timeInMillis = PreferencesHelper.getLong(sharedPref, "cookies_and_sdk_accept_first_seen", System.currentTimeMillis())
        val count = sharedPref.getInt("cookies_and_sdk_attempt_count", 1)
        val diff = System.currentTimeMillis() - timeInMillis
        val days = TimeUnit.MILLISECONDS.toDays(diff)
        return (days / 90) >= count
    }

    override fun isMarketingSwitchOn(): Boolean = sharedPref.getBoolean("cookies_and_sdk_switch_marketing", false)

    override fun isConsentAccepted(): Boolean = sharedPref.getBoolean("cookies_and_sdk_accept", false)

    override fun recordAttempt() {
        val count = sharedPref.getInt("cookies_and_sdk_attempt_count", 0)
        sharedPref.edit().putInt("cookies_and_sdk_attempt_count", count + 1).commit()
        val firstSeen = sharedPref.getLong("cookies_and_sdk_accept_first_seen", 0L)
        // Only the first attempt records the time; later calls keep it, so the 90-day periods
        // count from that first prompt.
        if (firstSeen == 0L) {
            sharedPref.edit().putLong("cookies_and_sdk_accept_first_seen", System.currentTimeMillis()).commit()
        }
    }

    override fun accept(marketing: Boolean) {
        sharedPref.edit().putBoolean("cookies_and_sdk_accept", true).commit()
        sharedPref.edit().putBoolean("cookies_and_sdk_switch_marketing", marketing).commit()
    }

    /**
     * Example: accepted with marketing off, consent due again and 2 attempts gives true. With
     * marketing on and consent accepted, the result is true only when forced.
     */
    override fun needsConsent(forced: Boolean): Boolean {
        return forced || !isAccepted || (!isMarketingEnabled && isReconsentDue && isAttemptCountUnderLimit)
    }
}
