/*
 * Holds a restaurant with typed fields, namely a Kitchen list, an optional Promotion2 and a
 * StoreType rather than raw strings, and is Java Serializable.
 */
package com.velrerex.vendor

import java.io.Serializable

class Restaurant2(
    val id: Int,
    val featured: Boolean,
    val enabled: Boolean,
    val weight: Int,
    val name: String,
    val englishName: String,
    val arabicName: String,
    val logoUrl: String,
    val coverUrl: String,
    val rateAverage: Double,
    val rateCount: Int,
    val shareUrl: String,
    val kitchenList: List<Kitchen>,
    val districtPromotion: Promotion2?,
    val countryId: Int,
    val storeType: StoreType,
    val vertical: String
):Serializable
