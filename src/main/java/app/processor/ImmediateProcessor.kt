/*
 * Runs the block directly in the calling coroutine and returns its result.
 */
package app.processor

import app.tracking.Result2

class ImmediateProcessor : Processor {
    override suspend fun <T> process(block: suspend () -> Result2<T>): Result2<T> {
        return block()
    }
}
