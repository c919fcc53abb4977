/*
 * Logs a message at ASSERT priority under one fixed tag.
 */
package app.util2

import android.util.Log

object LogPrinter {
    fun printLog(msg: String): Int {
        return Log.println(Log.ASSERT, "NSNTG", msg)
    }
}
