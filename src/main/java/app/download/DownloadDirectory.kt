package app.download

import android.os.Environment

/** The public folder a download is saved in; type is the Environment directory name. */
enum class DownloadDirectory(val type: String) {
    DOWNLOADS(Environment.DIRECTORY_DOWNLOADS),
}
