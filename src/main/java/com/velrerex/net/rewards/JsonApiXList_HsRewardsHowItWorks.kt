/*
 * Holds a decoded JSON:API list of HsRewardsHowItWorks resource objects, serialized under
 * "how_it_works", and exposes their domain models as original, each built with the response's
 * included resources.
 */
package com.velrerex.net.rewards

import kotlinx.serialization.Contextual
import app.resources.JsonApiResourceList
import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Missing included, errors, links or meta decode as null. Because original is transient, it is
 * never serialized and is rebuilt from data whenever an instance is constructed.
 */
@Serializable @SerialName("how_it_works")
class JsonApiXList_HsRewardsHowItWorks(
    val included: List<Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: Link? = null,
    override val meta: Meta? = null,
    override val data: List<ResourceObject_HsRewardsHowItWorks>,
): JsonApiResourceList<HsRewardsHowItWorks> {
    // Domain models built from each resource object and the included resources
    @Transient
    override val original = data.map { it.original(included) }
}
