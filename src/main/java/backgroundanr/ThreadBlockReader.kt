/*
 * Splits a trace stream into blocks of consecutive non-empty lines and yields each block's text,
 * line breaks included, when an empty line ends it.
 */
package backgroundanr

import java.io.InputStream

internal class ThreadBlockReader {
    /**
     * A block is yielded only when an empty line follows it.
     */
    private val threadBlockBuilder = StringBuilder()

    /**
     * The sequence is lazy: the stream is read only as the sequence is consumed.
     */
    fun parseTraceStream(traceStream: InputStream): Sequence<String> = sequence {
        traceStream.bufferedReader().lineSequence().forEach { line ->
            val isEmptyLine = line == ""
            if (isEmptyLine) {
                flushThreadBlock(line)
            } else {
                threadBlockBuilder.appendLine(line)
            }
        }
    }

    private suspend fun SequenceScope<String>.flushThreadBlock(line: String) {
        if (line.isBlank()) {
            val threadBlock = threadBlockBuilder.toString()
            yield(threadBlock)
            // Clearing after the yield makes the next block start empty, so two empty lines in a
            // row yield an empty string.
            threadBlockBuilder.clear()
        }
    }
}
