package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * [AbstractFlow] that runs the supplied [block] on each collector.
 */
internal class LambdaFlow<T>(
    private val block: suspend FlowCollector<T>.() -> Unit
) : AbstractFlow<T>() {

    /**
     * Runs block again for every collect, with the wrapped collector as receiver.
     */
    override suspend fun FlowCollector<T>.emit() {
        block()
    }
}
