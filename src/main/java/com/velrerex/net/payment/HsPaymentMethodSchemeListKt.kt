package com.velrerex.net.payment

import payments.CardSchemeList

/**
 * Maps both lists element by element, keeping their order and sizes.
 */
fun HsPaymentMethodSchemeList.toDomain(): CardSchemeList {
    return CardSchemeList(schemes.map { it.toDomain() }, disclaimers.map { it.toDomain() })
}
