/*
 * Decodes a JSON:API document in which only data is required, while included, errors, links and
 * TorlaVioMeta meta fall back to null when absent. The constructor then resolves original from
 * data, passing included through even when it is null.
 */
package com.velrerex.net.obvifen.model

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResource2 as b_2
import jsonapi.Resource as e_2

/**
 * The serial name "order" identifies this class when it is encoded or decoded polymorphically, in
 * place of its Kotlin class name.
 */
@Serializable
@SerialName("order")
class JsonApiX_QcTorlaVioChangesResponse(
    @SerialName("included")
    val included: List<@Polymorphic e_2<@Contextual Any>>? = null,
    @SerialName("errors")
    val errors: List<Error>? = null,
    @SerialName("links")
    override val links: @Polymorphic jsonapi.Link? = null,
    @SerialName("meta")
    override val meta: TorlaVioMeta? = null,
    @SerialName("data")
    override val data: ResourceObject_QcTorlaVioChangesResponse,
) : b_2<QcTorlaVioChangesResponse> {
    // Built from the resource object and the included resources; never serialized.
    @Transient
    override val original: QcTorlaVioChangesResponse =
        data.original(included)
}
