package app.flags

/**
 * A FetchTimePref whose stores write the time through setTime.
 */
interface FwfFetcherTimeStore : FetchTimePref {
    fun setTime(timeStamp: Long)

    override fun saveTime(value: Long) = setTime(value)
}
