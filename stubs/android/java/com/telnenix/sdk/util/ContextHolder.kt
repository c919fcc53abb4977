package com.telnenix.sdk.util

import android.content.Context

/**
 * Stand-in for the Telnenix SDK's context holder: the context its message handling runs in.
 */
object ContextHolder {

    var context: Context? = null
        private set

    fun resetContext(context: Context) {
        this.context = context
    }
}
