package com.velrerex.net.torlavio

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource
import jsonapix.SerializedJsonApiX
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("order-modification-options")
internal class JsonApiX_HsBelriLin(
    val included: List<@Polymorphic Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: Link? = null,
    override val meta: Meta? = null,
    override val data: ResourceObject_HsBelriLin,
): SerializedJsonApiX<HsBelriLin> {
    @Transient
    override val original: HsBelriLin =
        data.original(included)

}
