/*
 * Serializable bundle of the parameters for the single-argument searchVendorsPremium call.
 */
package com.velrerex.vendor

import java.io.Serializable

/**
 * location, premiumTypes and homeModuleId have no defaults; the other fields default to null,
 * except expeditionType, which defaults to DELIVERY.
 */
class PremiumVendorsRequest(
        val location: GeographicLocation,
        val premiumTypes: List<Vendor2.Meta.Midas.PremiumType>?,
        val homeModuleId: Int?,
        val campaignId: Int? = null,
        val filters: List<VendorFilter>? = null,
        val placement: MidasPlacement? = null,
        val sortingKey: String? = null,
        val expeditionType: ExpeditionType = ExpeditionType.DELIVERY
) : Serializable
