/*
 * Holds the "granted_auto_comp" resource object (type, id, attributes, links) and turns its
 * attributes into the model. Relationships are marked transient, so they are never read from the
 * input and stay null after decoding.
 */
package com.velrerex.net.orders.autocomp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import jsonapi.Link as b_2
import jsonapi.Relationships as d_2
import jsonapi.Resource as e_2
import app.jsonapi2.requireArgument

@Serializable
@SerialName("ResourceObject_granted_auto_comp")
public class ResourceObject_HsOrderAutoCompMessagesResponse(
    override val type: String = "granted_auto_comp",
    override val id: String = "0",
    override val attributes: Attributes_HsOrderAutoCompMessagesResponse? = null,
    @Transient
    public override val relationships: d_2? = null,
    override val links: b_2? = null,
) : e_2<HsOrderAutoCompMessagesResponse> {
    /**
     * The included list is ignored; the model comes only from this object's attributes.
     */
    public override fun original(included: List<e_2<*>>?): HsOrderAutoCompMessagesResponse {
        // Description goes through requireArgument before title, although the constructor takes
        // title first.
        val description = requireArgument(attributes?.description, "description")
        val title = requireArgument(attributes?.title, "title")
        return HsOrderAutoCompMessagesResponse(title, description)
    }
}
