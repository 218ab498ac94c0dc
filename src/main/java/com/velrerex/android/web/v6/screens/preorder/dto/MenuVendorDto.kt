/*
 * Holds the vendor details a preorder menu shows: ids, name, images, badges, ordering costs,
 * distance, position, cuisines and rating; nullable fields may be absent.
 */
package com.velrerex.android.web.v6.screens.preorder.dto

import app.checkout.model.MeasureValue
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.UnitValue

data class MenuVendorDto(
    val id: Int,
    val chainId: Int,

    val name: String,

    val logoUrl: String,
    val coverUrl: String,

    val isHPlus: Boolean,
    val isTopPick: Boolean,

    val minOrder: Double?,
    val estimate: MeasureValue?,
    val fee: Double?,

    val distance: UnitValue?,

    val location: GeographicLocation?,
    val landmark: String?,
    val cuisines: List<String>?,
    val rating: Rating?
) {
    /**
     * Built only when both score and reviewer count are known.
     */
    data class Rating(
        val score: Double,
        val reviewers: Int
    )
}
