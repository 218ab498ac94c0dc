/*
 * Reads one crash's JSON message from crashes_table and returns it for upload: whole when it is
 * short, rebuilt in a bounded form when it is long. getCrashMessage first queries the length.
 * Above the limit, buildMessage reads the text in SQLite substr chunks and copies it up to the end
 * of the stack trace or the allowed number of lines. It then closes the JSON and re-appends the
 * thread counts found in the message tail. The scan-state fields and the shared StringBuilder
 * carry over between chunk calls, so appendChunks must run before appendMessageEnvelope.
 */
package app.crash2

import android.database.Cursor
import app.di.ServiceProvider
import app.sqlite.SqlConnection
import java.util.regex.Pattern
import kotlin.math.min

/**
 * A stack trace is less important than the thread counts.
 * A stack trace can be truncated once we reach the limit,
 * but we need to readd the thread counts to the crash message so they are not lost on the backend.
 * - Current chunk limit is 50k
 * If the message is not longer than MESSAGE_SIZE_LIMIT we just return all of it,
 * otherwise the stack trace is read in chunks and may be truncated.
 */
class CrashMessageBuilder {
    private val messageBuilder = StringBuilder()
    /**
     * Number of stack trace delimiters (a \t escape or the closing quote) seen so far across all
     * chunks, compared with the request queue's stack trace limit.
     */
    private var chunkCount = 0
    /**
     * Set once the stack trace ends or the limit is passed, which stops appendChunks from reading
     * further chunks.
     */
    private var finished = false
    /**
     * Becomes true after the first counted delimiter, so later chunks count from their first
     * character instead of searching for the stackTrace key again.
     */
    private var truncated = false
    private fun queryCrash(database: SqlConnection, crashId: String, projection: Array<String>): Cursor? {
        return database.query(
                "crashes_table",
                projection,
                "crash_id = ?",
                arrayOf(crashId),
                null,
                null,
                null
        )
    }

    private fun buildMessage(crashId: String, database: SqlConnection, crashMessageLength: Long): String {
        appendChunks(crashId, database, crashMessageLength)
        appendMessageEnvelope(crashId, database, crashMessageLength)
        // apply returns the built string and then empties the builder.
        return messageBuilder.toString().apply { messageBuilder.clear() }
    }

    /**
     * SQLite substr is 1-based and returns fewer characters when the length runs past the end, so
     * offset and length need not fit the text exactly.
     */
    private fun queryPartialMessage(database: SqlConnection, crashId: String, offset: Long, length: Long): String {
        val projection =
                arrayOf("substr(crash_message, %d, %d) as partial_message"
                        .format(offset, length))

        return queryCrash(database, crashId, projection)?.use {
            // A missing row fails require with IllegalArgumentException, while a null cursor falls
            // through to error.
            require(it.moveToFirst())
            it.getString(it.getColumnIndexOrThrow("partial_message"))
        } ?: error("Something went wrong retrieving partial message for crash $crashId")
    }

    private fun appendThreadCounts(partialEnvelope: String) {
        // Matches only when droppedThreads is followed directly by a comma and terminatedThreads.
        // If find() fails, group() throws IllegalStateException, which appendMessageEnvelope
        // catches. On a match it appends "droppedThreads":3,"terminatedThreads":1}, closing the
        // object.
        val pattern = Pattern.compile("(\"droppedThreads\":\\d+),(\"terminatedThreads\":\\d+)")
        val matcher = pattern.matcher(partialEnvelope).also { it.find() }
        matcher.group(1)?.let { droppedThreadsPattern ->
            messageBuilder.append("$droppedThreadsPattern,")
        }
        matcher.group(2)?.let { terminatedThreadsPattern ->
            messageBuilder.append("$terminatedThreadsPattern}")
        }
    }

