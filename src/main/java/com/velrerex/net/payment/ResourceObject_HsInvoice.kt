/*
 * Turns a deserialized JSON:API resource object of type "vat_invoice" into an HsInvoice.
 * Serialization fills type, id, attributes and links, and falls back to the declared defaults for
 * any that are absent; original then converts the stored attributes into the invoice.
 */
package com.velrerex.net.payment

import jsonapi.Link
import jsonapi.Relationships
import jsonapi.Resource
import app.jsonapi2.RequireUtils
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Represents a JSONAPI Resource Object of type "vat_invoice".
 */
@Serializable
@SerialName("ResourceObject_vat_invoice")
class ResourceObject_HsInvoice(
    override val type: String = "vat_invoice",
    override val id: String = "0",
    override val attributes: Attributes_HsInvoice? = null,
    // Relationship instances are not serialized
    @Transient override val relationships: Relationships? = null,
    @Contextual override val links: Link? = null
) : Resource<HsInvoice> {
    /**
     * If attributes is null, each safe-call read gives null, so every required field reaches
     * requireArgument as null.
     */
    override fun original(included: List<Resource<*>>?): HsInvoice {
        // Four fields go through requireArgument along with their JSON names, while reference_id
        // and vat_message are passed on as they are and may be null.
        return HsInvoice(
            date_of_invoice = RequireUtils.requireArgument(attributes?.date_of_invoice, "date_of_invoice"),
            invoice_url = RequireUtils.requireArgument(attributes?.invoice_url, "invoice_url"),
            reference_id = attributes?.reference_id,
            reference_type = RequireUtils.requireArgument(attributes?.reference_type, "reference_type"),
            related_to_type = RequireUtils.requireArgument(attributes?.related_to_type, "related_to_type"),
            vat_message = attributes?.vat_message,
        )
    }
}
