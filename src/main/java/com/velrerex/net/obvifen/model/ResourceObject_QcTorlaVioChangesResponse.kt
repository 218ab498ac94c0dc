/*
 * Converts a deserialized "order" resource object into a QcTorlaVioChangesResponse by reading
 * three attributes and resolving the orderItems relationship against the included resources.
 */
package com.velrerex.net.obvifen.model

import com.taltevio.jsonapix.core.resources.ResourceIdentifier
import jsonapi.Link
import jsonapi.Resource
import app.jsonapi2.requireArgument
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.resources.Identifiable

@Serializable
@SerialName("ResourceObject_order")
public class ResourceObject_QcTorlaVioChangesResponse public constructor(
    override val type: String = "order",
    override val id: String = "0",
    override val attributes: Attributes_QcTorlaVioChangesResponse? = null,
    override val relationships: Relationships_QcTorlaVioChangesResponse? = null,
    override val links: Link? = null,
) : Resource<QcTorlaVioChangesResponse> {
    /**
     * Matching keeps the included list's order, not the relationship's: relationship ids [B, A]
     * over included [A, B] yield [A, B].
     */
    override fun original(included: List<Resource<*>>?): QcTorlaVioChangesResponse {
        // All three attributes pass through requireArgument with their field names before any item
        // is resolved.
        val createdAt = requireArgument(attributes?.createdAt, "createdAt")
        val totalModification = requireArgument(attributes?.totalModification, "totalModification")
        val updatedAt = requireArgument(attributes?.updatedAt, "updatedAt")
        // orderItems is null when included is null and empty when the relationship is absent; a
        // matched resource that does not convert to Item makes the cast throw ClassCastException.
        return QcTorlaVioChangesResponse(
            orderItems = included?.filter { it ->
                relationships?.orderItems?.data?.contains(
                    ResourceIdentifier(
                        it.type,
                        it.id
                    )
                ) == true
            }
                ?.map {
                    (it.original(included) as Item).also { model ->
                        (model as? Identifiable)?.id = it.id
                    }
                },
            createdAt = createdAt,
            updatedAt = updatedAt,
            totalModification = totalModification
        )
    }
}
