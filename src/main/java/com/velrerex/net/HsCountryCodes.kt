/*
 * Decodes a country record from JSON, renaming snake_case keys, and converts it to the domain
 * CountryCodes type.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsCountryCodes(
    val id: String,
    val name: String,
    @SerialName("name_en")
    val englishName: String,
    val code2: String,
    @SerialName("diallingcode")
    val dialingCode: String
)

/**
 * Arguments are passed by position, so their order must match the CountryCodes constructor.
 */
fun HsCountryCodes.toDomain() = CountryCodes(
    id,
    name,
    englishName,
    code2,
    dialingCode
)
