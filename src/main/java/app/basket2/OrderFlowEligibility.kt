/*
 * Decides checkout eligibility: the result is true only for a positive branch id, OrderFlow.NORMAL
 * and a false isSyneTorFlow, so a null or 0 id returns false.
 */
package app.basket2

import app.menu.OrderFlow
import app.basket9.CheckoutEligibilityProvider

class OrderFlowEligibility : CheckoutEligibilityProvider {
    override fun isSyneTorFlowAllowed(
        branchId: Int?,
        orderFlow: OrderFlow,
        isSyneTorFlow: Boolean
    ): Boolean {
        return branchId.isValidBranch && orderFlow == OrderFlow.NORMAL && isSyneTorFlow.not()
    }

    private val Int?.isValidBranch: Boolean get() = this != null && this > 0
}
