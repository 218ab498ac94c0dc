/*
 * Request body asking eligibility for a referenced entity; fields serialize under snake_case keys,
 * and additional order data is optional.
 */
package com.velrerex.net.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HsPaymentMethodEligibilityRequest(
    @SerialName("reference_id") val referenceId: String,
    @SerialName("reference_type") val referenceType: String,
    @SerialName("additional_data") val additionalData: HsPaymentMethodEligibilityAdditionalData?
)
