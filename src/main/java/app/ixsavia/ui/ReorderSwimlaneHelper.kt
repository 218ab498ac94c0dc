/*
 * Builds and recognizes the "reorder" swimlane and turns swimlanes into search-result targets. The
 * reorder swimlane is marked only by its tag string.
 */
package app.ixsavia.ui

import android.content.Context
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.data.discovery.model.FeedEndpointRequest
import com.velrerex.ixsavia.feature.search.searchResults.SearchResultsType
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.Swimlane

val reorderComponentTypes: List<FeedEndpointRequest.ComponentTypes>
    get() {
        return listOf(FeedEndpointRequest.ComponentTypes.multi_list, FeedEndpointRequest.ComponentTypes.past_orders)
    }

fun isReorderSwimlane(swimlane: Swimlane): Boolean = swimlane.tag == "reorder"

/**
 * A reorder swimlane opens its own product list. Any other swimlane opens a tag search, so that
 * swimlane must carry a tag.
 */
fun toSearchResultsType(swimlane: Swimlane) = if (isReorderSwimlane(swimlane)) {
    SearchResultsType.Products(swimlane.products, swimlaneTitle = swimlane.headline)
} else {
    // Throws IllegalArgumentException when a non-reorder swimlane has a null tag.
    SearchResultsType.Tag(requireNotNull(
        swimlane.tag),
        swimlaneTitle = swimlane.headline
    )
}

fun createReorderSwimlane(context: Context, products: List<Product>): Swimlane {
    // Uses the "reorder" tag that isReorderSwimlane and SwimlaneUtils check for. The categoryId is
    // null, so SwimlaneUtils.swimlaneKey gives "swimlane,reorder".
    return Swimlane(context.getString(R.string.order_again), "reorder", null, products)
}
