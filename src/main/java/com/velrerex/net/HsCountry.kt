/*
 * Decodes a country record with its currency details and converts it into the domain Country.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the six properties has a default, so every key must be present in the input.
 */
@Serializable class HsCountry(val id: String,
                     val name: String,
                     @SerialName("name_en") val englishName: String,
                     val code2: String,
                     val currency: String,
                     @SerialName("currency_code") val currencyCode: String)

/**
 * This mapper is public, unlike the internal HsCity one.
 */
fun HsCountry.toDomain() = Country(
    id = id,
    name = name,
    englishName = englishName,
    code2 = code2,
    currency = currency,
    currencyCode = currencyCode
)
