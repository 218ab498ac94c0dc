/*
 * Converts ticket action types between their wire strings and TicketActionType values. Parsing
 * needs an exact, case-sensitive match, and any other string becomes Other holding that text.
 * Writing returns the held text, so unknown actions survive a round trip unchanged.
 */
package com.velrerex.net.ticket

import ticketaction.TicketActionType
import ticketaction.TicketActionType.CallDriver
import ticketaction.TicketActionType.CallRestaurant
import ticketaction.TicketActionType.CancelOrder
import ticketaction.TicketActionType.Chat
import ticketaction.TicketActionType.ChatWithDriver
import ticketaction.TicketActionType.Create
import ticketaction.TicketActionType.CreateTicket
import ticketaction.TicketActionType.Notify
import ticketaction.TicketActionType.Other

/**
 * Parsing uses these constants, but toDto repeats the same text as literals, so a renamed string
 * must change in both places.
 */
private const val TYPE_CREATE_TICKET = "create_ticket"
private const val TYPE_CANCEL_ORDER = "cancel_order"
private const val TYPE_CREATE = "create"
private const val TYPE_NOTIFY = "notify"
private const val TYPE_CALL_DRIVER = "call_driver"
private const val TYPE_CHAT = "chat"
private const val TYPE_CALL_RESTAURANT = "call_restaurant"
private const val TYPE_CHAT_WITH_DRIVER = "chat_driver"

/**
 * Matching is exact, so "Chat" or " chat" becomes Other rather than Chat.
 */
fun String.toTicketActionType(): TicketActionType {
    return when (this) {
        TYPE_CREATE_TICKET -> CreateTicket
        TYPE_CANCEL_ORDER -> CancelOrder
        TYPE_CREATE -> Create
        TYPE_NOTIFY -> Notify
        TYPE_CALL_DRIVER -> CallDriver
        TYPE_CHAT -> Chat
        TYPE_CALL_RESTAURANT -> CallRestaurant
        TYPE_CHAT_WITH_DRIVER -> ChatWithDriver
        else -> Other(this)
    }
}

fun TicketActionType.toDto(): String {
    // With no else branch, a new TicketActionType subtype stops compilation here until it gets a
    // string.
    return when (this) {
        CallDriver -> "call_driver"
        CallRestaurant -> "call_restaurant"
        CancelOrder -> "cancel_order"
        Chat -> "chat"
        ChatWithDriver -> "chat_driver"
        Create -> "create"
        CreateTicket -> "create_ticket"
        Notify -> "notify"
        is Other -> value
    }
}
