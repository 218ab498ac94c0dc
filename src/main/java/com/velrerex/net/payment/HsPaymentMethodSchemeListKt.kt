package com.velrerex.net.payment

import app.payment4.Menu2

/**
 * Maps both lists element by element, keeping their order and sizes.
 */
fun HsPaymentMethodSchemeList.toDomain(): Menu2 {
    return Menu2(schemes.map { it.toDomain() }, disclaimers.map { it.toDomain() })
}
