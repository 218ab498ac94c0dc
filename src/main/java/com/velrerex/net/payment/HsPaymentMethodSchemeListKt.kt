/*
 * Converts schemes and disclaimers element by element into a domain PaymentMethodSchemeList,
 * preserving order.
 */
package com.velrerex.net.payment

import app.payment4.PaymentMethodSchemeList

fun HsPaymentMethodSchemeList.toDomain(): PaymentMethodSchemeList {
    return PaymentMethodSchemeList(schemes.map { it.toDomain() }, disclaimers.map { it.toDomain() })
}
