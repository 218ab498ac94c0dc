package app.checkout2

import app.config5.AppUtils
import app.config5.toBranchLocation
import app.flags.RemoteFlags
import app.pickup.instructions.ConfirmationState
import app.pickup.instructions.PickupInstructionAnimation
import app.pickup.instructions.PickupInstructionsUiModel
import app.pickup.instructions.PickupMode
import com.velrerex.android.web.v6.io.model.Order
import featureflags.AppFeatureFlag

class ActiveOrderMapper(
    private val fwfHelper: RemoteFlags,
) {

    /**
     * This method and mapWhenOtpDisabled are complements: for any flag state, exactly one of them
     * returns a model and the other returns null.
     */
    fun mapWhenOtpEnabled(order: Order): PickupInstructionsUiModel? {
        return if (fwfHelper.flagGroupFive.getBooleanFlag(AppFeatureFlag.OTP_PICK_UP_V2)) mapOrder(order) else null
    }

    fun mapWhenOtpDisabled(order: Order): PickupInstructionsUiModel? {
        return if (fwfHelper.flagGroupFive.getBooleanFlag(AppFeatureFlag.OTP_PICK_UP_V2)) null else mapOrder(order)
    }

    fun mapOrder(order: Order): PickupInstructionsUiModel {
        // Status is null when stateInfo is missing, and null matches none of the state constants.
        val status = order.stateInfo?.status
        // && binds tighter than ||, so a failed status counts as final whatever isActive is.
        val isFinalState = order.stateInfo?.activeStatus == false &&
            status == STATE_SUCCESSFUL ||
            status == STATE_FAILED

        val isEligible = OrderEligibility.isEligible(order)
        // Confirmation needs the remote flag, pickup eligibility and the order's own confirmable
        // flag all at once.
        val canConfirm = (fwfHelper.nvAllowPickupConfirmation &&
            OrderEligibility.isEligible(order) &&
            order.isConfirmable)
        // Waiting applies only to car handover orders past newly_placed; a null status also counts
        // as past it.
        val isWaiting = order.branch.pickupMode == PickupMode.CAR_HANDOVER &&
            status != STATE_NEWLY_PLACED
        // The card shows only for an eligible order that has not reached a final state. A branch
        // with no pickup mode maps to STORE_WALK_IN.
        val pickupMode = order.branch.pickupMode ?: PickupMode.STORE_WALK_IN
        return PickupInstructionsUiModel(
            show = isEligible && !isFinalState,
            orderId = order.id,
            isOrderActive = order.stateInfo.activeStatus,
            vendorLocation = order.toBranchLocation(),
            branchName = order.branch.restaurant.name,
            confirmationState = if (canConfirm) ConfirmationState.AVAILABLE else ConfirmationState.HIDDEN,
            showLocationView = false,
            // A car handover order waits for the vendor once it is past newly_placed; before that
            // the customer is still driving and may say they have arrived.
            showPickupConfirmation = isWaiting,
            showCustomerArrivedButton = pickupMode == PickupMode.CAR_HANDOVER && !isWaiting,
            pickupMode = pickupMode,
            currentStatus = status,
            animation = PickupInstructionAnimation.HEAD_TO_RESTAURANT,
            instructionTitle = null,
            instructionSubtitle = null,
            trackingParams = buildAnalyticsParams(order),
        )
    }

    /**
     * These are key-value analytics parameters; a missing value is sent as an empty string.
     */
    private fun buildAnalyticsParams(order: Order): List<Pair<String, Any>> {
        return listOf<Pair<String, Any?>>(
            "transactionId" to order.id,
            "shopId" to order.branch.id,
            "shopName" to order.branch.restaurant.name,
            "chainId" to order.branch.restaurant.id,
            "chainName" to order.branch.restaurant.name,
            "shopType" to AppUtils.getInstance().getCourierKey(order),
        ).map { (key, value) -> key to (value ?: "") }
    }

    companion object {
        private const val STATE_SUCCESSFUL = "successful"
        private const val STATE_FAILED = "failed"
        private const val STATE_NEWLY_PLACED = "newly_placed"
    }
}
