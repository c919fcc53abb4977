package app.filelock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * One ReentrantLock per name is shared by every instance in this process. An optional file lock
 * named after it can also be taken.
 */
class NamedFileLock(name: String, lockDir: File?, private val exclusive: Boolean) {
    private val lock: Lock
    private var channel: FileChannel? = null
    private val lockFile: File?

    /**
     * Acquires the lock for the name and, when [exclusive] is true, the lock on the named file as well.
     */
    fun acquire(exclusive: Boolean = this.exclusive) {
        // The in-process lock is taken before the file lock. It stays held even if the file step
        // below fails.
        lock.lock()
        if (exclusive) {
            try {
                channel = (lockFile ?: throw IOException("No lock directory was provided.")).let { lockFile ->
                    lockFile.parentFile?.mkdirs()
                    FileOutputStream(lockFile).channel.apply {
                        try {
                            lock()
                        } catch (e: IOException) {
                            close()
                            throw e
                        }
                    }
                }
            } catch (e: IOException) {
                // On any IOException, including a null lockDir, only the in-process lock is held.
                // release() must still be called.
                channel = null
            }
        }
    }

    /**
     * Releases the lock on the named file.
     */
    fun release() {
        try {
            channel?.close()
        } catch (e: IOException) {
            // ignore
        }
        // This runs after the channel is closed. Calling it without a matching acquire() makes
        // ReentrantLock throw IllegalMonitorStateException.
        lock.unlock()
    }

    companion object {
        /**
         * Guarded by synchronized(locks). Entries are never removed, so it keeps one per distinct
         * name.
         */
        private val locks: MutableMap<String, Lock> = HashMap()

        /**
         * Gets the lock for the given name.
         */
        private fun getLock(name: String): Lock = synchronized(locks) {
            locks.getOrPut(name) { ReentrantLock() }
        }
    }

    /**
     * Constructs a named lock for the given name.
     */
    init {
        lock = getLock(name)
        // For a name "x" the file is "x.lck" inside lockDir.
        lockFile = lockDir?.let { File(it, "$name.lck") }
    }
}
