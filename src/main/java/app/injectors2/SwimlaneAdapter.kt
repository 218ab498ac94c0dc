/*
 * Shows each product of one swimlane once, in list order, as a product card. Every holder shares
 * the same swimlane, currency, callbacks and the swimlane's own row position. Only the product and
 * its index change per bind.
 */
package app.injectors2

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.swimlane4.ProductSwimlane

class SwimlaneAdapter(
    private val context: Context,
    private val callbacks: SwimlaneCallbacks,
    private val productSwimlane: ProductSwimlane,
    private val currency: String,
    private val swimlaneItemPosition: Int,
    private val onAddressMissing: () -> Unit,
) : RecyclerView.Adapter<MealItemViewHolder>() {

    private val meals = productSwimlane.products

    override fun getItemCount(): Int {
        return meals.size
    }

    /**
     * The adapter position is passed straight through as the product's index, so position 2 binds
     * the third product and reports mealPosition 2.
     */
    override fun onBindViewHolder(holder: MealItemViewHolder, position: Int) {
        holder.bind(
            meal = meals[position],
            position = position,
            onAddressMissing = onAddressMissing,
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealItemViewHolder {
        return MealItemViewHolder(
            mealItemView = ProductCardView(context),
            callbacks = callbacks,
            currency = currency,
            mealSwimlane = productSwimlane,
            swimlaneItemPosition = swimlaneItemPosition,
        )
    }
}
