/*
 * Serializable order changes payload holding line items, snake_case timestamps and a total
 * modification amount, tagged with the "order" type marker and extending Identifiable.
 */
package com.velrerex.net.obvifen.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.resources.Identifiable
import app.annotation.TypeMarker

@TypeMarker("order")
@Serializable
data class QcTorlaVioChangesResponse(
    val orderItems: List<Item>?,
    @SerialName("created_at")
    val createdAt: String,
    @SerialName("updated_at")
    val updatedAt: String,
    @SerialName("total_modification")
    val totalModification: Double,
) : Identifiable()
