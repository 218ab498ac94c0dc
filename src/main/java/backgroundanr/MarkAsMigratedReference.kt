/*
 * Passes each directory and start-time pair to AnrSessionMigrator.markAsMigratedIfNoStartTime as a
 * callback.
 */
package backgroundanr

import java.io.File

internal class MarkAsMigratedReference(
    private val receiver: AnrSessionMigrator
) : (Pair<File, Long?>) -> Unit {

    override fun invoke(dirAndStartTime: Pair<File, Long?>) {
        receiver.markAsMigratedIfNoStartTime(dirAndStartTime)
    }
}
