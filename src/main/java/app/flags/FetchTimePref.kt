/*
 * Stores one uptime timestamp in milliseconds; the scheduler reads zero as unset.
 */
package app.flags

interface FetchTimePref {
    fun getTime(): Long

    fun saveTime(value: Long)
}
