/*
 * Reports the order-anything screen load, falling back to "home" when the screen name is null or
 * empty.
 */
package app.pickup.tracking

class HomeScreenTracker(private val gtmHelper: OrderAnythingTracker) {

    fun trackOrderAnythingScreen(screenName: String?) {
        gtmHelper.trackOrderAnythingLoaded(screenName.orEmpty().ifEmpty { "home" })
    }
}
