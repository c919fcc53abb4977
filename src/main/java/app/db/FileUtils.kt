package app.db

import android.content.Context

import java.io.File

object FileUtils {

    /**
     * Android Context.getNoBackupFilesDir() wrapper.
     * Storage for files that should not be backed up.
     */
    @JvmStatic
    fun getNoBackupFilesDir(context: Context): File{
        return context.noBackupFilesDir
    }
}
