package mutexlock

import kotlinx.coroutines.sync.Mutex

/**
 * A non-reentrant coroutine lock: acquire suspends until the lock is free, release frees it.
 * The hold count is 1 while held and 0 otherwise.
 */
class MutexLock(locked: Boolean = false) : LockHandle {

    private val mutex = Mutex(locked)

    override fun isLocked(): Boolean = mutex.isLocked

    override fun getHoldCount(): Int = if (mutex.isLocked) 1 else 0

    override suspend fun acquire() {
        mutex.lock()
    }

    override fun release() {
        mutex.unlock()
    }
}
