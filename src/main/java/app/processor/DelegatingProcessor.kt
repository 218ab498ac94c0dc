/*
 * Base for processors that wrap another one and forward each process call to it unchanged.
 */
package app.processor

import app.tracking.Result2

abstract class DelegatingProcessor(
    private val processor: Processor,
) : Processor {
    override suspend fun <T> process(block: suspend () -> Result2<T>): Result2<T> {
        return processor.process(block)
    }
}
