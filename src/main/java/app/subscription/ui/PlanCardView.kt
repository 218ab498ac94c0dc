/*
 * Card for one subscription plan. bindPlan stores the PlanData, fills prices and texts, picks the
 * highlight label and price colour, shows an optional SnB label, applies the selected background
 * and installs a click handler. A click marks the data selected and passes it, with this card, to
 * the PlanSelectionListener. The click handler does not call setSelectedState, which only swaps
 * the background drawable, so the card's look changes only when that method is called from
 * outside.
 */
package app.subscription.ui

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.ui.helpers.setStrikeThrough
import app.ui.util.ImageLoader
import com.velrerex.subscription.R
import kotlinx.parcelize.Parcelize
import subscription.binding.SubscriptionHorizontalPlanBinding

class PlanCardView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {


    private val binding = SubscriptionHorizontalPlanBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: PlanSelectionListener? = null

    /**
     * Set by bindPlan. Every private helper reads it, so bindPlan must run before any of them.
     */
    lateinit var data: PlanData

    fun bindPlan(planData: PlanData, listener: PlanSelectionListener) {
        this.data = planData
        binding.titlePrice.text = data.price
        binding.subtitle.text = data.title
        binding.description.text = data.description

        binding.titleDiscountedPrice.text = data.discountedPrice
        // The original price is always struck through, even when its text is empty.
        binding.titleDiscountedPrice.setStrikeThrough(true)

        bindPlanText()
        refreshSnbVisibility()

        this.listener = listener
        setSelectedState(data.isSelected)
        bindClickListener()
    }

    private fun refreshSnbVisibility() {
        if (data.isSnbEnabled) {
            bindSnb()
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so cards with and without SnB
            // keep the same layout.
            binding.snbLabelHolder.visibility = View.INVISIBLE
        }
    }

    private fun bindPlanText() {
        binding.labelTitle.text = data.highlight
        binding.priceLabelTitle.text = data.priceHighlight

        // The description hides whenever the price highlight is enabled, whether or not the
        // priceHighlight text is empty.
        binding.description.visibility = if (data.isPriceHighlightEnabled) View.GONE else View.VISIBLE

        // A non-empty highlight wins: its label shows, the price label hides and the price turns
        // coral. For example, highlight "" with priceHighlight "Save" shows only the price label,
        // with the primary colour.
        if (data.highlight.isNotEmpty()) {
            binding.labelViewHolder.visibility = View.VISIBLE
            binding.priceLabelViewHolder.visibility = View.GONE
            binding.titlePrice.setTextColor(ContextCompat.getColor(context, R.color.brandCoralSecondary))
        } else {
            binding.titlePrice.setTextColor(ContextCompat.getColor(context, R.color.TypographyPrimary))
            binding.labelViewHolder.visibility = View.GONE
            binding.priceLabelViewHolder.visibility = if (data.priceHighlight.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }


    fun setSelectedState(isSelected: Boolean) {
        if (isSelected) {
            binding.cornerBackground.background = ContextCompat.getDrawable(context, R.drawable.rounded_corners_card_selected)
        } else {
            binding.cornerBackground.background = ContextCompat.getDrawable(context, R.drawable.rounded_corners_card)
        }
    }

    private fun bindClickListener() {
        binding.contentLayout.setOnClickListener {
            // Mutates the shared PlanData before notifying. Nothing here clears isSelected on
            // other plans.
            data.isSelected = true
            listener?.onPlanSelected(data, this)
        }
    }

    private fun bindSnb() {
        if (hasSnbContent(data.snbData)) {
            binding.snbLabelHolder.visibility = View.VISIBLE
            binding.snbLabel.text = data.snbData?.snbText
            ImageLoader.getInstance().loadPlaceholder(context, data.snbData?.snbLogo, binding.snbLogo)
        } else {
            binding.snbLabelHolder.visibility = View.INVISIBLE
        }
    }

    // SnB label is shown only when both logo and text are present
    private fun hasSnbContent(snbData: PlanData.SnbData?): Boolean {
        // A null snbData counts as having no content.
        return snbData != null && snbData.snbLogo.isNotEmpty() && snbData.snbText.isNotEmpty()
    }


    interface PlanSelectionListener {
        /**
         * triggers when user clicks on a plan row
         * @param selectedPlan the data of the clicked plan
         * @param previouslySelectedView the plan card the user clicked
         */
        fun onPlanSelected(selectedPlan: PlanData, previouslySelectedView: PlanCardView)
    }


    /**
     * Parcelable, so a plan can travel in a Bundle or Intent. isSelected is its only mutable
     * field.
     */
    @Parcelize
    data class PlanData(
            val planId: String,
            val title: String,
            val price: String,
            val discountedPrice: String,
            val description: String,
            val highlight: String,
            val priceHighlight: String,
            var isSelected: Boolean,
            val snbData: SnbData?,
            val isSnbEnabled: Boolean,
            val isPriceHighlightEnabled: Boolean) : Parcelable {
        @Parcelize
        class SnbData(
                val snbLogo: String,
                val snbText: String,
                val snbDescription: String,
                val descriptionHeading: String,
                val descriptionLinkText: String,
                val banner: String,
                val bannerLink: String,
                val termsText : String) : Parcelable

    }
}
