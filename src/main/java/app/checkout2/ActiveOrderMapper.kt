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
        return if (fwfHelper.flagGroupFive.isEnabled(AppFeatureFlag.OTP_PICK_UP_V2)) mapOrder(order) else null
    }

    fun mapWhenOtpDisabled(order: Order): PickupInstructionsUiModel? {
        return if (fwfHelper.flagGroupFive.isEnabled(AppFeatureFlag.OTP_PICK_UP_V2)) null else mapOrder(order)
    }

    fun mapOrder(order: Order): PickupInstructionsUiModel {
        // Status is null when stateInfo is missing, and null matches none of the state constants.
        val status = order.stateInfo?.state
        // && binds tighter than ||, so a failed status counts as final whatever isActive is.
        val isFinalState = order.stateInfo?.isActive == false &&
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
        // isActive and isFinished never both hold, because both need eligibility and are split by
        // isFinalState. A branch with no pickup mode maps to STORE_WALK_IN.
        return PickupInstructionsUiModel(
            isActive = isEligible && !isFinalState,
            orderId = order.id,
            isActiveStatus = order.stateInfo.isActive,
            branchLocation = order.toBranchLocation(),
            restaurantName = order.branch.restaurant.name,
            confirmationState = if (canConfirm) ConfirmationState.AVAILABLE else ConfirmationState.HIDDEN,
            isFinished = isEligible && isFinalState,
            showDropdown = false,
            isWaitingForVendorAction = isWaiting,
            pickupMode = order.branch.pickupMode ?: PickupMode.STORE_WALK_IN,
            status = status,
            pickupInstructionAnimation = PickupInstructionAnimation.HEAD_TO_RESTAURANT,
            trackingInfo = null,
            onStatusEnabledListener = null,
            analyticsParams = buildAnalyticsParams(order),
        )
    }

    /**
     * These are key-value analytics parameters, and values may be null.
     */
    private fun buildAnalyticsParams(order: Order): List<Pair<String, Any?>> {
        return listOf(
            "transactionId" to order.id,
            "shopId" to order.branch.id,
            "shopName" to order.branch.restaurant.name,
            "chainId" to order.branch.restaurant.chainId,
            "chainName" to order.branch.restaurant.name,
            "shopType" to AppUtils.instance.getCourierKey(order),
        )
    }

    companion object {
        private const val STATE_SUCCESSFUL = "successful"
        private const val STATE_FAILED = "failed"
        private const val STATE_NEWLY_PLACED = "newly_placed"
    }
}
