/*
 * Receives add-to-cart taps from swimlane product cards, with the tapped product, its swimlane and
 * positions.
 */
package app.injectors2

import app.swimlane4.ProductSwimlane
import app.swimlane4.SwimlaneProduct

interface SwimlaneCallbacks {
    fun addMealToCart(
        meal: SwimlaneProduct,
        swimlane: ProductSwimlane,
        mealPosition: Int,
        swimlaneItemPosition: Int,
        onAddressMissing: () -> Unit,
    )
}
