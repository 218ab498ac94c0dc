/*
 * Converts a decoded HsCity into the domain City, passing each field unchanged.
 */
@file:JvmName("HsCityKt")

package com.velrerex.net

internal fun HsCity.toDomain() = City(
        id = id,
        name = name,
        englishName = englishName)
