/*
 * Maps a directory and start-time pair to an Incident that AnrSessionMigrator.createIncident
 * builds from the directory alone.
 */
package backgroundanr

import android.content.Context
import incidents.Incident
import java.io.File

internal class SessionDirectoryMapper(
    private val owner: AnrSessionMigrator,
    private val context: Context
) : (Pair<File, Long?>) -> Incident {
    override fun invoke(dir: Pair<File, Long?>): Incident {
        return owner.createIncident(context, dir.first)
    }
}
