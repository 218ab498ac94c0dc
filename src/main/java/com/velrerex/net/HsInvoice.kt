package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any key is missing.
 */
@Serializable
class HsInvoice(
    @SerialName("id")
    val id: Int,
    @SerialName("order_id")
    val orderId: Int,
    @SerialName("restaurant_name")
    val restaurantName: String,
    @SerialName("date_of_invoice")
    val dateOfInvoice: Long,
    @SerialName("invoice_url")
    val invoiceUrl: String,
    @SerialName("vat_message")
    val vatMessage: String
)

fun HsInvoice.toDomain() = Invoice(
    id = id,
    orderId = orderId,
    restaurantName = restaurantName,
    dateOfInvoice = dateOfInvoice,
    invoiceUrl = invoiceUrl,
    vatMessage = vatMessage
)
