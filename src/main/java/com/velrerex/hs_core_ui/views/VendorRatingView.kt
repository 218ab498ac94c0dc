/*
 * Shows a vendor's star rating and review count, or a "new" tag in their place. bindRating uses
 * isNoRating to choose between a placeholder rating and the real values, and fills them in with
 * setRatingValues. It then shows either the rating views or the tag, depending on whether tag text
 * was given.
 */
package com.velrerex.hs_core_ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.ui.binding.VendorRatingBinding
import app.ui.helpers.setVisibleOrGone
import com.velrerex.hs_core_ui.R

class VendorRatingView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = VendorRatingBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A value of exactly "0.0" or a count below one counts as unrated; the count is only read when
     * the value is not "0.0".
     */
    private fun isNoRating(
        ratingValue: String?,
        ratingCount: Int?,
    ) = ratingValue == "0.0" || (ratingCount!! < 1)

    private fun setRatingValues(
        rateValue: String,
        rateCountText: String?,
        starRes: Int,
    ) {
        binding.starImage.setImageDrawable(ContextCompat.getDrawable(context, starRes))
        binding.rateValue.text = rateValue
        binding.rateCount.text = rateCountText
        binding.rateCount.setVisibleOrGone(
            !rateCountText.isNullOrEmpty(),
        )
    }

    fun bindRating(
        ratingValue: String?,
        ratingCount: Int?,
        newTag: String?,
    ) {
        binding.tagNewView.text = newTag
        // Non-empty tag text hides the rating views and shows the tag instead.
        val isRatingViewVisible = newTag.isNullOrEmpty()
        if (isNoRating(
                ratingValue,
                ratingCount,
            )
        ) {
            // An unrated vendor shows "-" with a dimmed star and no count.
            setRatingValues("-", "", R.drawable.ic_dimmed_star)
            binding.rateValue.setVisibleOrGone(isRatingViewVisible)
            binding.rateCount.setVisibleOrGone(isRatingViewVisible)
            binding.starImage.setVisibleOrGone(isRatingViewVisible)
            binding.endSpace.setVisibleOrGone(isRatingViewVisible)
        } else {
            // For example, a count of 120 becomes "(120)" shown next to a value such as "4.5".
            val formattedCount = String.format("(%s)", ratingCount)
            setRatingValues(
                ratingValue!!,
                formattedCount,
                R.drawable.ic_star,
            )
            binding.rateValue.setVisibleOrGone(isRatingViewVisible)
            binding.rateCount.setVisibleOrGone(isRatingViewVisible)
            binding.starImage.setVisibleOrGone(isRatingViewVisible)
            binding.endSpace.setVisibleOrGone(isRatingViewVisible)
        }
        binding.tagNewView.setVisibleOrGone(!isRatingViewVisible)
    }
}
