package cuisine

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.feedback.ui.OptionSelectListener
import app.home2.CuisineList
import app.ui.base.BaseViewHolder
import app.ui.common.CuisineView

/**
 * RecyclerView Adapter for displaying a list of cuisine items.
 *
 * Uses [CuisineDiffCallback] for diffing to ensure efficient list updates.
 *
 * @param cuisineCarouselActionsCallback Callback for handling cuisine selection.
 */
class CuisineAdapter(
    private val cuisineCarouselActionsCallback: OptionSelectListener
) : ListAdapter<CuisineList.Cuisine, BaseViewHolder>(CuisineDiffCallback()) {

    /**
     * Bind data to the correct [CuisineViewHolder] for the given [position].
     *
     * @param holder The ViewHolder to bind data to.
     * @param position The position of the item in the list.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Every holder is a CuisineViewHolder, whose bind expects a CuisineList.Cuisine. getItem
        // supplies exactly that.
        holder.bind(getItem(position), position)
    }

    /**
     * Create a new [CuisineViewHolder] for the RecyclerView.
     *
     * @param parent The parent ViewGroup.
     * @param viewType The view type of the new view.
     * @return A [CuisineViewHolder] for displaying a single cuisine item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // viewType is ignored: the adapter has a single item type, so every item shares one holder
        // kind.
        val context = parent.context
        // The view is built in code with no XML inflation and no layout params set here.
        val itemView = CuisineView(context)
        return CuisineViewHolder(itemView, cuisineCarouselActionsCallback)
    }
}
