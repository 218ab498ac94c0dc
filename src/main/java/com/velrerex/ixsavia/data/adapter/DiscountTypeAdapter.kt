/*
 * Moshi adapter converting DiscountType to its constant name and back.
 */
package com.velrerex.ixsavia.data.adapter

import com.velrerex.ixsavia.model.Campaign
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class DiscountTypeAdapter {
    @FromJson
    fun fromJson(json: String): Campaign.DiscountType =
            try {
                Campaign.DiscountType.valueOf(json)
            } catch (e: IllegalArgumentException) {
                // Unrecognised strings, such as different casing, map to NONE, so parsing never
                // fails on this field.
                Campaign.DiscountType.NONE
            }

    @ToJson
    fun toJson(discountType: Campaign.DiscountType): String {
        return discountType.name
    }
}
