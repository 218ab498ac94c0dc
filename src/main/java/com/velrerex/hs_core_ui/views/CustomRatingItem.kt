/*
 * One rating cell with a label and a selectable star image. It stores its option value as a string
 * tag, and its setters return the item so calls can be chained.
 */
package com.velrerex.hs_core_ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.CustomRatingItemBinding
import app.ui.helpers.setVisibleOrGone
import rating.UiRatingOption

class CustomRatingItem(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = CustomRatingItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun bindOption(uiRatingOption: UiRatingOption) {
        binding.starLabel.text = uiRatingOption.label
        // Stored as a string, which CustomRatingBarComponent turns back into a number with
        // toString and toInt.
        tag = uiRatingOption.value.toString()
    }

    /**
     * The selected state lives on the star image, not on this item view.
     */
    fun isStarSelected() = binding.starImage.isSelected

    fun setLabelVisible(show: Boolean): CustomRatingItem {
        binding.starLabel.setVisibleOrGone(show)
        return this
    }

    fun setStarSelected(isSelected: Boolean): CustomRatingItem {
        binding.starImage.isSelected = isSelected
        return this
    }
}
