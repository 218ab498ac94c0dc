/*
 * Answers whether the SyneTor flow is allowed for a branch and order flow.
 */
package app.basket9

import app.menu.OrderFlow

interface CheckoutEligibilityProvider {
    fun isSyneTorFlowAllowed(
        branchId: Int?,
        orderFlow: OrderFlow,
        isSyneTorFlow: Boolean,
    ): Boolean
}
