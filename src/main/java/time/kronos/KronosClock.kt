/*
 * A syncable clock whose getPosixTimeMs defaults to getCurrentTime's POSIX value.
 */
package time.kronos

interface KronosClock : ClockSource {

  fun sync()
  fun getTimeSinceLastNtpSyncMs(): Long?
  fun getCurrentTime(): KronosTime

  override fun getPosixTimeMs(): Long {
    return getCurrentTime().getPosixTimeMs()
  }

}
