/*
 * Shows UICampaign items as carousel cards in a RecyclerView. Each new holder wraps a freshly
 * built CampaignCarouselView and gets the shared campaign listener. List updates are diffed with
 * CarouselDiffCallback, and binding passes each item and its position to the holder.
 */
package app.swimlane3

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.feedback.ui.CampaignListener
import app.ui.swimlanes.CampaignCarouselView
import app.ui.base.BaseViewHolder
import com.velrerex.hs_core.model.ui_model.UICampaign

class CarouselAdapter(private val actionsCallback: CampaignListener) : ListAdapter<UICampaign, BaseViewHolder>(CarouselDiffCallback()) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val carouselCardView = CampaignCarouselView(parent.getContext())

        return CarouselViewHolder(carouselCardView, actionsCallback)
    }
}
