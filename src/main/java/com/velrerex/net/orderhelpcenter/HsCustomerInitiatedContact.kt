package com.velrerex.net.orderhelpcenter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Ticket information if the customer has already created a ticket.
 */
@Serializable
data class HsCustomerInitiatedContact(
    @SerialName("ticket_no_label") val ticketNoLabel: String,
    @SerialName("ticket_no") val ticketNo: String,
    @SerialName("reason_label") val reasonLabel: String,
    @SerialName("reason") val reason: String
)
