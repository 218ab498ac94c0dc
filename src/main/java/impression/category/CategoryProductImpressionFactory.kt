/*
 * Turns a list position into a CategoryProductImpression for the product at that position, reusing
 * the placement and list name given at construction.
 */
package impression.category

import com.velrerex.ixsavia.feature.tracking.data.events.ImpressionListName
import com.velrerex.ixsavia.feature.tracking.data.events.ShopSponsoringPlacement
import impressions.ImpressionItem
import product.impressions.ProductImpressionSource

class CategoryProductImpressionFactory(
    private val shopSponsoringPlacement: ShopSponsoringPlacement,
    private val impressionListName: ImpressionListName
) : ProductImpressionSource() {
    override fun getImpressionItem(position: Int, parentPosition: Int?): ImpressionItem? {
        // An out-of-range position returns null instead of throwing. parentPosition is ignored,
        // and position doubles as the product index in the event.
        val product = getProducts().elementAtOrNull(position)
        return if (product != null) {
            CategoryProductImpression(
                product,
                position,
                shopSponsoringPlacement,
                impressionListName
            )
        } else null

    }
}
