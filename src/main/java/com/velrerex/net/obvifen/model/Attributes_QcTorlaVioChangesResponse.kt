/*
 * Carries an order's timestamps and total modification as a serializable AttributeEntity, built
 * from a QcTorlaVioChangesResponse by the companion factory.
 */
package com.velrerex.net.obvifen.model

import kotlinx.serialization.SerialName
import jsonapi.AttributeEntity
import kotlinx.serialization.Serializable

/**
 * No field is nullable or has a default, so decoding fails when created_at, total_modification or
 * updated_at is missing.
 */
@Serializable
@SerialName(value="Attributes_order")
data class Attributes_QcTorlaVioChangesResponse(
    @SerialName(value="created_at") val createdAt: String,
    @SerialName(value="total_modification") val totalModification: Double,
    @SerialName(value="updated_at") val updatedAt: String
) :AttributeEntity
{
    companion object{
        fun fromOriginalObject(originalObject: QcTorlaVioChangesResponse) : Attributes_QcTorlaVioChangesResponse
        {
            // createdAt and updatedAt are both String, so their positional order must match the
            // constructor.
            return Attributes_QcTorlaVioChangesResponse(
                originalObject.createdAt,
                originalObject.totalModification,
                originalObject.updatedAt

            )
        }
    }

}
