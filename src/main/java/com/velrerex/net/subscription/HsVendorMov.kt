/*
 * Carries vendor data read by kotlinx.serialization under the vendor_mov marker; the active flag
 * and the mov string are required, while currency, description and tooltip, plus their
 * _en-suffixed variants, default to null when absent.
 */
package com.velrerex.net.subscription

import app.annotation.TypeMarker
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.resources.Identifiable

@Serializable
@TypeMarker(type = "vendor_mov")
data class HsVendorMov(
    @SerialName("is_active_vendor") val isActiveVendor: Boolean,
    val mov: String,
    val currency: String? = null,
    @SerialName("currency_en") val currencyEn: String? = null,
    val description: String? = null,
    @SerialName("description_en") val descriptionEn: String? = null,
    @SerialName("tooltip_message") val tooltipMessage: String? = null
) : Identifiable()
