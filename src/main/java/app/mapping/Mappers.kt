package app.mapping

import app.address3.Address2.AddressDetails
import app.address3.Address2.AddressType
import app.model.Address2
import app.model.City
import app.model.Place2
import com.velrerex.net.Local

/**
 * Copies only the block, apartment, building, floor and street fields. Other fields keep the
 * Address2 defaults.
 */
fun AddressDetails.toAreaInfo(): Address2  = Address2().also {
        it.setBlock(block)
        it.setApartmentNumber(apartmentNumber)
        it.setBuildingNumber(buildingNumber)
        it.setFloorNumber(floorNumber)
        it.setStreet(street)
    }

/**
 * countryId goes through toIntOrNull, unlike the plain toInt conversions of the other ids, so a
 * non-numeric value becomes null.
 */
fun Local.toCityInfo(): City  = City().also {
    it.id = id.toInt()
    it.cityId = cityId.toInt()
    it.name = name
    it.nameEn = englishName
    it.countryId = countryId.toIntOrNull()
}

/**
 * Nested values are mapped with the converters above. The city comes from local, and the address
 * comes from the address details.
 */
fun app.address3.Address2.toStoreInfo(): Place2  = Place2().also {
    it.id = id.toInt()
    it.localId = localId.toInt()
    it.city = local.toCityInfo()
    it.addressTypeId = addressTypeId.toInt()
    it.longitude = longitude
    it.latitude = latitude
    it.description = description
    it.specificType = specificType.toOrderTypeCode()
    it.specificTypeName = specificTypeName
    it.specificTypeNameEn = englishSpecificTypeName
    // A missing accuracy becomes 0F, so a null value and a real zero look the same afterwards.
    it.setAccuracy(accuracy?.toFloat() ?: 0F)
    it.setAddress(field.toAreaInfo())
}

/**
 * Home maps to "1" and work to "2". Other maps to "old_style", and a custom type passes through
 * its own value.
 */
fun AddressType.toOrderTypeCode(): String = when (this) {
    AddressType.HomeAddressType -> "1"
    AddressType.WorkAddressType -> "2"
    AddressType.OtherAddressType -> "old_style"
    is AddressType.CustomAddressType -> this.value
}
