/*
 * A frame view that inflates its filter-sorting layout into itself and implements FilterCountView,
 * so callers can update a filter count badge through that interface without knowing the layout.
 */
package com.velrerex.nordavo.screens.listing.views

import filterui.FilterCountView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import viewext.setVisible

import databinding.ViewFilterSortingV3Binding

class FilterSortingV3View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs), FilterCountView {
    private val binding = ViewFilterSortingV3Binding.inflate(LayoutInflater.from(context), this, true)


    /**
     * Counts of zero or less pass false to setVisible. The text is still written, so 0 sets "0" on
     * a badge that is hidden, and 3 sets "3" on a visible one.
     */
    override fun setCountText(count: Int) {
        binding.filterCountTxt.setVisible(count > 0)
        binding.filterCountTxt.text = count.toString()
    }
}
