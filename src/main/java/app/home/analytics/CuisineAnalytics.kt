/*
 * Builds analytics bundles for the home screen's cuisine carousel and sends them through
 * HungerEvent, one event when the carousel loads and one when a cuisine is tapped.
 */
package app.home.analytics

import android.os.Bundle
import events.AnalyticsEvent
import events.HungerEvent
import app.home2.CuisineList

class CuisineAnalytics(private val hungerEvent: HungerEvent) {

    fun trackCuisineCarouselLoaded(cuisineList: CuisineList) {
        val bundle = Bundle()
        bundle.putString("screenType", "home")
        bundle.putString("screenName", "home")
        // Each cuisine becomes its 1-based position and id, joined with ", ": ids 7 and 3 give "1:
        // 7, 2: 3". A null cuisines list leaves position null.
        val position = cuisineList.cuisines?.mapIndexed { index, cuisine -> "${index + 1}: ${cuisine.id}" }?.joinToString()
        bundle.putString("cuisineIndex", position)
        hungerEvent.track(AnalyticsEvent("cuisine_carousel_loaded", bundle))
    }

    fun trackCuisineCarouselClicked(cuisineId: Int, cuisinePosition: Int) {
        val bundle = Bundle()
        bundle.putString("screenType", "home")
        bundle.putString("screenName", "home")
        bundle.putString("eventOrigin", "home")
        bundle.putInt("cuisineId", cuisineId)
        // Shifted to 1-based, matching the indexes in the loaded event.
        bundle.putInt("cuisinePosition", cuisinePosition + 1)
        hungerEvent.track(AnalyticsEvent("cuisine_carousel_clicked", bundle))
    }
}
