/*
 * Maps the JSON:API resource of type stc_users to an HsSTCPayUser, which original() builds from
 * the phone number attribute.
 */
package com.velrerex.net.payment

import jsonapi.Link
import jsonapi.Relationships
import jsonapi.Resource
import app.jsonapi2.requireArgument
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("ResourceObject_stc_users")
class ResourceObject_HsSTCPayUser(
    override val type: String = "stc_users",
    override val id: String = "0",
    override val attributes: Attributes_HsSTCPayUser? = null,
    @Transient
    override val relationships: Relationships? = null,
    @Contextual
    override val links: Link? = null,
) : Resource<HsSTCPayUser> {
    /**
     * The included list is ignored. A missing attributes block and a null phoneNumber both reach
     * requireArgument as null, tagged "phoneNumber".
     */
    override fun original(included: List<Resource<*>>?): HsSTCPayUser = HsSTCPayUser(
        phoneNumber = requireArgument(
            value = attributes?.phoneNumber,
            missingArgument = "phoneNumber"
        ),
    )
}
