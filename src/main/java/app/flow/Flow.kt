/*
 * Flow variant whose collect is typed to return Nothing, so it ends only by throwing.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

interface Flow<T> : kotlinx.coroutines.flow.Flow<T> {
    /**
     * Collecting never completes normally.
     */
    override suspend fun collect(collector: FlowCollector<T>): Nothing
}
