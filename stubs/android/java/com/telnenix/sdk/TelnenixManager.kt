package com.telnenix.sdk

import android.content.Context

/**
 * Stand-in for the Telnenix SDK's registration: keeps the device's push token for the app.
 */
class TelnenixManager private constructor(val context: Context) {

    var token: String? = null

    companion object {
        private var instance: TelnenixManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): TelnenixManager =
            instance ?: TelnenixManager(context.applicationContext ?: context).also { instance = it }
    }
}
