/*
 * Immutable state for the pickup instructions of one order: visibility flags, mode, animation,
 * nullable title and subtitle ints, and analytics key-value pairs. confirmationState defaults to
 * HIDDEN and checkedCustomerArrived to false.
 */
package app.pickup.instructions

import com.velrerex.vendor.GeographicLocation

data class PickupInstructionsUiModel(
    val show: Boolean,
    val orderId: Int,
    val isOrderActive: Boolean,
    val vendorLocation: GeographicLocation,
    val branchName: String,
    val confirmationState: ConfirmationState = ConfirmationState.HIDDEN,
    val showLocationView: Boolean,
    val showPickupConfirmation: Boolean,
    val showCustomerArrivedButton: Boolean,
    val pickupMode: PickupMode,
    val currentStatus: String?,
    val animation: PickupInstructionAnimation,

    val instructionTitle: Int?,
    val instructionSubtitle: Int?,
    val trackingParams: List<Pair<String, Any>>,
    val checkedCustomerArrived: Boolean = false
)
