package backgroundanr

import java.io.InputStream
import kotlin.sequences.SequenceScope

/**
 * Streams lines from an ANR trace input and flushes completed thread blocks
 * as individual sequence entries.
 */
internal class ThreadBlocksReader(
    private val stream: InputStream,
    private val blockReader: ThreadBlocksStream
) {

    /**
     * Each line is appended to the shared builder before flushThreadBlockFrom sees it. The reader,
     * and with it the stream, is closed when reading ends or throws.
     */
    suspend operator fun SequenceScope<String>.invoke() {
        stream.bufferedReader().use { reader ->
            // Skip to the thread dump header, stop at the trailer and drop the header line itself.
            reader.lineSequence()
                .dropWhile(NonDalvikThreadLineFilter)
                .takeWhile(TraceEndLineFilter)
                .filterNot(DalvikThreadsMatcher)
                .onEach(LineAppender(blockReader.threadBlockBuilderOf()))
                .forEach { line ->
                    with(blockReader) { flushThreadBlockFrom(line) }
                }
        }
    }
}
