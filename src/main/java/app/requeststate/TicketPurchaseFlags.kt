/*
 * Keeps a one-shot flag in SharedPreferences. Marking sets it, and consuming returns the stored
 * value and removes it, so later reads return false until it is marked again.
 */
package app.requeststate

import android.content.SharedPreferences

class TicketPurchaseFlags {
    companion object {

        fun markNewTicketPurchased(sharedPref: SharedPreferences) {
            sharedPref.edit().putBoolean("didPurchaseNewTicket", true).apply()
        }

        fun consumeNewTicketPurchase(sharedPref: SharedPreferences): Boolean {
            val value = sharedPref.getBoolean("didPurchaseNewTicket", false)
            // apply writes asynchronously, but the in-memory removal takes effect at once, so an
            // immediate second consume returns false.
            sharedPref.edit().remove("didPurchaseNewTicket").apply()
            return value
        }
    }
}
