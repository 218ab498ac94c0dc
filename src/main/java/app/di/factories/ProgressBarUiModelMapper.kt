/*
 * Builds the new-style order progress bar: one icon and bar segment per sorted order state, plus a
 * fixed trailing order-at-customer step. It returns null when the new OTP flag is off or the
 * current state is missing from the list. Icons depend on the store type, and pickup orders keep
 * only their first two states.
 */
package app.di.factories

import app.config5.isPickupDelivery
import app.flags.RemoteFlags
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.android.web.v6.io.model.State
import com.velrerex.postorder.components.ordertracking.orderstatus.OrderStateProgressBarV2
import featureflags.isNewOtpEnabled

class ProgressBarUiModelMapper(private val fwfHelper: RemoteFlags) {
    fun buildProgressBar(order: Order): OrderStateProgressBarV2.StateUiModel? {
        if (!fwfHelper.isNewOtpEnabled()) return null
        val currentState = order.getStateInfo()?.getCurrentState()
        val statesList = (order.getStateInfo()?.getStateList() ?: emptyList())
            .sortedBy { it.getIndex() ?: 0 }

        return if (currentState != null && statesList.contains(currentState)) {
            // States were sorted by getIndex with null counting as 0, so selectedIndex is a
            // position in the sorted list.
            val selectedIndex = statesList.indexOf(currentState)
            val storeType = order.branch?.restaurant?.normalizeStoreType()
            val isPickupDelivery = order.isPickupDelivery()

            // Stores of type synetor and virtual_store get the shopping journey and their own
            // preparing icons; every other store type, including null, gets the cooking set.
            val (preparingIconOdd, preparingIconEven, journeyAnimation) =
                if (storeType == "synetor" || storeType == "virtual_store") {
                    Triple(
                        R.drawable.progress_bar_type_ds_ic_preparing_bg_odd,
                        R.drawable.progress_bar_type_ds_ic_preparing_bg_even,
                        R.raw.home_top_order_shopping_journey
                    )
                } else {
                    Triple(
                        R.drawable.progress_bar_type_res_ic_preparing_bg_odd,
                        R.drawable.progress_bar_type_res_ic_preparing_bg_even,
                        R.raw.home_top_order_cooking_journey
                    )
                }

            // The three lists are indexed by state position: 0 is pending, 1 is preparing or
            // journey, and 2 is driver accepted. Initial icons mark steps not yet reached,
            // previous icons mark completed ones, and lottie icons mark the current step.
            val initialIcons = listOf(
                R.drawable.progress_bar_ic_pending_bg,
                preparingIconOdd,
                R.drawable.progress_bar_ic_driver_accepted_bg
            )
            val previousIcons = listOf(
                R.drawable.progress_bar_ic_pending_bg,
                preparingIconEven,
                R.drawable.progress_bar_ic_driver_accepted
            )

            val lottieIcons = listOf(
                R.raw.home_top_order_pending,
                journeyAnimation,
                R.raw.home_top_order_driver_accepted
            )

            // Pickup orders only show the first two states
            val states = if (isPickupDelivery) {
                statesList.filterIndexed { index, _ -> index < 2 }
            } else {
                statesList
            }

            // selectedIndex comes from the full list, so a pickup order whose current state is at
            // position 2 shows both kept steps as completed.
            val statesWithModel = states.indices.map {
                when {
                    it >= 0 && it < selectedIndex -> {
                        OrderStateProgressBarV2.StateUiModel.StateIcon.DrawableIcon(previousIcons[it]) to
                            OrderStateProgressBarV2.StateUiModel.ProgressBarUiModel(
                                progress = 100,
                                isAnimating = false
                            )
                    }

                    it == selectedIndex -> {
                        OrderStateProgressBarV2.StateUiModel.StateIcon.LottieIcon(lottieIcons[it]) to
                            OrderStateProgressBarV2.StateUiModel.ProgressBarUiModel(
                                progress = 100,
                                isAnimating = true
                            )
                    }

                    else -> {
                        OrderStateProgressBarV2.StateUiModel.StateIcon.DrawableIcon(initialIcons[it]) to
                            OrderStateProgressBarV2.StateUiModel.ProgressBarUiModel(
                                progress = 0,
                                isAnimating = false
                            )
                    }
                }
            }.toMutableList()

            // The final order-at-customer step is always appended empty and not animating, so the
            // result has one more entry than the kept states; three states give four entries.
            statesWithModel.add(
                OrderStateProgressBarV2.StateUiModel.StateIcon.DrawableIcon(R.drawable.progress_bar_ic_order_at_customer) to
                    OrderStateProgressBarV2.StateUiModel.ProgressBarUiModel(
                        progress = 0,
                        isAnimating = false
                    )
            )

            OrderStateProgressBarV2.StateUiModel(statesWithModel)
        } else {
            null
        }
    }
}
