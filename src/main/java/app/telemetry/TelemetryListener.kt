/*
 * Extends RumRecorder with calls for timings, errors, durations, starting and stopping views, long
 * tasks and sending an event at a given RumTime.
 */
package app.telemetry

import app.rum.context.RumTime
import rumevent.RumEvent.DurationType
import telemetry.ErrorSource
import rum.RumRecorder
import timing.Timing

interface TelemetryListener : RumRecorder {
    fun recordTiming(key: String, timing: Timing)

    fun recordError(message: String, source: ErrorSource, throwable: Throwable)

    fun recordDuration(key: Any, duration: Long, type: DurationType)

    fun startView(viewId: String,type: EventType)

    fun stopView(key: String)

    fun addLongTask(duration: Long,target: String)

    fun sendEvent(eventTime: RumTime)
}
