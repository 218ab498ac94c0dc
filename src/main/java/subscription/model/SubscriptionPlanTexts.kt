/*
 * Serializable set of display strings for a subscription plan. Every field is non-null, and most
 * come in full and short variants.
 */
package subscription.model

import java.io.Serializable

data class SubscriptionPlanTexts(
        val label: String,
        val labelShort: String,
        val logo: String,
        val logoShort: String,
        val savings: String,
        val description: String,
        val descriptionShort: String,
        val descriptionLinkText: String,
        val header: String,
        val paymentMessage: String,
        val descriptionHeading: String,
        val banner: String,
        val bannerLink: String
): Serializable
