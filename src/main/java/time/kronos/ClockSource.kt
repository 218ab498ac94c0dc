/*
 * Abstracts two millisecond readings: POSIX wall-clock time and elapsed real time.
 */
package time.kronos

interface ClockSource {
  fun getPosixTimeMs(): Long
  fun getElapsedRealtimeMs(): Long
}
