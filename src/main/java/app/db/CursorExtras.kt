/*
 * Static helper, callable from Java, that replaces a cursor's extras Bundle.
 */
package app.db

import android.database.Cursor
import android.os.Bundle

object CursorExtras {
    @JvmStatic
    fun setExtras(cursor:Cursor, extras:Bundle){
        cursor.extras=extras
    }
}
