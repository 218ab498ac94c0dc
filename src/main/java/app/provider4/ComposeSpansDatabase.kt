/*
 * Loads and wipes rows of the apm_compose_spans table, opening a connection for every call.
 * Failures are logged to both loggers and never thrown. Loading filters rows by session id and
 * hands the cursor to the parser, while refresh deletes rows from every session.
 */
package app.provider4

import app.apm.ApmLogger
import app.core2.AppLogger
import app.mapper.ModelContentValuesMapper
import app.parser.CursorParser
import app.sqlite.SqlConnection
import app.sqlite.SqlDatabase

class ComposeSpansDatabase(
    private val databaseManager: SqlDatabase,
    private val modelContentValuesMapper: ModelContentValuesMapper,
    private val cursorParser: CursorParser,
    private val logger: ApmLogger
) : ItemLoader {

    private fun logError(e: Throwable) {
        logger.logErrorWithThrowable("ComposeSpans Database error", e)
        AppLogger.logThrowable(e, "ComposeSpans Database error")
    }

    private fun openDatabase(): SqlConnection = databaseManager.openDatabase()

    /**
     * Returns null, not an empty list, when opening, querying or parsing throws, so callers can
     * tell a failure apart from a session with no rows.
     */
    override fun loadItems(sessionId: String): List<ComposeSpansDTO>? = try {
        val cursor = openDatabase().query(
            table = "apm_compose_spans",
            columns = null,
            selection = "session_id = ?",
            selectionArgs = arrayOf(sessionId),
            groupBy = null,
            having = null,
            orderBy = null
        )
        // The finally closes the cursor even when parsing throws; the outer catch then logs the
        // error and yields null.
        try {
            cursorParser.parse(cursor)
        } finally {
            cursor?.close()
        }
    } catch (e: Throwable) {
        logError(e)
        null
    }

    override fun refresh() {
        try {
            // A null whereClause removes every row in the table, whatever its session id.
            openDatabase().delete(
                table = "apm_compose_spans",
                whereClause = null,
                whereArgs = null
            )
        } catch (e: Throwable) {
            logError(e)
        }
    }
}
