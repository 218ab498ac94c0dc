/*
 * Serializable request body passed to the V1 address create and update calls.
 */
package app.address3

import java.io.Serializable

class AddressRequestV1(
    val latitude: Double,
    val longitude: Double,
    val description: String?,
    val type: String,
    val label: String?,
    val localId: Int
) : Serializable
