/*
 * Ways an order can be handed over at pickup.
 */
package app.pickup.instructions

enum class PickupMode {
    STORE_WALK_IN,
    CAR_HANDOVER,
    DRIVE_THRU
}
