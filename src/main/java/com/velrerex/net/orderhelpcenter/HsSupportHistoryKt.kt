/*
 * Maps the serialized support-history model to e_2, and each contact to a_2 by copying four
 * fields.
 */
@file:JvmName("HsSupportHistoryKt")

package com.velrerex.net.orderhelpcenter

import te0.a_2
import te0.e_2

fun HsSupportHistory.toDomain(): e_2 {
    // Keeps the contacts' order; an empty list gives an e_2 with an empty list.
    val list = customerInitiatedContacts.map { it.toDomain() }
    return e_2(list)
}

fun HsCustomerInitiatedContact.toDomain(): a_2 {
    return a_2(
        ticketNoLabel = ticketNoLabel,
        ticketNo = ticketNo,
        reasonLabel = reasonLabel,
        reason = reason,
    )
}
