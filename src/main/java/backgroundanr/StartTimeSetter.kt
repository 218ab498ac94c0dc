/*
 * Copies a pair's start time into a shared LongRef.
 */
package backgroundanr

import java.io.File
import kotlin.jvm.internal.Ref

internal class StartTimeSetter(private val startTime: Ref.LongRef) :
    (Pair<File, Long?>) -> Unit {
    override fun invoke(dirAndStartTime: Pair<File, Long?>) {
        // A null start time throws and leaves the ref unchanged.
        startTime.element = dirAndStartTime.second ?: throw IllegalArgumentException("Required value was null.")
    }
}
