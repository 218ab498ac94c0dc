/*
 * Holds a VAT invoice's fields as a serializable JSON:API attributes object, and the companion
 * factory copies each field one-to-one from an HsInvoice.
 */
package com.velrerex.net.payment

import jsonapi.Attributes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Attributes_vat_invoice")
data class Attributes_HsInvoice(
    val date_of_invoice: Int,
    val invoice_url: String,
    val reference_id: String? = null,
    val reference_type: String,
    val related_to_type: String,
    val vat_message: String? = null,
) : Attributes {
    companion object {

        /**
         * Because reference_id and vat_message default to null, decoding still succeeds when those
         * keys are absent, and the factory passes a null source value through as null.
         */
        fun fromOriginalObject(originalObject: HsInvoice): Attributes_HsInvoice =
            Attributes_HsInvoice(
                date_of_invoice = originalObject.date_of_invoice,
                invoice_url = originalObject.invoice_url,
                reference_id = originalObject.reference_id,
                reference_type = originalObject.reference_type,
                related_to_type = originalObject.related_to_type,
                vat_message = originalObject.vat_message,
            )
    }
}
