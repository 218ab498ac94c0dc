/*
 * Filter and sorting control with a count badge. It implements CarouselCountView, so callers can
 * set the count through that interface.
 */
package com.velrerex.qc_talnebex.screens.listing.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.talnebex.binding.FilterSortingV3ViewQcBinding
import app.ui.helpers.setVisibleOrGone
import qc.talnebex.cards.CarouselCountView

class FilterSortingV3View(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs), CarouselCountView {
    private val binding: FilterSortingV3ViewQcBinding = FilterSortingV3ViewQcBinding.inflate(LayoutInflater.from(context), this,true)

    /**
     * A count of zero or less hides the badge, but the text is still written. For example, 3 shows
     * "3", while 0 sets "0" and leaves it gone.
     */
    override fun setCountText(count: Int) {
        binding.filterCountTxt.setVisibleOrGone(count > 0)
        binding.filterCountTxt.setText(count.toString())
    }
}
