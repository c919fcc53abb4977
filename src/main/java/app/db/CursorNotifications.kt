/*
 * Static wrappers, callable from Java, for reading and setting the list of URIs that a cursor
 * watches for change notifications.
 */
package app.db

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri

object CursorNotifications {
    /** Android Cursor.getNotificationUris() wrapper. */
    @JvmStatic
    fun getNotificationUris(cursor:Cursor): MutableList<Uri>{
        // The !! assertion throws a NullPointerException when the cursor reports no list.
        return cursor.notificationUris!!
    }

    /** Android Cursor.setNotificationUris(ContentResolver, List<Uri>) wrapper. */
    @JvmStatic
    fun setNotificationUris(cursor:Cursor,cr:ContentResolver,uris:MutableList<Uri>){
        cursor.setNotificationUris(cr, uris)
    }
}
