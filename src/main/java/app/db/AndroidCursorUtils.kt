/*
 * Static wrappers, callable from Java, for two platform getters: a cursor's notification URI and
 * the device's low-RAM flag.
 */
package app.db

import android.app.ActivityManager
import android.database.Cursor
import android.net.Uri

object AndroidCursorUtils {
    /** Android Cursor.getNotificationUri() wrapper. */
    @JvmStatic
    fun getNotificationUri(cursor: Cursor): Uri{
        return cursor.notificationUri
    }
    @JvmStatic
    fun isLowRamDevice(activityManager: ActivityManager):Boolean{
        return activityManager.isLowRamDevice
    }

}
