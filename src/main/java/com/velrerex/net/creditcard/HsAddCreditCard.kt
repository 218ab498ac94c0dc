/*
 * Serializable card record; the JSON key display_number is read into displayNumber.
 */
package com.velrerex.net.creditcard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsAddCreditCard(
    val token: String,
    val name: String,
    @SerialName("display_number")
    val displayNumber: String
)
