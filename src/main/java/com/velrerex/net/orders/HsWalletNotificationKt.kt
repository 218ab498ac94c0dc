/*
 * Converts wallet notifications both ways between the wire model and the domain model, field by
 * field; each nested message goes through its own mapper only when it is non-null.
 */
@file:JvmName("HsWalletNotificationKt")

package com.velrerex.net.orders

import com.velrerex.net.WalletNotification

internal fun HsWalletNotification.toDomain(): WalletNotification = WalletNotification(
    id = id,
    type = type,
    dateTime = dateTime,
    tooltipMessage = tooltipMessage?.toDomain(),
    labelMessage = labelMessage?.toDomain()
)

internal fun WalletNotification.toDto(): HsWalletNotification = HsWalletNotification(
    id = id,
    type = type,
    dateTime = dateTime,
    tooltipMessage = tooltipMessage?.toDto(),
    labelMessage = labelMessage?.toDto()
)
