/*
 * Holds one promotion's display fields; every field is nullable and optional, with numeric ids
 * defaulting to 0 and the rest to null.
 */
package com.velrerex.nordavo.screens.listing.model

import com.velrerex.vendor.StoreType

data class UIPromotion(
        val image: String? = null,
        val id: Int? = 0,
        val chainId: Int? = 0,
        val campaignId: Int? = 0,
        val deepLinkUri: String? = null,
        val name: String? = null,
        val shopId: Int? = 0,
        val shopName: String? = null,
        val shopType: StoreType? = null,
        val vertical: String? = null
)
