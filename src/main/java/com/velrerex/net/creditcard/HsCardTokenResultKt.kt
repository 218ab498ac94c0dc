/*
 * Unwraps the transaction envelope and maps its card to DomainCreditCard.
 */
@file:JvmName("HsCardTokenResultKt")

package com.velrerex.net.creditcard

fun HsCardTokenResult.toDomain() = transaction.paymentMethod.toDomain()
