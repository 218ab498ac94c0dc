/*
 * Serializable swimlane request parameters. The last four fields are nullable, and ncrScreen and
 * ncrPlace default to null, so callers may omit them.
 */
package com.velrerex.net

import com.velrerex.vendor.GeographicLocation

import java.io.Serializable

class GetSwimLane(
    val brand: String,
    val countryCode: String,
    val languageCode: String,
    val config: String,
    val customerId: String,
    val location: GeographicLocation,
    val isNewNordaVo: Boolean,
    val verticalType: String?,
    val homeModuleId: Int?,
    val ncrScreen: String? = null,
    val ncrPlace: String? = null
) : Serializable
