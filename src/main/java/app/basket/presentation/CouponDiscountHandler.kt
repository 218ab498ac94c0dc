/*
 * Keeps a cart's coupon and loyalty redemption from both being set, and remembers the loyalty
 * action waiting on a server reply. applyDiscount and applyPendingAction set pendingAction, while
 * applyCoupon and applyOrderDiscount clear it. onError or handleLoyaltyResult then report the
 * outcome for that action once and clear it, so replies with no pending action are ignored.
 */
package app.basket.presentation

import android.os.Bundle
import androidx.core.os.bundleOf
import app.checkout.model.BasketSummary
import app.checkout.model.DiscountRedemption
import app.network.api.ApiException2 as ApiException
import app.rewards.loyalty.LoyaltyAction
import app.rewards.ui.RewardsAnalytics
import app.util3.Resource
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.android.web.v6.io.model.applicablecoupon.ApplicableCoupon
import java.util.function.Consumer

class CouponDiscountHandler {
    /**
     * Set only by a redeem or a remove; while it is null, onError and handleLoyaltyResult do
     * nothing.
     */
    private var pendingAction: LoyaltyAction? = null

    fun applyCoupon(basketItem: BasketSummary, coupon: ApplicableCoupon?) {
        basketItem.cart.coupon = coupon?.code
        basketItem.cart.loyalty = null
        pendingAction = null
    }

    fun applyDiscount(basketItem: BasketSummary, action: LoyaltyAction.Redeem) {
        basketItem.cart.loyalty = DiscountRedemption(
            action.userLoyaltyDiscount.id,
            action.userLoyaltyDiscount.rp.toInt()
        )
        basketItem.cart.coupon = null
        pendingAction = action
    }

    fun applyOrderDiscount(basketItem: BasketSummary, order: Order?) {
        pendingAction = null
        // A loyalty entry without a discount id or points is not restored.
        val discountRedemption = order?.loyalty?.let {
            val discountId = it.discountId ?: return@let null
            val redeemPoints = it.redeemPoints?.toInt() ?: return@let null
            DiscountRedemption(discountId, redeemPoints)
        }
        // A restored loyalty redemption wins, and the order's coupon is copied only when none is
        // restored.
        basketItem.cart.loyalty = discountRedemption
        if (discountRedemption != null) {
            basketItem.cart.coupon = null
        } else {
            basketItem.cart.coupon = order?.coupon
        }
    }

    fun buildAnalyticsBundle(order: Order?): Bundle? = order?.loyalty?.let {
        // A missing discount id is sent as an empty string; a null order or loyalty gives a null
        // bundle.
        bundleOf(RewardsAnalytics.buildDiscountDetails(it.discountId.orEmpty(), "N/A"))
    }

    fun applyPendingAction(basketItem: BasketSummary, action: LoyaltyAction.Remove) {
        basketItem.cart.loyalty = null
        pendingAction = action
    }

    fun onError(
        error: ApiException,
        parentConsumer: Consumer<Resource<LoyaltyAction>>,
        childConsumer: Consumer<Resource<LoyaltyAction>>
    ) {
        // Forwards the error to both consumers only while an action is pending, so a later error
        // for the same action is dropped.
        pendingAction?.let {
            parentConsumer.accept(Resource.Error(error))
            childConsumer.accept(Resource.Error(error))
            pendingAction = null
        }
    }

    fun handleLoyaltyResult(
        map: HashMap<String, List<String>>?,
        parentConsumer: Consumer<Resource<LoyaltyAction>>,
        childConsumer: Consumer<Resource<LoyaltyAction>>
    ) {
        pendingAction?.let {
            // Only the first message under the "loyalty" key counts as a failure; a null map, a
            // missing key or an empty list counts as success.
            val error = map?.let { map["loyalty"]?.getOrNull(0)?.let { err -> Throwable(err) } }
            if (error != null) {
                parentConsumer.accept(Resource.Error(error))
                childConsumer.accept(Resource.Error(error))
            } else {
                // Success goes to the child consumer alone and carries the pending action itself,
                // while errors reach both consumers.
                childConsumer.accept(Resource.Success(it))
            }
            pendingAction = null
        }
    }
}
