/*
 * Maps a JSON:API item_replacement_banner resource object to HsReplaceItemsStateInfo. Type and id
 * have defaults, relationships are Transient and so are never read from JSON, and the included
 * list passed to original is not used.
 */
package com.velrerex.net.orderhelpcenter

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.jsonapi2.requireArgument
import jsonapi.Link
import jsonapi.Relationships
import jsonapi.Resource

@Serializable
@SerialName("ResourceObject_item_replacement_banner")
class ResourceObject_HsReplaceItemsStateInfo(
    override val type: String = "item_replacement_banner",
    override val id: String = "0",
    override val attributes: Attributes_HsReplaceItemsStateInfo? = null,
    @Transient
    override val relationships: Relationships? = null,
    @Contextual
    override val links: Link? = null
) : Resource<HsReplaceItemsStateInfo> {
    /**
     * When attributes is null, every optional field comes out null, and the two required fields
     * are passed to requireArgument as null.
     */
    override fun original(included: List<Resource<*>>?): HsReplaceItemsStateInfo {
        val buttonTitle = attributes?.buttonTitle
        val description = attributes?.description
        // Only refreshRateSeconds and state go through requireArgument; the other four fields pass
        // through unchecked.
        val refreshRateSeconds = requireArgument(attributes?.refreshRateSeconds, "refreshRateSeconds")
        val remainingSeconds = attributes?.remainingSeconds
        val state = requireArgument(attributes?.state, "state")
        val title = attributes?.title
        return HsReplaceItemsStateInfo(
            state = state,
            title = title,
            description = description,
            buttonTitle = buttonTitle,
            remainingSeconds = remainingSeconds,
            refreshRateSeconds = refreshRateSeconds
        )
    }
}
