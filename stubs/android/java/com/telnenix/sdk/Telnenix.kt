package com.telnenix.sdk

import android.util.Log
import com.telnenix.sdk.util.ContextHolder

/**
 * Stand-in for the Telnenix push SDK (not served): takes the push payloads meant for it. The
 * SDK's own notification screens are not rebuilt; the payload is logged against the context the
 * app handed over.
 */
object Telnenix {

    fun onMessageReceived(data: Map<String, String>) {
        Log.i("Telnenix", "message for ${ContextHolder.context?.packageName}: $data")
    }
}
