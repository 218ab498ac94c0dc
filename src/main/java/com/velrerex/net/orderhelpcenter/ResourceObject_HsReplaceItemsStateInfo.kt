package com.velrerex.net.orderhelpcenter

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import xs0.b_2
import xs0.d_2
import xs0.e_2

@Serializable
@SerialName("ResourceObject_item_replacement_banner")
class ResourceObject_HsReplaceItemsStateInfo(
    override val type: String = "item_replacement_banner",
    override val id: String = "0",
    override val attributes: Attributes_HsReplaceItemsStateInfo? = null,
    @Transient
    override val relationships: d_2? = null,
    @Contextual
    override val links: b_2? = null
) : e_2<HsReplaceItemsStateInfo> {
    /**
     * Ignores included: every field comes from attributes. A null attributes object leaves
     * buttonTitle, description, remainingSeconds and title null.
     */
    override fun original(included: List<e_2<*>>?): HsReplaceItemsStateInfo {
        val buttonTitle = attributes?.buttonTitle
        val description = attributes?.description
        val refreshRateSeconds = ys0.a_2.a(attributes?.refreshRateSeconds, "refreshRateSeconds")
        val remainingSeconds = attributes?.remainingSeconds
        val state = ys0.a_2.a(attributes?.state, "state")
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
