package app.tracing2

/**
 * A config is itself a sink, so it takes the same begin, end, span, event and error calls.
 */
interface TraceConfig : TraceSink {
  // Toggles trace messaging.
  class TraceMessagingFlag(val isEnabled: Boolean)
}
