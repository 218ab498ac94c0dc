/*
 * Container id, tag and optional navigator for placing the recommended update segment.
 */
package app.home2

data class HomeRecommendedUpdateSegmentModule(
    val homeFragmentManager: HomeFragmentNavigator?,
    val fragmentContainerId: Int,
    val homeSegmentsFragmentTags: HomeSegmentTag
)
