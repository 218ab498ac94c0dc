/*
 * Converts a "payment" JSON:API resource into an HsPaymentStatus, passing every attribute through
 * as a nullable value with no required fields. The payment_method relationship is resolved to the
 * first included resource whose type and id match it. That resource is converted with original and
 * kept only if it is an HsPaymentCard, with the resource's id copied onto the card.
 */
package com.velrerex.net.payment

import com.taltevio.jsonapix.core.resources.ResourceIdentifier
import jsonapi.Link
import jsonapi.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ResourceObject_payment")
class ResourceObject_HsPaymentStatus(
    override val type: String = "payment",
    override val id: String = "0",
    override val attributes: Attributes_HsPaymentStatus? = null,
    override val relationships: Relationships_HsPaymentStatus? = null,
    override val links: Link? = null
) : Resource<HsPaymentStatus> {

    override fun original(included: List<Resource<*>>?): HsPaymentStatus {
        val amount = attributes?.amount
        val currencyCode = attributes?.currencyCode
        val desc = attributes?.description
        val disclaimerMessage = attributes?.disclaimer_message
        val step = attributes?.step
        val title = attributes?.title

        val payment_method = relationships?.payment_method
        // A missing relationships block, no matching included resource, or a match that is not an
        // HsPaymentCard all give a null payment rather than an error.
        val payment = if (relationships != null) {
            // Included resource referenced by the payment_method relationship
            val paymentResource = included
                ?.firstOrNull { payment_method?.data == ResourceIdentifier(it.type, it.id) }
            (paymentResource?.original(included) as? HsPaymentCard)
                ?.let {
                    paymentResource?.id?.let(it::setId)
                    it
                }
        } else null

        // The arguments are positional, so their order must match the HsPaymentStatus constructor.
        return HsPaymentStatus(step, title, desc, amount, currencyCode, payment, disclaimerMessage)
    }
}
