package com.velrerex.net.payment

import app.annotation.TypeMarker
import domain.Invoice
import app.resources.Identifiable
import kotlinx.serialization.Serializable

@Serializable
@TypeMarker(type = "vat_invoice")
class HsInvoice(
    val related_to_type: String,
    val date_of_invoice: Int,
    val invoice_url: String,
    val reference_id: String?,
    val reference_type: String,
    val vat_message: String?
) : Identifiable()

fun HsInvoice.toDomain(): Invoice {
    /**
     * Arguments are positional, so this order must match Invoice's constructor. When rootLinks()
     * is null, the last three arguments are null.
     */
    return Invoice(
        id(),
        related_to_type,
        date_of_invoice,
        invoice_url,
        reference_id,
        reference_type,
        vat_message,
        rootLinks()?.c(),
        rootLinks()?.a(),
        rootLinks()?.b()
    )
}
