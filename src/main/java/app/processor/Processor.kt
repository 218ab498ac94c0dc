/*
 * Runs a block that yields a Result2, so implementations can add behavior around it.
 */
package app.processor

import app.tracking.Result2

interface Processor {
    suspend fun <T> process(block: suspend () -> Result2<T>): Result2<T>
}
