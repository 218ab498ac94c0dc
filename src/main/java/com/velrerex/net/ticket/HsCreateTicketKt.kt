@file:JvmName("HsCreateTicketKt")

package com.velrerex.net.ticket

import app.subscription.model.EmptyAction

fun EmptyAction.toDto(): HsCreateTicket {
  TODO()
}
