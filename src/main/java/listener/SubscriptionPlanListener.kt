package listener

import app.subscription.ui.PlanCardView

/** Hears the H+ plans sheet: a plan picked from it, or the sheet closed without one. */
interface SubscriptionPlanListener {
    fun onCloseClicked()
    fun onPlanSelected(plan: PlanCardView.PlanData)
}
