package app.cart4

import com.velrerex.ixsavia.model.ProductsWithTag
import home.featureflags.HomeFeatureFlags

/**
 * Orders the cart's swimlanes: the recommended ("custom_product_cart") swimlane first, the
 * order-again ("reorder") swimlane right above or right below it as the flags' swimlane status
 * says, then every other swimlane in its given order (the sort is stable).
 */
class SwimlaneComparator(private val flags: HomeFeatureFlags) : Comparator<ProductsWithTag> {

    override fun compare(first: ProductsWithTag, second: ProductsWithTag): Int {
        val position = flags.getSwimlaneStatus()
        return rank(first.tag, position).compareTo(rank(second.tag, position))
    }

    private fun rank(tag: String, position: OrderAgainPosition): Int = when (tag) {
        RECOMMENDED_TAG -> 0
        REORDER_TAG -> if (position == OrderAgainPosition.ABOVE_RECOMMENDED_SWIMLANE) -1 else 1
        else -> 2
    }

    private companion object {
        const val REORDER_TAG = "reorder"
        const val RECOMMENDED_TAG = "custom_product_cart"
    }
}
