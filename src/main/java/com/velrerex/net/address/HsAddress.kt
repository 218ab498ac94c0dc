/*
 * Describes the serialized shape of an address record for kotlinx.serialization, renaming
 * snake_case keys such as local_id to Kotlin properties and nesting the street-level details in
 * Field.
 */
package com.velrerex.net.address

import com.velrerex.net.HsLocal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without a default, including the nullable description, must appear in the input under
 * the default Json configuration, or decoding fails.
 */
@Serializable
class HsAddress(
    val id: String,
    @SerialName("local_id")
    val localId: String,
    val local: HsLocal,
    @SerialName("addresstype_id")
    val addressTypeId: String,
    val latitude: Double,
    val longitude: Double,
    val description: String?,
    @SerialName("empty_description_message")
    val emptyDescriptionMessage: String? = null,
    @SerialName("specific_type")
    val specificType: String,
    @SerialName("specific_type_name")
    val specificTypeName: String,
    @SerialName("specific_type_name_en")
    val englishSpecificTypeName: String = "",
    val accuracy: Double? = null,
    @SerialName("dynamic_field")
    val dynamicField: Field,
) {
    /**
     * Each street-level part defaults to null, so any of them may be missing, but the
     * dynamic_field object that holds them is itself required.
     */
    @Serializable
    class Field(
        val block: String? = null,
        val street: String? = null,
        @SerialName("building_number")
        val buildingNumber: String? = null,
        @SerialName("apartment_number")
        val apartmentNumber: String? = null,
        @SerialName("floor_number")
        val floorNumber: String? = null,
    )
}
