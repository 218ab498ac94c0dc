/*
 * Declares the extension that turns a CreateTicket into the serializable HsCreateTicket request
 * body.
 */
@file:JvmName("HsCreateTicketKt")

package com.velrerex.net.ticket

import app.subscription.model.CreateTicket

fun CreateTicket.toDto(): HsCreateTicket {
  TODO()
}