    private fun queryCrashMessage(crashId: String, database: SqlConnection): String {
        val projection = arrayOf("crash_message")
        return queryCrash(database, crashId, projection)?.use {
            require(it.moveToFirst())
            it.getString(it.getColumnIndexOrThrow("crash_message"))
        } ?: error("Something went wrong while retrieving crash $crashId message.")
    }

    private fun appendStackTrace(partialMessage: String) {
        var stackTraceStart = 0
        val stacktracePattern = "\"stackTrace\":\""
        if (!truncated) {
            // On the first chunk, counting starts just past the "stackTrace":" key, but the
            // characters before it are still copied.
            stackTraceStart = partialMessage.indexOf(stacktracePattern) + stacktracePattern.length
        }
        for (i in partialMessage.indices) {
            val char: Char = partialMessage[i]
            // A backslash followed by t, the escaped tab in JSON, counts as one stack trace line.
            val isNewLine = char == '\\' && partialMessage.getOrNull(i + 1) == 't'
            if (i >= stackTraceStart && (isNewLine || char == '"')) {
                chunkCount++
                if (char == '"' || chunkCount > ServiceProvider.requestQueue.getStackTraceLimit()) {
                    finished = true
                    truncated = false
                    return
                }
                truncated = true
            }
            messageBuilder.append(char)
        }
    }

    private fun appendMessageEnvelope(crashId: String, database: SqlConnection, crashMessageLength: Long) {
        val result = runCatching {
            // Reads from PARTIAL_MESSAGE_LENGTH before the end through to the end. For a
            // 160000-character message, substr(crash_message, 150000, 160000) returns the last
            // 10001 characters.
            val messageEnvelope = queryPartialMessage(
                    database,
                    crashId,
                    crashMessageLength - PARTIAL_MESSAGE_LENGTH,
                    crashMessageLength
            )
            appendThreadCounts(messageEnvelope)
        }
        // Without the thread counts, a lone brace still closes the JSON object.
        if (result.isFailure) messageBuilder.append("}")
    }

    private fun queryMessageLength(crashId: String, database: SqlConnection): Long {
        val projection = arrayOf("length(crash_message) as message_length")
        return queryCrash(database, crashId, projection)?.use {
            require(it.moveToFirst())
            it.getLong(it.getColumnIndexOrThrow("message_length"))
        } ?: error("Cursor is null while retrieving message length")
    }

    private fun appendChunks(crashId: String, database: SqlConnection, crashMessageLength: Long) {
        var chunkStart: Long = 0
        // Converts the 0-based chunkStart to SQLite's 1-based substr offset.
        val pseudoLength = 1L
        while (!finished && chunkStart < crashMessageLength) {
            val remainingCharacters = crashMessageLength - chunkStart
            // For 160000 characters this gives offsets 1, 50001, 100001 and 150001 with lengths
            // 50000, 50000, 50000 and 10000, unless the stack trace ends sooner.
            val chunkLength = min(remainingCharacters, CHUNK_SIZE)
            val chunkCursor = queryPartialMessage(database, crashId, chunkStart + pseudoLength, chunkLength)
            appendStackTrace(chunkCursor)
            chunkStart += chunkLength
        }
        // Closes the stackTrace string and its enclosing object, and adds the comma that precedes
        // the thread counts.
        messageBuilder.append("\"},")
    }

    @Throws(Exception::class)
    fun getCrashMessage(id: String, database: SqlConnection): String {
        val crashMessageLength = queryMessageLength(id, database)
        // Messages of 150000 characters or fewer skip chunking and are returned unchanged.
        return if (crashMessageLength <= MESSAGE_SIZE_LIMIT) {
            queryCrashMessage(id, database)
        } else {
            buildMessage(id, database, crashMessageLength)
        }
    }

    companion object {
        // Length of the message tail that is read to recover the thread counts.
        private const val PARTIAL_MESSAGE_LENGTH = 10000

        private const val CHUNK_SIZE = 50000L

        // Messages up to this length are returned whole.
        private const val MESSAGE_SIZE_LIMIT = 150000L
    }
}
