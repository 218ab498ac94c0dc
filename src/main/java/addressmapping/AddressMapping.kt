package addressmapping

import addresstypes.AddressType
import app.address3.AddressRequestV1
import app.address3.AddressV1
import app.addressmapper.toAddress
import app.model.Place2

/**
 * The request that stores this place as an address of [type]: its coordinates (0 when unset),
 * description, name as the label and city id (else its local id, 0 when it has neither).
 */
fun Place2.toAddressEntity(type: AddressType): AddressRequestV1 =
    AddressRequestV1(
        latitude ?: 0.0,
        longitude ?: 0.0,
        description,
        type.value,
        name,
        city?.id ?: localId ?: 0
    )

/** The place of a stored address, with the city name in Arabic when [isArabic]. */
fun AddressV1.toAddressModel(isArabic: Boolean = false): Place2 = toAddress(isArabic)
