package subscription.model

import com.google.gson.annotations.SerializedName

/**
 * The vendor-listing tooltip's remote config: the campaign and filter tags that pick the vendors
 * the tooltip points at.
 */
data class NordaVoTooltipConfig(
    @SerializedName("campaign_tag") val campaignTag: String? = null,
    @SerializedName("filter_tag") val filterTag: String? = null,
)
