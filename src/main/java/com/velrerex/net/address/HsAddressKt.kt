/*
 * Converts between the network address record and the domain Address2 in both directions, handing
 * the nested local and street-detail parts to their own converters. Address types travel as
 * strings: two numeric codes and one named code map to fixed types, and any other string is kept
 * as a custom type that toDto writes back unchanged.
 */
package com.velrerex.net.address

import app.address3.Address2
import com.velrerex.net.toDomain
import com.velrerex.net.toDto

/**
 * For example "2" becomes WorkAddressType, while "3" becomes CustomAddressType("3").
 */
fun String.toAddressSpecificType(): Address2.AddressType = when (this) {
    "1" -> Address2.AddressType.HomeAddressType
    "2" -> Address2.AddressType.WorkAddressType
    "old_style" -> Address2.AddressType.OtherAddressType
    else -> Address2.AddressType.CustomAddressType(this)
}

/**
 * A null description is replaced by the empty-description message, so converting back with toDto
 * sends that message as the description and leaves emptyDescriptionMessage null.
 */
fun HsAddress.toDomain() = Address2(
    id = id,
    localId = localId,
    local = local.toDomain(),
    addressTypeId = addressTypeId,
    latitude = latitude,
    longitude = longitude,
    description = description ?: this.emptyDescriptionMessage,
    specificType = specificType.toAddressSpecificType(),
    specificTypeName = specificTypeName,
    englishSpecificTypeName = englishSpecificTypeName,
    accuracy = accuracy,
    field = dynamicField.toDomain(),
)

fun Address2.toDto() = HsAddress(
    id = id,
    localId = localId,
    local = this.local.toDto(),
    addressTypeId = addressTypeId,
    latitude = latitude,
    longitude = longitude,
    description = description,
    specificType = specificType.toDto(),
    specificTypeName = specificTypeName,
    englishSpecificTypeName = englishSpecificTypeName,
    accuracy = accuracy,
    dynamicField = field.toDto(),
)

fun HsAddress.Field.toDomain() = Address2.AddressDetails(
    block = this.block,
    street = this.street,
    buildingNumber = this.buildingNumber,
    apartmentNumber = this.apartmentNumber,
    floorNumber = this.floorNumber,
)

/**
 * This when has no else branch, so a new AddressType subtype needs its own branch here before the
 * code compiles.
 */
fun Address2.AddressType.toDto() = when (this) {
    Address2.AddressType.HomeAddressType -> "1"
    Address2.AddressType.WorkAddressType -> "2"
    Address2.AddressType.OtherAddressType -> "old_style"
    is Address2.AddressType.CustomAddressType -> this.value
}

fun Address2.AddressDetails.toDto() = HsAddress.Field(
    block = this.block,
    street = this.street,
    buildingNumber = this.buildingNumber,
    apartmentNumber = this.apartmentNumber,
    floorNumber = this.floorNumber,
)
