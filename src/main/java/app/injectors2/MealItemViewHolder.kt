/*
 * Binds one swimlane product into a card and turns a tap on it into an add-to-cart request with
 * the product, swimlane and positions.
 */
package app.injectors2

import androidx.recyclerview.widget.RecyclerView
import app.meals.toMealType
import app.swimlane4.ProductSwimlane
import app.swimlane4.SwimlaneProduct

class MealItemViewHolder(
    private val mealItemView: BaseSwimlaneView,
    private val callbacks: SwimlaneCallbacks,
    private val currency: String,
    private val mealSwimlane: ProductSwimlane,
    private val swimlaneItemPosition: Int,
) : RecyclerView.ViewHolder(mealItemView) {

    /**
     * The listener is replaced on every bind, so a recycled holder reports only its latest product
     * and position.
     */
    fun bind(meal: SwimlaneProduct, position: Int, onAddressMissing: () -> Unit) {
        mealItemView.bind(meal, mealSwimlane.swimlaneType.toMealType(), currency)
        mealItemView.setOnClickListener {
            callbacks.addMealToCart(
                meal = meal,
                swimlane = mealSwimlane,
                mealPosition = position,
                swimlaneItemPosition = swimlaneItemPosition,
                onAddressMissing = onAddressMissing,
            )
        }
    }
}
