/*
 * Swipe event for nested products on the search screen; each nullable field, including the Int
 * item count and shop position, is left out of the bundle while null.
 */
package analytics.events

import android.os.Bundle
import app.util.Pair2

class NestedProductsSwipedEvent(
	screenType: String,
	shopListType: String?,
	private val eventOrigin: String?,
	private val shopId: String?,
	private val itemsNumber: Int?,
	private val searchTerm: String?,
	private val shopPosition: Int?
) : AnalyticsEvent(
	screenType, "search_screen", shopListType
) {

	fun toEvent(): Pair2<String, Bundle> =
		Pair2("nested_products_swiped", toBundle())
}
