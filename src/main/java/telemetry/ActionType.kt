/*
 * Kinds of user action passed to TelemetryListener's action methods.
 */
package telemetry

enum class ActionType {
    TAP,
    SCROLL,
    SWIPE,
    CLICK,
    CUSTOM
}
