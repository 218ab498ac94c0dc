/*
 * Reads a JSON:API list whose data holds QcTorlaVioChangesResponse resource objects, with
 * TorlaVioMeta as its meta, and maps each entry with the included resources into a plain
 * QcTorlaVioChangesResponse list.
 */
package com.velrerex.net.obvifen.model

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResourceList as c_2
import jsonapi.Link as b_2
import jsonapi.Resource as e_2

@Serializable
@SerialName("order")
class JsonApiXList_QcTorlaVioChangesResponse(
    val included: List<e_2<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: b_2? = null,
    override val meta: TorlaVioMeta? = null,
    override val data: List<ResourceObject_QcTorlaVioChangesResponse>
) : c_2<QcTorlaVioChangesResponse> {
    /**
     * Not serialized; an empty data list yields an empty list here.
     */
    @Transient
    override val original: List<QcTorlaVioChangesResponse> = data.map { it.original(included) }
}
