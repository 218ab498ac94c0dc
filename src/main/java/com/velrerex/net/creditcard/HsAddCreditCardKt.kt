/*
 * Two-way, field-by-field mapping between HsAddCreditCard and DomainCreditCard.
 */
@file:JvmName("HsAddCreditCardKt")

package com.velrerex.net.creditcard

import domain.payment.creditcard.DomainCreditCard

/**
 * Fields pass positionally in token, name, displayNumber order.
 */
fun HsAddCreditCard.toDomain() = DomainCreditCard(token, name, displayNumber)

fun DomainCreditCard.toDto() = HsAddCreditCard(token, name, displayNumber)
