/*
 * Lists six telemetry event kinds, and startView takes one as its type.
 */
package app.telemetry

enum class EventType {
    VIEW, ACTION, RESOURCE, ERROR, LONG_TASK, FROZEN_FRAME
}
