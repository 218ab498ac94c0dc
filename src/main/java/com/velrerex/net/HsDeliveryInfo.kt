/*
 * Describes the shape of a delivery-info payload for kotlinx.serialization, mapping snake_case
 * keys onto properties and nesting a pickup-location record.
 */
package com.velrerex.net

import com.velrerex.net.payment.HsDisclaimer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only terms_and_conditions has a default, so it alone may be missing from the input; every other
 * key must be present or decoding fails.
 */
@Serializable
class HsDeliveryInfo(
    @SerialName("branch_id") val branchId: String,
    @SerialName("pf_location") val pfInfo: PfInfo,
    @SerialName("delivery_fee") val deliveryFee: Double,
    @SerialName("fee_slabs") val feeSlabs: List<String>,
    @SerialName("terms_and_conditions") val termsAndConditions: List<HsDisclaimer>? = null,
    @SerialName("currency_code") val currencyCode: String
) {

    /**
     * No field here has a SerialName, so the keys are the property names themselves.
     */
    @Serializable
    class PfInfo(
        val latitude: Double,
        val longitude: Double,
        var name: String,
        val country: String,
        val distance: Double
    )
}
