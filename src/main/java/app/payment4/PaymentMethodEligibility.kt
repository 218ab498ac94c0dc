/*
 * Serializable eligibility verdict whose data-class equality compares enabled, status and
 * description.
 */
package app.payment4

import java.io.Serializable

data class PaymentMethodEligibility(
    val enabled: Boolean,
    val status: String?,
    val description: String?
) : Serializable
