/*
 * Filter and sorting control with a count badge and a title that can be shown or hidden. The count
 * is set through the CarouselCountView interface.
 */
package com.velrerex.qc_talnebex.screens.listing.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.talnebex.binding.FilterSortingViewQcBinding
import app.ui.helpers.setVisibleOrGone
import qc.talnebex.cards.CarouselCountView

class QcFilterSortingView(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs), CarouselCountView {

    private val binding = FilterSortingViewQcBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The badge shows only for counts above zero, and the number text is written either way.
     */
    override fun setCountText(count: Int) {
        binding.filterCountTxt.setVisibleOrGone(count > 0)
        binding.filterCountTxt.text = count.toString()
    }

    /**
     * Hidden means gone, so the title frees its space in the layout.
     */
    fun setTitleVisible(visible: Boolean) {
        binding.titleTxt.setVisibleOrGone(visible)
    }
}
