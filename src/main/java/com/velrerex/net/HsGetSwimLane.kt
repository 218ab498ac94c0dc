/*
 * Defines a serializable swim-lane request whose properties map to snake_case keys through
 * @SerialName, with the location nested one level deeper under a point field.
 */
package com.velrerex.net

import com.velrerex.net.vendor.HsLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsGetSwimLane(
    val brand: String,
    @SerialName("country_code") val countryCode: String,
    @SerialName("language_code") val languageCode: String,
    val config: String,
    @SerialName("customer_id") val customerId: String,
    val location: Location,
    @SerialName("new_vendor_listing") val isNewNordaVo: Boolean,
    @SerialName("vertical_type") val verticalType: String?,
    @SerialName("home_module_id") val homeModuleId: Int?,
    @SerialName("ncr_screen") val ncrScreen: String?,
    @SerialName("ncr_place") val ncrPlace: String?,
) {
    /**
     * Wrapper so the coordinates serialize under location.point rather than directly under
     * location.
     */
    @Serializable
    class Location(
        val point: HsLocation
    )
}
