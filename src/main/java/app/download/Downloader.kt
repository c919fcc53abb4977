/*
 * Hands a file download to the system DownloadManager, naming the saved file after the caller's
 * name plus the URL's extension and setting a MIME type guessed from that extension.
 */
package app.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import app.res.ids.StringResources

class Downloader(private val context: Context) {
    private fun guessMimeType(url: String): String {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        return MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(extension)
            ?: "application/octet-stream"
    }

    private fun buildFileName(url: String, fileName: String): String {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url).takeUnless { it.isNullOrBlank() }
        return extension?.let { "$fileName.$it" } ?: fileName
    }

    fun enqueueDownload(url: String, fileName: String, directory: DownloadDirectory) {
        val resolvedFileName = buildFileName(url, fileName)
        val request =
            DownloadManager.Request(Uri.parse(url)).apply {
                setTitle(resolvedFileName)
                setDescription(context.getString(StringResources.downloading, resolvedFileName))
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setDestinationInExternalPublicDir(directory.type, resolvedFileName)
                // The download may run over metered and roaming networks, and its notification
                // shows while running and after completion.
                setAllowedOverMetered(true)
                setAllowedOverRoaming(true)
                setMimeType(guessMimeType(url))
            }

        val downloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
    }

    companion object
}
