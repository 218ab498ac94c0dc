/*
 * Optional submission and redirection links carried by a payment status resource.
 */
package com.velrerex.net.payment

import jsonapi.Link
import kotlinx.serialization.Serializable

@Serializable
data class HsPaymentStatusLinks(
    val submission: String? = null,
    val redirection: String? = null,
) : Link
