/*
 * Maps a serialized card scheme to the domain CardType, passing all six fields by position, so
 * their order must match CardType's constructor.
 */
@file:JvmName("HsCardSchemeKt")

package com.velrerex.net.payment

import app.payment4.CardType

public fun HsCardScheme.toDomain(): CardType =
    CardType(
        type,
        icon,
        detectionRegex,
        lengthRegex,
        cvvLength,
        numberMaxLength,
    )
