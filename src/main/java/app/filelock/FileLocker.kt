/*
 * Serializes work under a named lock. Threads in this process share one ReentrantLock per name
 * through the registry, and acquire can also take an OS file lock on a file in the given directory
 * to keep other processes out. Each acquire must be paired with release on the same thread, which
 * closes any file channel and then unlocks.
 */
package app.filelock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class FileLocker(
    lockName: String,
    lockDirectory: File?,
    private val processLock: Boolean
) {
    /**
     * For the name "db" and directory d the file is d/db.lck. With no directory it stays null.
     */
    private val lockFile = if (lockDirectory != null) File(lockDirectory, "$lockName.$LOCK_SUFFIX") else null
    private val lock: Lock
    private var channel: FileChannel? = null

    init {
        lock = lockFor(lockName)
    }

    fun acquire(useFileLock: Boolean = processLock) {
        lock.lock()
        if (!useFileLock) return
        try {
            val pathname = lockFile ?: throw IOException("No lock directory was " + "provided.")
            val dir = pathname.parentFile
            if (dir != null) {
                dir.mkdirs()
            }
            val lockFileStream = FileOutputStream(pathname)
            val fileChannel = lockFileStream.channel
            try {
                fileChannel.lock()
            } catch (e: IOException) {
                lockFileStream.close()
                throw e
            }
            channel = fileChannel
        } catch (e: IOException) {
            // Any I/O failure, including a missing directory, leaves only the in-process lock
            // held, and acquire returns normally.
            channel = null
        }
    }

    fun release() {
        var channelToClose: FileChannel?
        try {
            channelToClose = channel
            channelToClose?.close()
        } catch (e: IOException) {
            // nothing to do
        }
        lock.unlock()
    }

    companion object LockRegistry {
        private const val LOCK_SUFFIX = "lck"

        // In-process locks shared by every locker with the same name
        private val locks: MutableMap<String, Lock> = HashMap()
        private fun lockFor(key: String): Lock {
            // Synchronizing on the map keeps two lockers created at the same time with the same
            // name from getting different locks.
            synchronized(locks) {
                var value = locks[key]
                if (value == null) {
                    value = ReentrantLock()
                    locks[key] = value
                }
                return value
            }
        }
    }
}
