/*
 * Implements TelemetryListener, including the resource, action and event methods it inherits from
 * RumRecorder, with bodies that do nothing, so every call returns Unit and the keys, timings,
 * errors and attributes passed in are dropped. It lets code that needs a TelemetryListener run
 * without recording anything, and because no state is kept, calls may come in any order and a stop
 * method needs no matching start.
 */
package app.telemetry

import app.rum.context.RumTime
import rumevent.RumEvent.DurationType
import telemetry.ActionType
import telemetry.ErrorSource
import telemetry.ResourceKind
import timing.Timing

class NoOpTelemetryListener : TelemetryListener {
    override fun startResource(key: String, method: String, url: String, attributes: Map<String, Any>) {
        /* No-op */
    }

    override fun startAction(type: ActionType, name: String, attributes: Map<String, Any>) {
        /* No-op */
    }

    /**
     * Status code and size are nullable, and both are ignored here.
     */
    override fun stopResource(key: String, statusCode: Int?, size: Long?, kind: ResourceKind, attributes: Map<String, Any>) {
        /* No-op */
    }

    override fun recordTiming(key: String, timing: Timing) {
        /* No-op */
    }

    override fun recordError(message: String, source: ErrorSource, throwable: Throwable) {
        /* No-op */
    }

    override fun recordDuration(key: Any, duration: Long, type: DurationType) {
        /* No-op */
    }

    /**
     * Takes the same error details as recordError plus a status code and attributes, all
     * discarded.
     */
    override fun stopResourceWithError(
        key: String,
        statusCode: Int?,
        message: String,
        source: ErrorSource,
        throwable: Throwable,
        attributes: Map<String, Any>
    ) {
        /* No-op */
    }

    override fun stopAction(type: ActionType, name: String, attributes: Map<String, Any>) {
        /* No-op */
    }

    override fun addAction(type: ActionType, name: String, attributes: Map<String, Any>) {
        /* No-op */
    }

    override fun startView(viewId: String, type: EventType) {
        /* No-op */
    }

    override fun addEvent(key: Any, name: String, attributes: Map<String, Any>) {
        /* No-op */
    }

    override fun stopEvent(key: Any, attributes: Map<String, Any>) {
        /* No-op */
    }

    override fun stopView(key: String) {
        /* No-op */
    }

    override fun addLongTask(duration: Long, target: String) {
        /* No-op */
    }

    override fun sendEvent(eventTime: RumTime) {
        /* No-op */
    }

    /**
     * Unlike in recordError, the throwable may be null here, and it is ignored either way.
     */
    override fun recordErrorWithAttributes(
        message: String,
        source: ErrorSource,
        throwable: Throwable?,
        attributes: Map<String, Any>
    ) {
        /* No-op */
    }
}
