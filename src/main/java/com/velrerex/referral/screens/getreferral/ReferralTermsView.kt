/*
 * Shows a collapsible list of referral terms. Tapping the header button toggles the item container
 * between visible and gone and swaps the end chevron. setTerms sets the header text and appends
 * one numbered item per term, with one-pixel dividers only between neighbouring items.
 */
package com.velrerex.referral.screens.getreferral

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import referral.binding.TermsConditionsItemBinding
import referral.binding.TermsConditionsViewBinding
import com.velrerex.referral.R
import home.campaign.dpToPxInt
import referral3.ReferralTermsInfo
import referral3.ReferralTermsItem

class ReferralTermsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * This starts false, so the first tap expands. The container's initial visibility comes from
     * the inflated layout.
     */
    private var expanded: Boolean = false
    private val binding = TermsConditionsViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        binding.tncShowButton.setOnClickListener(::toggleOnClick)
    }

    private fun toggleOnClick(v: View) {
        if (expanded) {
            collapse()
        } else {
            expand()
        }
    }

    private fun createTermItem(position: Int, term: ReferralTermsItem): ConstraintLayout {
        // The item is inflated without a parent, so its XML root layout params are dropped and the
        // container applies its defaults when adding it.
        val itemBinding = TermsConditionsItemBinding.inflate(LayoutInflater.from(context))
        // The label is "0" plus the 1-based position: index 0 gives "01" and index 9 gives "010".
        itemBinding.tncPositionLabel.text = "0${position + 1}"
        itemBinding.tncTitle.text = term.title
        itemBinding.tncDescription.text = term.description
        return itemBinding.root
    }

    private fun addTerms(terms: List<ReferralTermsItem>) {
        terms.forEachIndexed { index, term ->
            binding.tncContainer.addView(createTermItem(index, term))
            // Dividers go only between items. Three terms give three items and two dividers; an
            // empty list adds nothing.
            if (index != terms.lastIndex) {
                binding.tncContainer.addView(getDivider())
            }
        }
    }

    private fun expand() {
        expanded = true
        binding.tncContainer.visibility = VISIBLE
        // The drawable uses the relative end slot, which is the right side in left-to-right
        // layouts and the left side in right-to-left layouts.
        binding.tncShowButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(context, R.drawable.ic_chevron_up),
            null
        )
    }

    private fun collapse() {
        expanded = false
        binding.tncContainer.visibility = GONE
        binding.tncShowButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(context, R.drawable.ic_chevron_down),
            null
        )
    }

    private fun getDivider(): View {
        return View(context).apply {
            // Full width, one pixel high, with 8dp above and below.
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1).apply {
                // Both margins convert the same 8dp, so top and bottom are equal.
                val margin = 8.dpToPxInt(context)
                setMargins(0, margin, 0, 8.dpToPxInt(context))
            }
            setBackgroundColor(ContextCompat.getColor(context, R.color.app_divider_color))
        }
    }

    /**
     * Items are added to tncContainer without removing any already present.
     */
    fun setTerms(termsInfo: ReferralTermsInfo) {
        binding.tncShowButton.text = termsInfo.title
        addTerms(termsInfo.data)
    }
}
