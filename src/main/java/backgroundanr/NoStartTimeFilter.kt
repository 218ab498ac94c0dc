/*
 * Predicate that is true only when the pair's start time is null.
 */
package backgroundanr

import java.io.File

internal object NoStartTimeFilter : (Pair<File, Long?>) -> Boolean {
    fun hasNoStartTime(startTime: Pair<File, Long?>) =
        startTime.second == null

    override fun invoke(dirAndStartTime: Pair<File, Long?>): Boolean = hasNoStartTime(dirAndStartTime)
}
