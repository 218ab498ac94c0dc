/*
 * Opens and closes OpenTracing spans from the global tracer and keeps at most one active span per
 * key. The constructor flag gates only span creation; finishing and tagging work on the map, so
 * with the flag off they find nothing and do nothing.
 */
package app.performance2

import com.velrerex.hs_core.data.constants.PerformanceDomain
import io.opentracing.Span
import io.opentracing.Tracer.SpanBuilder
import io.opentracing.util.GlobalTracer

class PerformanceTraceManager(
    private val allowDataDogApmTraces: Boolean,
) {
    private val activeSpans = mutableMapOf<PerformanceTraceKey, Span>()

    fun startTrace(
        key: PerformanceTraceKey,
        domain: PerformanceDomain? = null,
    ) {
        if (allowDataDogApmTraces) {
            // A key already in the map is replaced, so a later finishTrace closes only the newest
            // span for that key.
            createSpanBuilder(key)
                .start()
                .also { activeSpans[key] = it }
                .also { setDomainTag(key, PerformanceTraceTag.DOMAIN_TAG, domain) }
        }
    }

    fun startChildTrace(
        parentKey: PerformanceTraceKey,
        key: PerformanceTraceKey,
        domain: PerformanceDomain,
    ) {
        if (allowDataDogApmTraces) {
            createSpanBuilder(key)
                .asChildOf(activeSpans[parentKey])
                .start()
                .also { activeSpans[key] = it }
                .also { setDomainTag(key, PerformanceTraceTag.DOMAIN_TAG, domain) }
        }
    }

    private fun setDomainTag(
        key: PerformanceTraceKey,
        tagKey: PerformanceTraceTag,
        value: PerformanceDomain?,
    ) {
        if (value == null) return
        activeSpans[key]?.setTag(tagKey.value, value.value)
    }

    fun finishTrace(key: PerformanceTraceKey) {
        activeSpans[key]?.finish()
        // Removing after finish turns a second finishTrace on the same key into a no-op.
        activeSpans.remove(key)
    }

    fun finishTraces(
        key1: PerformanceTraceKey,
        key2: PerformanceTraceKey,
    ) {
        finishTrace(key1)
        finishTrace(key2)
    }

    fun setTag(
        key: PerformanceTraceKey,
        tagKey: PerformanceTraceTag,
        value: Boolean = true,
    ) {
        activeSpans[key]?.setTag(tagKey.value, value)
    }

    private fun createSpanBuilder(key: PerformanceTraceKey): SpanBuilder = GlobalTracer.get().buildSpan(key.value)
}
