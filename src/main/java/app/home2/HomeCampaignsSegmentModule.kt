/*
 * Everything needed to place and refresh the campaigns segment, including the coordinates passed
 * on refresh.
 */
package app.home2

data class HomeCampaignsSegmentModule(
    val homeFragmentManager: HomeFragmentNavigator?,
    val fragmentContainerId: Int,
    val homeSegmentsFragmentTags: HomeSegmentTag,
    val latitude: Double,
    val longitude: Double
)
