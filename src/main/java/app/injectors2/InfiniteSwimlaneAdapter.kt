package app.injectors2

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.swimlane4.ProductSwimlane

class InfiniteSwimlaneAdapter(
    private val context: Context,
    private val callbacks: SwimlaneCallbacks,
    private val productSwimlane: ProductSwimlane,
    private val currency: String,
    private val swimlaneItemPosition: Int,
    private val rtl: Boolean,
    private val onAddressMissing: () -> Unit,
) : RecyclerView.Adapter<MealItemViewHolder>() {

    private val meals = productSwimlane.products

    override fun getItemCount(): Int {
        // Reported as the largest Int so scrolling never reaches an end. An empty product list
        // reports no items, so nothing is bound.
        return if (meals.isEmpty()) 0 else Int.MAX_VALUE
    }

    /**
     * The unwrapped position is passed on as mealPosition. With 3 meals, position 7 shows meals[1]
     * but reports 7.
     */
    override fun onBindViewHolder(holder: MealItemViewHolder, position: Int) {
        // Positions wrap around the products so the list scrolls endlessly
        holder.bind(
            meal = meals[position % meals.size],
            position = position,
            onAddressMissing = onAddressMissing,
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealItemViewHolder {
        return MealItemViewHolder(
            mealItemView = SwimlaneImageView(context, rtl = rtl),
            callbacks = callbacks,
            currency = currency,
            mealSwimlane = productSwimlane,
            swimlaneItemPosition = swimlaneItemPosition,
        )
    }
}
