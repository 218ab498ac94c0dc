/*
 * Converts the address payload and its nested city and country objects to the app.address3 domain
 * types and back, copying fields of the same names one to one. A nested object is converted only
 * when present, so a null local or country stays null on either side. The JvmName makes these
 * functions visible to Java as static methods of HsAddressResponseV1Kt.
 */
@file:JvmName("HsAddressResponseV1Kt")

package com.velrerex.net.address

import app.address3.AddressV1

/**
 * The nested local and country values are mapped by the HsLocalV1 and HsCountryV1 converters
 * declared further down.
 */
fun HsAddressResponseV1.toDomain() = AddressV1(
    id = id,
    latitude = latitude,
    longitude = longitude,
    description = description,
    type = type,
    label = label,
    localV1 = localV1?.toDomain(),
    countryV1 = countryV1?.toDomain()
)

fun AddressV1.toDto() = HsAddressResponseV1(
    id = id,
    latitude = latitude,
    longitude = longitude,
    description = description,
    type = type,
    label = label,
    localV1 = localV1?.toDto(),
    countryV1 = countryV1?.toDto()
)

fun HsAddressResponseV1.HsLocalV1.toDomain() = AddressV1.AddressCity(
    id = id,
    cityId = cityId,
    name = name,
    nameEn = nameEn
)

fun AddressV1.AddressCity.toDto() = HsAddressResponseV1.HsLocalV1(
    id = id,
    cityId = cityId,
    name = name,
    nameEn = nameEn
)

fun HsAddressResponseV1.HsCountryV1.toDomain() = AddressV1.AddressCountry(
    id = id,
    name = name,
    nameEn = nameEn
)

fun AddressV1.AddressCountry.toDto() = HsAddressResponseV1.HsCountryV1(
    id = id,
    name = name,
    nameEn = nameEn
)
