/*
 * Serializable holder of a resource's type, numeric id, attribute set and link set.
 */
package app.rewards.data

import java.io.Serializable

class JsonApiResource2(
    private val type: String,
    private val id: Long,
    private val attributes: ResourceAttributes,
    private val links: ResourceLinks
) : Serializable
