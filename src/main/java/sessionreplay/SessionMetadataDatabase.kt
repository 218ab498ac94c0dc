/*
 * Stores session metadata rows in the session_replay_metadata table, reading rows through a cursor
 * mapper and writing them through a content-values mapper. Every operation runs inside runCatching
 * and goes to ResultHelper: reads pass an empty list as the fallback, and writes pass a failure
 * message.
 */
package sessionreplay

import app.sql.ColumnOrder
import app.sql.SqlContentValues
import app.sql.SqlCursor
import app.sql.SqlDatabase
import app.sql.selectRows
import app.sql.toColumnOrders
import app.sql.toPlaceholders
import app.utils.ResultHelper
import app.utils.getLong
import app.utils.getString

internal class SessionMetadataDatabase(private val databaseManager: SqlDatabase) : SessionStore {

    /**
     * The unsigned id is restored by truncating the stored long to Int first: 4294967295u is saved
     * as 4294967295, read back, turned into -1 by toInt and back into 4294967295u by toUInt.
     */
    private fun SqlCursor.toMetadata(): SessionMetadata = SessionMetadata(
        uuid = getString("suuid"),
        startTime = getLong("start_time"),
        partialId = getLong("partial_id").toInt().toUInt(),
        status = getString("status"),
    )

    /**
     * Starts at the cursor's initial position and adds one entry per successful moveToNext, so a
     * result with no rows gives an empty list.
     */
    private fun SqlCursor.readMetadataList(): MutableList<SessionMetadata> = mutableListOf<SessionMetadata>().apply { while (moveToNext()) add(toMetadata()) }

    private fun SessionMetadata.toContentValues(): SqlContentValues = SqlContentValues().apply {
        putString("suuid", uuid, true)
        putLong("start_time", startTime, true)
        // Widening to Long keeps every UInt value non-negative in the column.
        putLong("partial_id", partialId.toLong(), true)
        putString("status", status, true)
    }

    /**
     * A null cursor yields an empty list, and use closes a returned cursor after reading.
     */
    override fun getAll(): List<SessionMetadata> = ResultHelper.getOrDefault(
        runCatching { selectRows(databaseManager, "session_replay_metadata")?.use { it.readMetadataList() } ?: emptyList() },
        emptyList(),
        "Failed to query SR sessions",
    )

    /**
     * Builds an IN clause from placeholders with the given statuses as its arguments, so a row
     * matches when its status equals any of them.
     */
    override fun query(vararg status: String): List<SessionMetadata> = ResultHelper.getOrDefault(
        runCatching { selectRows(databaseManager, "session_replay_metadata", where = status.toList().let { "status IN ${it.toPlaceholders()}" to it.toColumnOrders() })?.use { it.readMetadataList() } ?: emptyList() },
        emptyList(),
        "Failed to query SR sessions metadata by status",
    )

    override fun save(input: SessionMetadata) {
        ResultHelper.logFailure(runCatching { databaseManager.insert("session_replay_metadata", null, input.toContentValues()) }, "Failed to insert SR session metadata")
    }

    /**
     * Changes only the status column, and only in rows whose suuid equals uuid.
     */
    override fun put(uuid: String, status: String) {
        ResultHelper.logFailure(runCatching { databaseManager.update("session_replay_metadata", SqlContentValues().apply { putString("status", status, true) }, "suuid = ?", listOf(ColumnOrder(uuid, true))) }, "Failed to update SR session metadata status")
    }

    /**
     * Deletes every row with this suuid; if no row matches, nothing is deleted.
     */
    override fun remove(uuid: String) {
        ResultHelper.logFailure(runCatching { databaseManager.delete("session_replay_metadata", "suuid = ?", listOf(ColumnOrder(uuid, true))) }, "Failed to delete SR session metadata")
    }
}
