/*
 * Logs each session directory as it is processed, using only the directory's name, not its path or
 * start time.
 */
package backgroundanr

import tracing.ReproLogger
import java.io.File

internal object ProcessingSessionLogger : (Pair<File, Long?>) -> Unit {

    fun logProcessingSession(directory: Pair<File, Long?>) {
        ReproLogger.log("BG ANRs-> Processing session ${directory.first.name}")
    }

    override fun invoke(dirAndStartTime: Pair<File, Long?>) = logProcessingSession(dirAndStartTime)
}
