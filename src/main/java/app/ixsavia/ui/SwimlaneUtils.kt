/*
 * Builds tracking names and keys for swimlanes and decides whether a product counts as promoted
 * for a sponsoring placement. Reorder detection reuses isReorderSwimlane from the swimlane
 * helpers.
 */
package app.ixsavia.ui

import com.velrerex.ixsavia.feature.tracking.data.events.ShopSponsoringPlacement
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.Swimlane
import com.velrerex.ixsavia.model.extensions.isFeatured

object SwimlaneUtils {

    /**
     * Any tag not listed falls back to "popular". With separator "/" and tag "reorder", the result
     * is "swimlane/reorder".
     */
    fun swimlaneNameForTag(tag: String, separator: String = ","): String {
        return when (tag) {
            "reorder" -> "swimlane${separator}reorder"
            "custom_product_cart" -> "swimlane${separator}recommended"
            "custom_product_pdp" -> "swimlane${separator}featured"
            else -> "swimlane${separator}popular"
        }
    }

    fun sponsoringPlacement(swimlane: Swimlane): ShopSponsoringPlacement {
        return when {
            isReorderSwimlane(swimlane) -> ShopSponsoringPlacement.REORDER_SWIMLANE
            else -> ShopSponsoringPlacement.HOME_SWIMLANE
        }
    }

    /**
     * The order of checks matters: a categoryId wins even on a reorder-tagged swimlane. A swimlane
     * with no categoryId and a null tag yields "custom_swimlane,null".
     */
    fun swimlaneKey(swimlane: Swimlane, separator: String = ","): String {
        return when {
            (swimlane.categoryId != null) -> "category_swimlane$separator${swimlane.categoryId}"
            isReorderSwimlane(swimlane) -> "swimlane${separator}reorder"
            else -> "custom_swimlane$separator${swimlane.tag}"
        }
    }

    /**
     * Swimlane placements never count as promoted here. Search and campaign lists use the
     * product's promoted flag, and every other placement uses isFeatured().
     */
    fun isPromotedFor(
        product: Product,
        shopSponsoringPlacement: ShopSponsoringPlacement
    ): Boolean {
        return if (shopSponsoringPlacement.isSwimlanePlacement()) {
            false
        } else {
            when (shopSponsoringPlacement) {
                ShopSponsoringPlacement.SEARCH_LIST,
                ShopSponsoringPlacement.CAMPAIGN_LIST -> product.promoted

                else -> product.isFeatured()
            }
        }
    }

    fun ShopSponsoringPlacement.isSwimlanePlacement() = when (this) {
        ShopSponsoringPlacement.PDP_SWIMLANE,
        ShopSponsoringPlacement.CART_SWIMLANE,
        ShopSponsoringPlacement.REORDER_SWIMLANE,
        ShopSponsoringPlacement.HOME_SWIMLANE -> true

        else -> false
    }
}
