/*
 * Immutable model of a saved address: coordinates, optional description and accuracy, an address
 * kind with its display names, and street-level details in a nested record. The nested types also
 * implement Serializable, but Java serialization of the whole object also needs Local to be
 * serializable.
 */
package app.address3

import com.velrerex.net.Local

import java.io.Serializable

class Address2(
    val id: String,
    val localId: String,
    val local: Local,
    val addressTypeId: String,
    val latitude: Double,
    val longitude: Double,
    val description: String?,
    val specificType: AddressType,
    val specificTypeName: String,
    val englishSpecificTypeName: String,
    val accuracy: Double?,
    val field: AddressDetails
) : Serializable {

    /**
     * A closed set of address kinds: three singletons plus a custom kind that carries its own
     * string, so a when over it needs no else branch.
     */
    sealed class AddressType : Serializable {
        class CustomAddressType(val value: String) : AddressType()
        object WorkAddressType : AddressType()
        object OtherAddressType : AddressType()
        object HomeAddressType : AddressType()
    }

    class AddressDetails(
        val block: String?,
        val street: String?,
        val buildingNumber: String?,
        val apartmentNumber: String?,
        val floorNumber: String?
    ) : Serializable
}
