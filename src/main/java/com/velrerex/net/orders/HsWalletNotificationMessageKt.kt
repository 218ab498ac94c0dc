/*
 * Maps notification messages both ways between the wire and domain models, copying the content and
 * converting each binding with the payment package's mappers.
 */
@file:JvmName("HsWalletNotificationMessageKt")

package com.velrerex.net.orders

import com.velrerex.net.WalletNotificationMessage
import com.velrerex.net.payment.toDomain
import com.velrerex.net.payment.toDto

/**
 * Bindings keep their order, and an empty list maps to an empty list.
 */
internal fun HsWalletNotificationMessage.toDomain(): WalletNotificationMessage {
    return WalletNotificationMessage(
        content = content,
        bindings = bindings.map { it.toDomain() }
    )
}

internal fun WalletNotificationMessage.toDto(): HsWalletNotificationMessage {
    return HsWalletNotificationMessage(
        content = content,
        bindings = bindings.map { it.toDto() }
    )
}
