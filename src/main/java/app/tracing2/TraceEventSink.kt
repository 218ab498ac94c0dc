/*
 * Trace sink that can also track named events with string attributes.
 */
package app.tracing2

interface TraceEventSink : TraceSink {
  fun trackEvent(eventName: String, attributes: Map<String, String>)
}
