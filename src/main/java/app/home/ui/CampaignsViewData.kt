/*
 * Holds an optional list of campaigns and whether to show a carousel, defaulting to null and
 * false.
 */
package app.home.ui

import com.velrerex.hs_core.model.ui_model.UICampaign

data class CampaignsViewData(
    val campaigns : List<UICampaign>? = null,
    val showCarousel: Boolean = false
) {
    override fun toString(): String =
        "ViewData(campaigns=$campaigns, showCarousel=$showCarousel)"
}
