/*
 * Two-value switch state, either ENABLE or DISABLE.
 */
package app.result4

enum class ToggleState {
    ENABLE, DISABLE
}
