/*
 * Serializable payment-method eligibility result; status and description may be null.
 */
package com.velrerex.net.payment

import kotlinx.serialization.Serializable

@Serializable
data class HsPaymentMethodEligibility(val enabled: Boolean, val status: String?, val description: String?)
