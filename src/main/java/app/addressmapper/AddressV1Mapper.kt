package app.addressmapper

import app.address3.AddressV1
import app.model.City
import app.model.Place2

/**
 * The stored form of an address from the v1 API. The city name is taken in the app language:
 * the Arabic name when [isArabic], the English one otherwise.
 */
fun AddressV1.toAddress(isArabic: Boolean): Place2 {
    val place = Place2(null, description, latitude, longitude)
    place.id = id?.toIntOrNull()
    place.name = label
    place.specificType = type
    localV1?.let { local ->
        place.city = City().apply {
            id = local.id?.toIntOrNull()
            cityId = local.cityId?.toIntOrNull()
            name = if (isArabic) local.name ?: local.nameEn else local.nameEn ?: local.name
            nameEn = local.nameEn
            countryId = countryV1?.id
        }
    }
    return place
}
