/*
 * Holds shared LockOwner markers and builds LockHandle instances backed by MutexLock.
 */
package mutexlock

import locking.LockOwner

object LockFactory {
  val noOwner: LockOwner = LockOwner("NO_OWNER")
  private val alreadyLockedByOwner: LockOwner = LockOwner("ALREADY_LOCKED_BY_OWNER")

  /**
   * A new lock starts unlocked unless the caller asks otherwise.
   */
  fun createLock(locked: Boolean = false) : LockHandle = MutexLock(locked);
}
