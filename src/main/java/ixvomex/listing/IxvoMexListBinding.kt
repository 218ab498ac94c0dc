package ixvomex.listing

import com.velrerex.hs_core.model.ui_model.UICampaign
import filters.CuisineFilters

/**
 * What the listing header shows: the campaigns of the carousel, the cuisine filters, and whether
 * the carousel is shown at all.
 */
data class IxvoMexListBinding(
    val campaigns: List<UICampaign>?,
    val cuisineFilters: CuisineFilters?,
    val showCarousel: Boolean
)
