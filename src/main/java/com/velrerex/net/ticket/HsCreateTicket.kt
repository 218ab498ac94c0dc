package com.velrerex.net.ticket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Data transfer object containing data for creating a new ticket. */
@Serializable
class HsCreateTicket(
  val id: String,
  val type: String,
  val content: String,
  val code: String,
  @SerialName("ticket_action")
  val ticketAction: String
)
