/*
 * Turns a thread dump stream into a pair of strings by feeding its non-blank thread blocks to a
 * ThreadAccumulator, which gets the thread and frame limits and builds the result.
 */
package backgroundanr

import app.di.ServiceProvider
import java.io.InputStream

class BackgroundAnrTraceParser {

    /**
     * Java callers may omit the limits; each omitted one is read from the configuration provider
     * on that call.
     */
    @JvmOverloads
    fun parse(
        traceStream: InputStream,
        message: String,
        exception: String,
        maxThreads: Int = ServiceProvider.getBackgroundAnrConfigurationProvider().getMaxThreads(),
        maxFrames: Int = ServiceProvider.getBackgroundAnrConfigurationProvider().getMaxFrames()
    ): Pair<String, String> {
        val accum = ThreadAccumulator(
            maxThreads = maxThreads,
            maxFrames = maxFrames,
            traceMessage = message,
            exceptionMessage = exception
        )

        // Reads the whole stream. Blank blocks are dropped before each block is wrapped and added
        // to the accumulator.
        ThreadBlockReader().parseTraceStream(traceStream)
            .filterNot(BlankStringPredicate)
            .map(ThreadObjectFactory)
            .forEach { accum.addThread(it) }

        // The contents of both strings are decided by ThreadAccumulator.toJson.
        return accum.toJson()
    }

}
