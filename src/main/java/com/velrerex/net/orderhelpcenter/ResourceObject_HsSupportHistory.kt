/*
 * Maps a JSON:API resource object of type "support_history" to the HsSupportHistory model:
 * serialization reads and writes type, id, attributes and links, and original() builds the model
 * from the attributes.
 */
package com.velrerex.net.orderhelpcenter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Transient
import app.jsonapi2.requireArgument
import jsonapi.Link
import jsonapi.Relationships
import jsonapi.Resource
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ResourceObject_support_history")
class ResourceObject_HsSupportHistory(
    override val type: String = "support_history",
    override val id: String = "0",
    override val attributes: Attributes_HsSupportHistory? = null,
    @Transient override val relationships: Relationships? = null,
    override val links: Link? = null
) : Resource<HsSupportHistory> {

    /**
     * The included list is not used. When attributes is null, requireArgument is given a null
     * value along with the field name.
     */
    override fun original(included: List<Resource<*>>?) =
        HsSupportHistory(
            customerInitiatedContacts = requireArgument(attributes?.customerInitiatedContacts, "customerInitiatedContacts")
        )
}
