/*
 * Channel flow operator whose output type equals its input type; it collects the upstream flow
 * directly, and its copies keep that same upstream.
 */
package shared.flow

import app.channels.BufferOverflow
import app.flow.Flow
import app.flow.FlowCollector
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Channel flow operator that collects the upstream [flow] directly into the collector.
 */
public class ChannelFlowOperator<T>(
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -3,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : BaseChannelFlowOperator<T, T>(flow, context, capacity, onBufferOverflow) {

    /**
     * Builds a copy with new context, capacity or overflow settings but the same upstream flow.
     */
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
        ChannelFlowOperator(flow, context, capacity, onBufferOverflow)

    override fun dropChannelOperators(): Flow<T> = flow

    /**
     * Collects upstream straight into the collector, adding no transformation of its own.
     */
    override suspend fun flowCollect(collector: FlowCollector<T>) = flow.collect(collector)
}
