/*
 * Maps the serialized default payment method to CardStatusInfo, turning the status string into a
 * CardStatus and converting the card only when present.
 */
@file:JvmName("HsDefaultPaymentMethodKt")

package com.velrerex.net.payment

import app.payment4.CardStatusInfo
import app.payment4.CardStatusInfo.CardStatus

// Values that match no known status are kept as a custom status.
private fun String.toDefaultPaymentMethodStatus(): CardStatus =
    when (this) {
        // Each status is matched by exact string equality on its value, so a value that differs
        // only in letter case becomes Custom.
        CardStatus.Available.value -> CardStatus.Available
        CardStatus.NoDefault.value -> CardStatus.NoDefault
        CardStatus.NoMethod.value -> CardStatus.NoMethod
        else -> CardStatus.Custom(this)
    }

public fun HsDefaultPaymentMethod.toDomain(): CardStatusInfo =
    CardStatusInfo(
        status = status.toDefaultPaymentMethodStatus(),
        card = card?.toDomain(),
    )
