/*
 * Keeps rendered page bitmaps keyed by page number in two tiers: an in-memory LRU sized in
 * kilobytes and JPEG files in a subdirectory of the app cache directory. storeBitmap fills memory
 * at once but writes the file on a background IO coroutine, so the disk copy may lag. getBitmap
 * checks memory first and then decodes the file. clear and resetDiskCache both leave an empty
 * directory behind.
 */
package app.pdf

import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PageCache(private val appContext: Context) {
    private val bitmapCache: LruCache<Int, Bitmap> = createMemoryCache()
    private val cacheDir: File

    /**
     * Sizes entries by bitmap bytes in kilobytes, so the limit is a memory budget, not an entry
     * count; a 1000x1000 ARGB_8888 bitmap (4,000,000 bytes) counts as 3906.
     */
    private class BitmapLruCache(maxMemory: Int) : LruCache<Int, Bitmap>(maxMemory) {
        override fun sizeOf(key: Int, value: Bitmap): Int {
            return bitmapSizeKb(key, value)
        }

        protected fun bitmapSizeKb(page: Int, bitmap: Bitmap): Int {
            return bitmap.byteCount / 1024
        }
    }

    init {
        // Cache directory setup
        cacheDir = File(appContext.cacheDir, "___pdf___cache___")
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
    }

    /**
     * With a 256 MB max heap, 262144 KB divided by 8 gives a 32768 KB budget.
     */
    private fun createMemoryCache(): LruCache<Int, Bitmap> {
        // Convert max memory from bytes to kilobytes
        val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt() / memoryFraction
        return BitmapLruCache(maxMemory)
    }

    private fun loadFromDisk(page: Int): Bitmap? {
        val file = File(cacheDir, page.toString())
        return if (file.exists()) {
            // A disk hit is not put back into the memory cache, so each later read decodes the
            // file again.
            BitmapFactoryInstrumentation.decodeFile(file.absolutePath)
        } else {
            null
        }
    }

    fun storeBitmap(page: Int, bitmap: Bitmap) {
        // Save to memory cache
        bitmapCache.put(page, bitmap)

        // Save to disk asynchronously
        CoroutineScope(Dispatchers.IO).launch {
            val file = File(cacheDir, page.toString())
            val outputStream = FileOutputStream(file)
            outputStream.use {
                // Lossy JPEG at quality 75 means a disk-loaded page can differ from the stored
                // bitmap and loses any transparency.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, it)
            }
        }
    }

    fun clear() {
        bitmapCache.evictAll()
        // Removes the directory and its files, then recreates it empty.
        cacheDir.deleteRecursively()
        cacheDir.mkdirs()
    }

    fun getBitmap(page: Int): Bitmap? {
        return bitmapCache[page] ?: loadFromDisk(page)
    }


    fun resetDiskCache() {
        val oldDir = File(appContext.cacheDir, "___pdf___cache___")
        if (oldDir.exists()) {
            oldDir.deleteRecursively()
        }

        // Recreate the empty cache dir
        val newDir = File(appContext.cacheDir, "___pdf___cache___")
        newDir.mkdirs()
    }

    companion object {
        private const val memoryFraction: Int = 8 // The memory cache gets an eighth of the maximum heap
    }
}
