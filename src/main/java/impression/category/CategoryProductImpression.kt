/*
 * Builds the ProductImpressionEvent for a product shown on the categories screen. The getter
 * creates a new event on every read of impressionEvent from the stored product, index, placement
 * and list name. As a data class, equality covers all four constructor values.
 */
package impression.category

import app.ixsavia.ui.SwimlaneUtils
import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.feature.tracking.data.events.ImpressionListName
import com.velrerex.ixsavia.feature.tracking.data.events.ProductImpressionEvent
import com.velrerex.ixsavia.feature.tracking.data.events.ShopSponsoringPlacement
import com.velrerex.ixsavia.model.Product
import product.impressions.ProductImpressionItem

/**
 * Product impression event for the categories screen.
 */

data class CategoryProductImpression(
    private val product: Product,
    private val productIndex: Int,
    private val shopSponsoringPlacement: ShopSponsoringPlacement,
    private val impressionListName: ImpressionListName
) : ProductImpressionItem() {

    override val impressionEvent: ProductImpressionEvent
        get() {
        val screenName = Screen.CATEGORIES.screenName
        // The categories screen name fills both the first and third arguments, with
        // "category_list" and an empty string next to them. The promoted flag comes from
        // SwimlaneUtils for this product and placement, and the product's tracking nmrAdId is
        // passed last.
        return ProductImpressionEvent(
            screenName,
            "category_list",
            Screen.CATEGORIES.screenName,
            "",
            productIndex,
            product,
            impressionListName,
            SwimlaneUtils.isPromotedFor(product, shopSponsoringPlacement),
            shopSponsoringPlacement,
            product.tracking.nmrAdId
        )
    }
}
