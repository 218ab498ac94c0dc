/*
 * Holds tracking context for ShopClickFactory. @SerializedName fixes the JSON key for four of its
 * fields, and the rest use Gson's default property names.
 */
package app.tracking2

import com.google.gson.annotations.SerializedName

data class TrackerDto(
    val shopSponsoring: String? = null,
    val shopSponsoringPlacement: String? = null,
    @SerializedName("placement_screen")
    val placementScreen: String? = null,
    val shopClickOrigin: String? = null,
    @SerializedName("placement_type")
    val placementType: String? = null,
    @SerializedName("screenName")
    val screenName: String? = null,
    @SerializedName("ncrRequestToken")
    val ncrRequestToken: String? = null,

)
