/*
 * Forwards each directory and start-time pair to AnrSessionMigrator.migrate with a fixed context.
 */
package backgroundanr

import android.content.Context
import java.io.File
import kotlin.jvm.internal.Ref

internal class DirectoryMigrationAction(
    private val owner: AnrSessionMigrator,
    private val context: Context,
    private val startTime: Ref.LongRef
) : (Pair<File, Long?>) -> Unit {

    override fun invoke(dirAndStartTime: Pair<File, Long?>) {
        owner.migrate(
            context = context,
            pair = dirAndStartTime,
            minimumValidDir = startTime.element
        )
    }
}
