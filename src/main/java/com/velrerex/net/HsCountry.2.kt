package com.velrerex.net

/**
 * Domain code comes from code2; other fields keep their names.
 */
fun HsCountry.toDomain() = Country(
    id = id,
    name = name,
    englishName = englishName,
    code2 = code2,
    currency = currency,
    currencyCode = currencyCode
)
