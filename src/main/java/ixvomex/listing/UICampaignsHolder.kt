package ixvomex.listing

import com.velrerex.hs_core.model.ui_model.UICampaign

/**
 * Campaigns for the collection carousel, with whether there are enough of them to show it.
 */
data class UICampaignsHolder(
    val showCarousel: Boolean,
    val campaigns: List<UICampaign>?
)
