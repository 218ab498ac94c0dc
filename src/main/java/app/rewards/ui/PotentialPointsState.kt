/*
 * Empty shows nothing; Filled carries points total, visibility flag and order state.
 */
package app.rewards.ui

import subscription.order.OrderState

sealed class PotentialPointsState {
    object Empty : PotentialPointsState()
    data class Filled(
        val total: Int,
        val containerVisibility: Boolean,
        val orderState: OrderState
    ) : PotentialPointsState()
}
