/*
 * Receiver for trace begin and end, timed spans, events and errors, mostly keyed by configuration
 * name.
 */
package app.tracing2

interface TraceSink {
  fun beginTrace(configName: String)
  fun endTrace(configName: String)
  fun recordSpan(configName: String, spanName: String, durationMs: Long)
  fun recordEvent(configName: String, event: String, data: String)
  fun recordError(data: String)
}
