package app.rewards.loyalty

import androidx.lifecycle.l0_2
import app.flags.FwfFlagsManager
import app.util3.Event
import app.util3.Resource
import base.BaseViewModel
import errors.ErrorReporter
import featureflags.SwimlaneType
import livedata.toLiveData
import logging.AppLogger
import rewards.UserLoyaltyDiscount
import subscription.order.OrderWidgetState
import x61.a_2
import x61.c_2

/**
 * Publishes checkout discount state, user loyalty actions and redeem outcomes as three separate
 * LiveData streams.
 */
class RewardsCheckoutViewModel(
    private val fwfManager: FwfFlagsManager,
    private val errorReporter: ErrorReporter,
    private val logger: AppLogger
) : BaseViewModel() {

    private val discountResult: l0_2<Resource<OrderWidgetState>> = l0_2()
    private val actionEvents: l0_2<Event<LoyaltyAction>> = l0_2()
    private val redeemEvents: l0_2<Event<Resource<LoyaltyAction>>> = l0_2()

    private val discountResultLiveData = toLiveData(discountResult)
    private val actionLiveData = toLiveData(actionEvents)
    private val redeemLiveData = toLiveData(redeemEvents)

    fun setRedeemResult(result: Resource<LoyaltyAction>) {
        // Redeem outcomes are set from outside and kept apart from the action requests.
        redeemEvents.p(Event(result))
    }

    fun fetchDiscount(params: OrderWidgetState.ActiveOrder) {

        logger.log(message = { params.toString() })

        a_2.a(
            c_2.h(
                fwfManager.fetchFlags(),
                {
                    // A flag fetch failure is logged and surfaced as Resource.Error.
                    logger.error(it)
                    discountResult.p(Resource.Error(it))
                },
                { featureFlags ->
                    if (featureFlags.flagGroupTen.isEnabled(SwimlaneType.REWARDS)) {
                        // Params are emitted only when the rewards swimlane is on and all required
                        // fields are present.
                        if (hasRequiredParams(params)) {
                            discountResult.p(Resource.Success(params))
                        } else {
                            // Missing params are reported, but observers get the idle state, not
                            // an error.
                            errorReporter.report(IllegalArgumentException("Null safety violated"))
                            emitUnavailable()
                        }
                    } else {
                        emitUnavailable()
                    }
                }
            ),
            disposables()
        )
    }

    private fun hasRequiredParams(params: OrderWidgetState.ActiveOrder): Boolean {
        // orderTotal, vendorId and vertical must all be non-null; any one null fails.
        return params.orderTotal != null && params.vendorId != null && params.vertical != null
    }

    private fun emitUnavailable() {
        // Unavailable is a Success carrying IdleOrder, so observers never see it as Error.
        discountResult.p(Resource.Success(OrderWidgetState.IdleOrder.instance))
    }

    fun redeem(userLoyaltyDiscount: UserLoyaltyDiscount) {
        actionEvents.p(Event(LoyaltyAction.Redeem(userLoyaltyDiscount)))
    }

    fun remove(userLoyaltyDiscount: UserLoyaltyDiscount) {
        actionEvents.p(Event(LoyaltyAction.Remove(userLoyaltyDiscount)))
    }

    fun disableScroll() {
        actionEvents.p(Event(LoyaltyAction.ContainerScrollable(false)))
    }

    fun enableScroll() {
        actionEvents.p(Event(LoyaltyAction.ContainerScrollable(true)))
    }

    fun getRedeemLiveData() = redeemLiveData
    fun getActionLiveData() = actionLiveData
    fun getDiscountLiveData() = discountResultLiveData
}
