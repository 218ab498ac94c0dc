/*
 * Serializable plan price texts; the optional cashback must also be Serializable to serialize.
 */
package subscription.model

import java.io.Serializable

class PriceDetails(
    val title: String,
    val monthly: String,
    private val description: String,
    private val label: String,
    val frequency: String,
    val highlight: String,
    val cashback: SubscriptionPlanTexts?
) : Serializable
