/*
 * Title bar with a two-button row/card layout toggle and an optional tooltip. bindToggle sets the
 * initial checked states and installs the click handlers. After that, each tap checks one button,
 * unchecks the other and reports to the caller whether the row button is now checked.
 */
package com.velrerex.qc_talnebex.screens.listing.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.talnebex.binding.TitleToggleViewQcBinding
import app.ui.helpers.TooltipDirection
import app.ui.helpers.showTooltipRes
import com.velrerex.qc_talnebex.R

class QcTitleToggleView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = TitleToggleViewQcBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The two buttons are kept mutually exclusive by setting both states by hand on every tap.
     * Calling this again replaces both click listeners.
     */
    fun bindToggle(isRowBtnSelected: Boolean, action: (rowBtnSelected: Boolean) -> Unit) {
        binding.rowButton.isChecked = isRowBtnSelected
        binding.cardButton.isChecked = !isRowBtnSelected
        binding.cardButton.setOnClickListener {
            binding.rowButton.isChecked = false
            binding.cardButton.isChecked = true
            // Because the row button was just unchecked, a card tap always passes false to action;
            // a row tap always passes true.
            action(binding.rowButton.isChecked)
        }
        binding.rowButton.setOnClickListener {
            binding.rowButton.isChecked = true
            binding.cardButton.isChecked = false
            action(binding.rowButton.isChecked)
        }
    }

    /**
     * The tooltip appears only when the row button is selected. Otherwise nothing is shown and
     * onDismiss is never called.
     */
    fun showTooltip(isRowBtnSelected: Boolean, onDismiss: () -> Unit) {
        if (isRowBtnSelected) {
            binding.toggle.showTooltipRes(
                resId = R.string.toggle_tooltip,
                tooltipDirection = TooltipDirection.BOTTOM,
                onError = {

                },
                onDismiss = onDismiss
            )
        }
    }


    /**
     * A null title leaves the text view empty.
     */
    fun setTitle(title: String?) {
        binding.vendorsTitle.text = title
    }
}
