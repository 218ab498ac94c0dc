/*
 * Internal get/set store for sync offset and time values in milliseconds, plus clear.
 */
package time.kronos

internal interface TimeStorage {
    fun setOffsetMs(value: Long)
    fun setSyncTimeMs(value: Long)
    fun getOffsetMs(): Long
    fun clear()
    fun getSyncTimeMs(): Long
    fun setPosixTimeMs(value: Long)
    fun getCurrentTime(): Long
}
