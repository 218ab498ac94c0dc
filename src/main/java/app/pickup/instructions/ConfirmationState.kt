/*
 * States of the pickup confirmation; the UI model defaults to HIDDEN.
 */
package app.pickup.instructions

enum class ConfirmationState {
    HIDDEN,
    AVAILABLE,
    DISABLED
}
