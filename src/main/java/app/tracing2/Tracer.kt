/*
 * Tracer contract for string tags, long metrics, and start and stop control.
 */
package app.tracing2

interface Tracer {
  fun putTag(tag: String, value: String)
  fun putMetric(metric: String, value: Long)
  fun start()
  fun stop()
}
