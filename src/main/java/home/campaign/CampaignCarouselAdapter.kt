/*
 * Shows campaigns in a carousel and, when showFragment is true, puts a joker item before them at
 * position 0. getItemViewType picks the joker or campaign type, and onCreateViewHolder builds the
 * matching holder with its callback. onBindViewHolder maps the adapter position back to a list
 * index before binding, so the joker slot and the item count must stay in step.
 */
package home.campaign

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.feedback.ui.CampaignListener
import app.feedback.ui.IndexCallback
import app.ui.common.CampaignCarouselView
import base.BaseViewHolder
import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.hs_core_ui.R

class CampaignCarouselAdapter(   private  val actionsCallback: CampaignListener?, private val showFragment: Boolean, private val jokerCallback: IndexCallback?)
    : ListAdapter<UICampaign, BaseViewHolder>(CampaignDiffCallback()){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
       // Any view type other than the two constants throws.
       return when (viewType) {
             TYPE_JOKER -> JokerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_home_campaign_carousel_joker,parent,false), jokerCallback)
             TYPE_CAMPAIGN -> CampaignCarouselViewHolder( CampaignCarouselView(parent.context), actionsCallback)
             else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the joker, and only when showFragment is set.
        return if (showFragment && (position == 0)) {
            TYPE_JOKER
        } else {
            TYPE_CAMPAIGN
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_JOKER -> (holder as JokerViewHolder).onJokerClicked()
            TYPE_CAMPAIGN -> {
                // the joker item occupies position 0, so campaign items are shifted by one
                if (showFragment) {
                    holder.bind(getItem(position-1), position-1)
                } else {
                    holder.bind(getItem(position), position)
                }
            }
            else -> {
            }
        }
    }

    override fun getItemCount(): Int {
       // With showFragment set, one extra slot holds the joker, so three campaigns give a count of
       // 4. An empty list stays at 0, so the joker never shows on its own.
       return if (showFragment) {
           if (super.getItemCount() != 0) {
               super.getItemCount().plus(1)
           } else {
               0
           }
        } else {
            super.getItemCount()
        }
    }

    companion object {
        private const val TYPE_JOKER = 0
        private const val TYPE_CAMPAIGN = 1
    }
}
