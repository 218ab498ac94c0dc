/*
 * Shows a product's campaigns as cards in a RecyclerView, with one layout for every row.
 * onBindViewHolder passes each Campaign and its position to CampaignViewHolder.bind. bind fills
 * the title and description, shows an info button only when the description is cut off, adds
 * promotion progress when sponsoring is on, and greys out cards whose promo limit the product has
 * reached. Every row reads the same product, so updateItems swaps the product and the list
 * together and redraws all rows.
 */
package feature.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.common.view.DsPromotionView
import com.velrerex.ixsavia.model.Campaign
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.extensions.campaignProgress
import com.velrerex.ixsavia.model.extensions.getTitle
import com.velrerex.ixsavia.model.extensions.isPromoLimitReached
import com.velrerex.ixsavia.model.shouldShow
import app.ixsavia.ui.isSponsoringEnabled
import app.ui.util2.isEllipsized
import app.ui.util2.setTextColorRes
import app.ui.util2.setTextOrHide

class CampaignAdapter(
    var product: Product,
    private var items: List<Campaign>,
    var onItemClickListener: ((Campaign) -> Unit)?
) :
    RecyclerView.Adapter<CampaignAdapter.CampaignViewHolder>() {

    inner class CampaignViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {

        private val viewCache = mutableMapOf<Int, View>()

        /**
         * Read once from the freshly inflated layout, before any bind changes them, so a recycled
         * holder that was row 0 can get its layout limits back.
         */
        private val titleMaxWidth = containerView.findViewById<TextView>(R.id.tvTitle).maxWidth
        private val titleMaxLines = containerView.findViewById<TextView>(R.id.tvTitle).maxLines

        fun bind(campaign: Campaign, index: Int) {
            val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
            val tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
            val btnInfo: MaterialButton = itemView.findViewById(R.id.btnInfo)
            val offerBackgroundGray: View = itemView.findViewById(R.id.tvOfferBackgroundGray)
            val offerBackground: View = itemView.findViewById(R.id.tvOfferBackground)

            tvTitle.setTextOrHide(campaign.getTitle(containerView.context, product))
            tvDescription.text = campaign.description
            tvDescription.isVisible = campaign.description.isNotEmpty()

            // The info button is only needed once the laid-out description is cut off
            tvDescription.post {
                // post waits until the text has been laid out, because ellipsis cannot be measured
                // before that. The click listener keeps the campaign bound when the check runs.
                btnInfo.isVisible = tvDescription.isEllipsized()
                if (btnInfo.isVisible) {
                    btnInfo.setOnClickListener {
                        onItemClickListener?.invoke(campaign)
                    }
                }
            }

            // Only the first row is capped at half the screen width and two lines. Other rows get
            // the values saved when the holder was created, since holders are reused across
            // positions.
            if (index == 0) limitTitleWidth(tvTitle) else {
                tvTitle.maxWidth = titleMaxWidth
                tvTitle.maxLines = titleMaxLines
            }
            if (isSponsoringEnabled) {
                val pdpPromotion: DsPromotionView = itemView.findViewById(R.id.pdpPromotion)
                bindPromotion(pdpPromotion, campaign)
            }
            // This branch runs last, so the description visibility it sets replaces the one set
            // from the empty check above.
            if (product.isPromoLimitReached(campaign)) {
                offerBackgroundGray.isVisible = true
                offerBackground.isVisible = false
                tvTitle.setTextColorRes(R.color.hsDarkMoka63)
                tvDescription.isVisible = false
            } else {
                offerBackgroundGray.isVisible = false
                offerBackground.isVisible = true
                tvTitle.setTextColorRes(R.color.hsWhite)
                tvDescription.isVisible = true
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CampaignViewHolder {
        return CampaignViewHolder(
            LayoutInflater.from(parent.context).inflate(
                viewType,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CampaignViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, position)
    }

    /**
     * Returns the layout resource itself. onCreateViewHolder inflates viewType directly, so every
     * row uses ixsavia_item_campaign_redesign.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.ixsavia_item_campaign_redesign
    }

    override fun getItemCount(): Int = items.size

    private fun bindPromotion(pdpPromotion: DsPromotionView, campaign: Campaign) {
        // Hidden first so a recycled view never keeps another campaign's progress. The early
        // returns leave it hidden unless the product's progress belongs to this campaign and
        // shouldShow is true, and a product with no progress also hides it.
        pdpPromotion.isVisible = false
        product.campaignProgress?.let { progress ->
            if (progress.campaign != campaign) return
            if (!progress.shouldShow()) return

            pdpPromotion.isVisible = true
            pdpPromotion.setProgress(progress)
        } ?: run {
            pdpPromotion.isVisible = false
        }
    }

    private fun limitTitleWidth(tvTitle: TextView) {
        val displayMetrics = tvTitle.resources.displayMetrics
        // For example, a display 1080 px wide gives a title at most 540 px wide.
        tvTitle.maxWidth = displayMetrics.widthPixels / 2
        tvTitle.maxLines = 2
    }

    fun updateItems(
        product: Product,
        items: List<Campaign>
    ) {
        this.product = product
        this.items = items
        // Every row depends on product, so all rows are rebound, not only the changed items.
        notifyDataSetChanged()
    }
}
