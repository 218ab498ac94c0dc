/*
 * Bridges the checkout screen's loyalty widget and its host through three LiveData streams: the
 * discount widget state, user actions and redeem results. fetchDiscount resolves the feature flags
 * asynchronously and then publishes either the active order state or the idle state. The action
 * methods and setRedeemResult only wrap their input in an Event and post it, so callers observe
 * through the getters. The subscription is added to compositeDisposable, which ties its lifetime
 * to this view model.
 */
package app.rewards.loyalty

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import androidx.lifecycle.MutableLiveData
import app.flags.FwfFlagsManager
import app.util3.Event
import app.util3.Resource
import errors.ErrorReporter
import featureflags.RewardsFlag
import livedata.asLiveData
import logging.HsLogger
import rewards.UserLoyaltyDiscount
import subscription.order.OrderWidgetState

class RewardsCheckoutViewModel(
    private val fwfManager: FwfFlagsManager,
    private val errorReporter: ErrorReporter,
    private val logger: HsLogger
) : DisposableViewModel() {

    private val discountResult: MutableLiveData<Resource<OrderWidgetState>> = MutableLiveData()
    private val actionEvents: MutableLiveData<Event<LoyaltyAction>> = MutableLiveData()
    private val redeemEvents: MutableLiveData<Event<Resource<LoyaltyAction>>> = MutableLiveData()

    private val discountResultLiveData = discountResult.asLiveData()
    private val actionLiveData = actionEvents.asLiveData()
    private val redeemLiveData = redeemEvents.asLiveData()

    /**
     * Lets the host push the outcome of a redeem request back to observers of getRedeemLiveData.
     */
    fun setRedeemResult(result: Resource<LoyaltyAction>) {
        redeemEvents.setValue(Event(result))
    }

    fun fetchDiscount(params: OrderWidgetState.Active) {

        // The message is passed as a lambda, so params.toString() is evaluated only if the logger
        // calls it.
        logger.log(message = { params.toString() })

        (fwfManager.getInitializedHelper().subscribeBy({
                    logger.error(it)
                    discountResult.setValue(Resource.Error(it))
                },
                { featureFlags ->
                    if (featureFlags.flagGroupTen.isEnabled(RewardsFlag.REWARDS)) {
                        // With the flag on, the state is published only when orderTotal, vendorId
                        // and vertical are all non-null; if any of them is missing, the case is
                        // reported and the widget is hidden.
                        if (hasRequiredParams(params)) {
                            discountResult.setValue(Resource.Success(params))
                        } else {
                            errorReporter.report(IllegalArgumentException("Null safety violated"))
                            emitUnavailable()
                        }
                    } else {
                        emitUnavailable()
                    }
                }
            )).addTo(compositeDisposable
        )
    }

    private fun hasRequiredParams(params: OrderWidgetState.Active): Boolean {
        return params.orderTotal != null && params.vendorId != null && params.vertical != null
    }

    /**
     * Unavailability is published as a successful IdleOrder state rather than as an error, so
     * observers simply treat the widget as idle.
     */
    private fun emitUnavailable() {
        discountResult.setValue(Resource.Success(OrderWidgetState.IdleOrder))
    }

    fun redeem(userLoyaltyDiscount: UserLoyaltyDiscount) {
        actionEvents.setValue(Event(LoyaltyAction.Redeem(userLoyaltyDiscount)))
    }

    fun remove(userLoyaltyDiscount: UserLoyaltyDiscount) {
        actionEvents.setValue(Event(LoyaltyAction.Remove(userLoyaltyDiscount)))
    }

    /**
     * disableScroll and enableScroll emit ContainerScrollable(false) and
     * ContainerScrollable(true), letting the widget ask its container to stop or resume scrolling.
     */
    fun disableScroll() {
        actionEvents.setValue(Event(LoyaltyAction.ContainerScrollable(false)))
    }

    fun enableScroll() {
        actionEvents.setValue(Event(LoyaltyAction.ContainerScrollable(true)))
    }

    fun getRedeemLiveData() = redeemLiveData
    fun getActionLiveData() = actionLiveData
    fun getDiscountLiveData() = discountResultLiveData
}
