/*
 * Maps the response to ExpressCheckoutResult, and a null payment method stays null.
 */
@file:JvmName("HsExpressCheckoutResultKt")

package com.velrerex.net

import com.velrerex.net.orders.toDomain

fun HsExpressCheckoutResult.toDomain() = ExpressCheckoutResult(paymentMethod?.toDomain())
