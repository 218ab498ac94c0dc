package com.velrerex.net.creditcard

/**
 * A card as the customer typed it in: holder's name, CVV, number, expiry month and year, and the
 * card scheme.
 */
class CreditCardDetails(
    val fullName: String,
    val cvv: String,
    val number: String,
    val expiryMonth: Int,
    val expiryYear: Int,
    val type: String
)
