/*
 * Where a reported error came from, passed with TelemetryListener error calls.
 */
package telemetry

enum class ErrorSource {
    NETWORK,
    SOURCE,
    CONSOLE,
    LOGGER,
    AGENT,
    WEBVIEW
}
