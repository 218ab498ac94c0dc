/*
 * Abstracts a lock whose acquire suspends, while every other member returns without suspending.
 */
package mutexlock

interface LockHandle {

  fun isLocked() : Boolean;
  fun getHoldCount(): Int;
  suspend fun acquire();
  fun release()
}
