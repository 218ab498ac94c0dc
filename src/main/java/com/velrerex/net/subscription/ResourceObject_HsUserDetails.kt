/*
 * Converts a decoded JSON:API resource of type "user_details" into an HsUserDetails. Each of its
 * three attributes, key, type and value, passes through RequireUtils.requireArgument under its own
 * name before the object is built.
 */
package com.velrerex.net.subscription

import jsonapi.Link
import jsonapi.Relationships
import jsonapi.Resource
import app.jsonapi2.RequireUtils
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("ResourceObject_user_details")
class ResourceObject_HsUserDetails(
    override val type: String = "user_details",
    override val id: String = "0",
    override val attributes: Attributes_HsUserDetails? = null,
    @Transient override val relationships: Relationships? = null,
    @Contextual override val links: Link? = null
) : Resource<HsUserDetails> {

    override fun original(included: List<Resource<*>>?): HsUserDetails {
        val key = RequireUtils.requireArgument(this.attributes?.key, "key")
        // This local type holds the attribute value and shadows the resource's own type property
        // inside this method. A null attributes object makes each of these reads null.
        val type = RequireUtils.requireArgument(this.attributes?.type, "type")
        val value = RequireUtils.requireArgument(this.attributes?.value, "value")
        return HsUserDetails(
            key = key,
            value = value,
            type = type,
        )
    }
}
