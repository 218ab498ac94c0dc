/*
 * Holds a fragment span's name and start time; duration and nano start default to zero.
 */
package app.tracing

data class FragmentSpansEvent(
        val name: String,
        val startTime: Long,
        val duration: Long = 0L,
        val startTimeNano: Long = 0L)
