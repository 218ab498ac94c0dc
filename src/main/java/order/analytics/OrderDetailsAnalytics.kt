/*
 * Reports claim-credit and wallet taps on the order details screen through HungerEvent.trackEvent.
 * Each method passes a fixed event name and the same three pairs: transactionId set to the given
 * farasOrderId, and screenType and screenName both set to order_details. The methods share no
 * state and may be called in any order.
 */
package order.analytics

import events.HungerEvent
import events.trackEvent

class OrderDetailsAnalytics(
    private val hungerEvent: HungerEvent
) {
    /**
     * The claim credit flow uses four events, clicked, submitted, completed and failed, and only
     * the event name differs between them.
     */
    fun trackClaimCreditClicked(farasOrderId: Int) {
        hungerEvent.trackEvent(
            "reactivecomp_claim_credit_clicked",
            "transactionId" to farasOrderId,
            "screenType" to "order_details",
            "screenName" to "order_details"
        )
    }

    fun trackClaimCreditCompleted(farasOrderId: Int) {
        hungerEvent.trackEvent(
            "reactivecomp_claim_credit_completed",
            "transactionId" to farasOrderId,
            "screenType" to "order_details",
            "screenName" to "order_details"
        )
    }

    fun trackClaimCreditFailed(farasOrderId: Int) {
        hungerEvent.trackEvent(
            "reactivecomp_claim_credit_failed",
            "transactionId" to farasOrderId,
            "screenType" to "order_details",
            "screenName" to "order_details"
        )
    }

    fun trackClaimCreditSubmitted(farasOrderId: Int) {
        hungerEvent.trackEvent(
            "reactivecomp_claim_credit_submitted",
            "transactionId" to farasOrderId,
            "screenType" to "order_details",
            "screenName" to "order_details"
        )
    }

    fun trackWalletClicked(farasOrderId: Int) {
        hungerEvent.trackEvent(
            "wallet_clicked",
            "transactionId" to farasOrderId,
            "screenType" to "order_details",
            "screenName" to "order_details"
        )
    }
}
