package cuisine

import app.feedback.ui.OptionSelectListener
import app.home2.CuisineList
import app.ui.base.BaseViewHolder
import app.ui.common.CuisineView

/**
 * ViewHolder for rendering a single [CuisineList.Cuisine] item inside the cuisine carousel.
 *
 * Integrates [CuisineView] to display the cuisine item.
 *
 * @property cuisineItemView Custom view displaying the cuisine item.
 * @property cuisineCarouselActionsCallback Callback passed to the item view.
 */
class CuisineViewHolder(
    private val cuisineItemView: CuisineView,
    private val cuisineCarouselActionsCallback: OptionSelectListener
) : BaseViewHolder(cuisineItemView) {

    /**
     * Bind a [CuisineList.Cuisine] to the item view at the specified [position].
     *
     * @param data The cuisine item to bind, must be of type [CuisineList.Cuisine].
     * @param position Position of the item in the list.
     */
    override fun bind(data: Any?, position: Int) {
        // Throws on null or any type other than CuisineList.Cuisine. CuisineAdapter only creates
        // this holder and only binds its own items, so the cast holds there.
        val item = data as CuisineList.Cuisine
        // The same callback instance is shared by every holder; position is the adapter position
        // at bind time.
        cuisineItemView.bind(item, cuisineCarouselActionsCallback, position)
    }
}
