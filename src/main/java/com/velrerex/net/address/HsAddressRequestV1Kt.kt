/*
 * Maps both ways between the serializable address request and the domain AddressRequestV1, passing
 * all six fields by position.
 */
package com.velrerex.net.address

import app.address3.AddressRequestV1

fun HsAddressRequestV1.toDomain(): AddressRequestV1 {
    // Arguments go by position, so reordering the same-typed text parameters in either constructor
    // would swap values without a compile error.
    return AddressRequestV1(latitude, longitude, description, type, label, localId)
}

fun AddressRequestV1.toDto(): HsAddressRequestV1 {
    return HsAddressRequestV1(latitude, longitude, description, type, label, localId)
}
