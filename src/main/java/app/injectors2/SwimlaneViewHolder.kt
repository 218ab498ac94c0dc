package app.injectors2

import androidx.recyclerview.widget.RecyclerView
import app.swimlane4.ProductSwimlane

class SwimlaneViewHolder(private val mealSwimlaneView: ZenviLiaBase) :
    RecyclerView.ViewHolder(mealSwimlaneView) {

    /**
     * All binding is left to the view, so either ZenviLiaBase subtype works.
     */
    fun bind(swimlane: ProductSwimlane, onAddressMissing: () -> Unit) {
        mealSwimlaneView.bindSwimlane(swimlane, onAddressMissing)
    }
}
