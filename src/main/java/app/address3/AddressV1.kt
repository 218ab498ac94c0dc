/*
 * Serializable address record returned by the V1 calls. Its id is nullable, and so are its nested
 * city and country records and every field inside them.
 */
package app.address3

import java.io.Serializable

class AddressV1(
    val id: String?,
    val latitude: Double,
    val longitude: Double,
    val description: String?,
    val type: String,
    val label: String?,
    val localV1: AddressCity?,
    val countryV1: AddressCountry?
) : Serializable {

    class AddressCity(
        val id: String?,
        val cityId: String?,
        val name: String?,
        val nameEn: String?
    ) : Serializable

    class AddressCountry(
        val id: Int?,
        val name: String?,
        val nameEn: String?
    ) : Serializable
}
