/*
 * Plain value holders for the home segments, all starting with the same three fields.
 * HomeCuisinesSegmentModule, CuisinesParams, HomeSwimlaneSegmentModule and MealsSwimlanesParams
 * also carry latitude and longitude. As data classes they get equals, hashCode, copy and component
 * functions from these fields.
 */
package app.home2

/*
 * What each home segment needs to place its fragment: the navigator of the home screen (null
 * while the screen is gone), the container to add the fragment to and the tag it goes under.
 * Segments that load location-bound content also carry the coordinates.
 */

data class HomeJokerSegmentModule(
    val homeFragmentManager: HomeFragmentNavigator?,
    val fragmentContainerId: Int,
    val homeSegmentsFragmentTags: HomeSegmentTag
)

data class HomeCategoriesSegmentModule(
    val homeFragmentManager: HomeFragmentNavigator?,
    val fragmentContainerId: Int,
    val homeSegmentsFragmentTags: HomeSegmentTag
)

data class HomeBannersSegmentModule(
    val homeFragmentManager: HomeFragmentNavigator?,
    val fragmentContainerId: Int,
    val homeSegmentsFragmentTags: HomeSegmentTag
)

data class HomeTilesSegmentModule(
    val homeFragmentManager: HomeFragmentNavigator?,
    val fragmentContainerId: Int,
    val homeSegmentsFragmentTags: HomeSegmentTag
)

data class HomeStoriesSegmentModule(
    val homeFragmentManager: HomeFragmentNavigator?,
    val fragmentContainerId: Int,
    val homeSegmentsFragmentTags: HomeSegmentTag
)

data class HomeRewardsGameSegmentModule(
    val homeFragmentManager: HomeFragmentNavigator?,
    val fragmentContainerId: Int,
    val homeSegmentsFragmentTags: HomeSegmentTag
)

/**
 * The coordinates have no defaults here, so every caller must pass them, unlike with
 * CuisinesParams.
 */
data class HomeCuisinesSegmentModule(
    val homeFragmentManager: HomeFragmentNavigator?,
    val fragmentContainerId: Int,
    val homeSegmentsFragmentTags: HomeSegmentTag,
    val latitude: Double,
    val longitude: Double
)

/**
 * The coordinates default to 0.0, so CuisinesParams(navigator, id, tag) carries 0.0, 0.0. Code
 * reading the object cannot tell that default from a real position at those coordinates.
 */
data class CuisinesParams(
    val homeFragmentManager: HomeFragmentNavigator?,
    val fragmentContainerId: Int,
    val homeSegmentsFragmentTags: HomeSegmentTag,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
)

/**
 * ContentCardParams has the same fields as the segment modules above but is a separate type, so it
 * cannot be passed where, say, a DisplayAdsParams is expected.
 */
data class ContentCardParams(
    val homeFragmentManager: HomeFragmentNavigator?,
    val fragmentContainerId: Int,
    val homeSegmentsFragmentTags: HomeSegmentTag
)

data class DisplayAdsParams(
    val homeFragmentManager: HomeFragmentNavigator?,
    val fragmentContainerId: Int,
    val homeSegmentsFragmentTags: HomeSegmentTag
)

data class HomeSwimlaneSegmentModule(
    val homeFragmentManager: HomeFragmentNavigator?,
    val fragmentContainerId: Int,
    val homeSegmentsFragmentTags: HomeSegmentTag,
    val latitude: Double,
    val longitude: Double
)

/**
 * MealsSwimlanesParams has the same fields as HomeSwimlaneSegmentModule, but data class equality
 * also checks the class, so an instance of one never equals an instance of the other.
 */
data class MealsSwimlanesParams(
    val homeFragmentManager: HomeFragmentNavigator?,
    val fragmentContainerId: Int,
    val homeSegmentsFragmentTags: HomeSegmentTag,
    val latitude: Double,
    val longitude: Double
)
