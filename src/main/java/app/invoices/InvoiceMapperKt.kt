package app.invoices

import com.velrerex.android.web.v6.io.model.Invoice
import app.payment4.Invoice2

/**
 * The id is narrowed to Int, and a non-numeric referenceId leaves the reference number null.
 */
fun Invoice2.toInvoice(): Invoice = Invoice().apply {
    setId(this@toInvoice.id.toInt())
    setReferenceNumber(this@toInvoice.referenceId?.toIntOrNull())
    setReferenceId(this@toInvoice.referenceId)
    // An order's invoice is referenced by the order id, which the list row shows as its number.
    setOrderNumber(this@toInvoice.referenceId?.takeIf { this@toInvoice.referenceType == "order" })
    setDate(this@toInvoice.date.toLong())
    setReferenceType(this@toInvoice.referenceType)
    setVatMessage(this@toInvoice.vatMessage)
    setUrl(this@toInvoice.url)
}
