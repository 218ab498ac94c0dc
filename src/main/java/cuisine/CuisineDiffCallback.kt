package cuisine

import androidx.recyclerview.widget.DiffUtil
import app.home2.CuisineList

/**
 * DiffUtil callback for comparing [CuisineList.Cuisine] items in the cuisine carousel.
 *
 * This class helps [RecyclerView]'s [ListAdapter] efficiently update the list
 * by determining whether items have changed.
 */
class CuisineDiffCallback : DiffUtil.ItemCallback<CuisineList.Cuisine>() {

    /**
     * Check if two cuisine items represent the same object.
     *
     * Used to detect item insertion, removal, or movement.
     */
    override fun areItemsTheSame(
        oldItem: CuisineList.Cuisine,
        newItem: CuisineList.Cuisine
    ): Boolean {
        // Whole-item equality is used as identity, so any changed field makes DiffUtil treat the
        // item as removed and inserted rather than changed. areContentsTheSame then only runs on
        // equal items.
        return oldItem == newItem
    }

    /**
     * Check if the visual content of two cuisine items is the same.
     *
     * Used to detect when an item should be re-rendered.
     */
    override fun areContentsTheSame(
        oldItem: CuisineList.Cuisine,
        newItem: CuisineList.Cuisine
    ): Boolean {
        return oldItem == newItem
    }
}
