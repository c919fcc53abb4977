package com.telnenix.sdk.util

/**
 * Stand-in for the Telnenix SDK's payload check: a push payload is the SDK's when it carries the
 * SDK's "telnenix" key; every other payload is the app's.
 */
object TelnenixUtils {

    fun showTelnenixNotification(data: Map<String, String>?): Boolean = data?.containsKey("telnenix") == true
}
