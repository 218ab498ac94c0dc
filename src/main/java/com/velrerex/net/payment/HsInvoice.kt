package com.velrerex.net.payment

import app.annotation.TypeMarker
import app.payment4.Invoice2
import com.taltevio.jsonapix.core.resources.DefaultLinks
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

fun HsInvoice.toDomain(): Invoice2 {
    /**
     * Arguments are positional, so this order must match Invoice2's constructor. The page links
     * come from the document's root links; without them the last three arguments are null.
     */
    val pageLinks = rootLinks as? DefaultLinks
    return Invoice2(
        id(),
        related_to_type,
        date_of_invoice,
        invoice_url,
        reference_id,
        reference_type,
        vat_message,
        pageLinks?.self,
        pageLinks?.next,
        pageLinks?.prev
    )
}
