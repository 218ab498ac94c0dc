/*
 * Container id, tag and optional navigator for placing the live order segment.
 */
package app.home2

data class HomeLiveOrderSegmentModule(
    val homeFragmentManager: HomeFragmentNavigator?,
    val fragmentContainerId: Int,
    val homeSegmentsFragmentTags: HomeSegmentTag
)
