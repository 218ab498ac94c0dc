/*
 * Converts a deserialized JSON:API resource of type "payment_methods" into an HsPaymentMethods
 * object. original passes enabled and title through requireArgument, while message and settings
 * may stay null. It resolves the cards relationship by keeping each included resource whose type
 * and id appear in the relationship's identifiers. Each match is converted with original, using
 * the same included list.
 */
package com.velrerex.net.payment

import app.jsonapi2.RequireUtils.requireArgument
import app.resources.Identifiable
import com.taltevio.jsonapix.core.resources.ResourceIdentifier
import jsonapi.Link
import jsonapi.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ResourceObject_payment_methods")
class ResourceObject_HsPaymentMethods(
    override val type: String = "payment_methods",
    override val id: String = "0",
    override val attributes: Attributes_HsPaymentMethods? = null,
    override val relationships: Relationships_HsPaymentMethods? = null,
    override val links: Link? = null
) : Resource<HsPaymentMethods> {

    override fun original(included: List<Resource<*>>?): HsPaymentMethods {
        val enabled = requireArgument(
            attributes?.enabled,
            "enabled"
        )
        val message = attributes?.message
        val settings = attributes?.settings
        val title = requireArgument(
            attributes?.title,
            "title"
        )
        // If included is null, cards is null rather than empty. Matches keep the order of
        // included, not of the relationship. The cast to HsPaymentCard is unchecked, so a matched
        // resource of another kind throws.
        val cardsOfMethod = relationships?.cards
        // Included resources referenced by this method's cards relationship
        val cards = included
            ?.filter { cardsOfMethod?.data?.contains(ResourceIdentifier(it.type, it.id)) == true }
            ?.map { (it.original(included) as HsPaymentCard).apply { (this as? Identifiable)?.setId(it.id) } }

        return HsPaymentMethods(title, enabled, message, cards, settings)
    }
}
