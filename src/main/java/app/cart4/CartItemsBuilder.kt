/*
 * Turns the cart data into one ordered list of mixed items: an optional reorder banner, then
 * discounts, then cart products, and last the suggested swimlanes that pass filtering.
 */
package app.cart4

import android.content.res.Resources
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.data.ixsavia.model.CampaignLabel
import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.ProductsWithTag
import com.velrerex.ixsavia.model.Swimlane
import com.velrerex.ixsavia.model.extensions.getSwimlaneTitle
import home.featureflags.HomeFeatureFlags

class CartListMapper(
    private val stringProvider: CartStringProvider,
    private val comparator: SwimlaneComparator,
    private val flags: HomeFeatureFlags
) {


    /**
     * Only the swimlane tagged "reorder" is hidden, and only when the flag reports its status as
     * DISABLED.
     */
    private fun shouldHideSwimlane(swimlaneInfo: ProductsWithTag, status: OrderAgainPosition) =
        swimlaneInfo.tag == "reorder" && status == OrderAgainPosition.DISABLED

    fun buildItems(
        discounts: List<CampaignLabel>,
        cartProducts: List<Product>,
        swimlanesData: List<ProductsWithTag>,
        resources: Resources,
        shouldShowReorderInfoBanner: Boolean,
        trackSwimlaneLoadedEvent: (Swimlane) -> Unit
    ): List<Any> {
        // Empty swimlanes are dropped before sorting, and trackSwimlaneLoadedEvent fires once per
        // kept swimlane, in sorted order, while the list is built; for example, three swimlanes
        // with one empty give two events.
        val successfullyLoadedSwimlanes = swimlanesData
            .filter { swimlaneData ->
                val swimlaneIsNotEmpty = swimlaneData.products.isNotEmpty()
                swimlaneIsNotEmpty && !shouldHideSwimlane(swimlaneData, flags.getSwimlaneStatus()) }
            .sortedWith(comparator)
            .map { swimlaneData ->
                getSwimlaneTitle(
                    Screen.CART,
                    swimlaneData.tag
                ).let { title ->
                    Swimlane(
                        stringProvider.getString(title, resources),
                        swimlaneData.tag,
                        null,
                        swimlaneData.products
                    )
                }
                    .also(trackSwimlaneLoadedEvent)
            }

        // The order of these adds is the display order; for example, with the banner on, 2
        // discounts and 3 products, the first product lands at index 3.
        return mutableListOf<Any>().apply {
            if (shouldShowReorderInfoBanner) {
                val text = stringProvider.getString(R.string.reorder_banner_text, resources)
                add(ReorderInfoBanner(text))
            }
            addAll(discounts)
            addAll(cartProducts)
            addAll(successfullyLoadedSwimlanes)
        }
    }
}
