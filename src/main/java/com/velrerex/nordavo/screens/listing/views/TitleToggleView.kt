/*
 * Shows a title above a two-button toggle that picks between row and card layouts, with an
 * optional tooltip on the toggle. setToggleState sets the starting pair and installs both click
 * listeners. Each click forces the buttons into exclusive states and passes rowButton's checked
 * state to the action, so true means row and false means card.
 */
package com.velrerex.nordavo.screens.listing.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.helpers.TooltipDirection
import app.ui.helpers.showTooltipRes
import app.nordavo.binding.TitleToggleViewBinding
import com.velrerex.nordavo.R

class TitleToggleView (context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs){
    private val binding =
        TitleToggleViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A card tap checks card, unchecks row and reports false, even when card was already selected.
     */
    private fun onUncheckedClick(titleToggleView: TitleToggleView, action: (Boolean) -> Unit, view: View){
        titleToggleView.binding.rowButton.isChecked = false
        titleToggleView.binding.cardButton.isChecked = true
        action(titleToggleView.binding.rowButton.isChecked)
    }

    /**
     * A row tap checks row, unchecks card and reports true, even when row was already selected.
     */
    private fun onCheckedClick(titleToggleView: TitleToggleView, action: (Boolean) -> Unit, view: View){
        titleToggleView.binding.rowButton.isChecked = true
        titleToggleView.binding.cardButton.isChecked = false
        action(titleToggleView.binding.rowButton.isChecked)
    }


    /**
     * Setting the initial state does not invoke action. A second call replaces both listeners.
     */
    fun setToggleState(
        isChecked: Boolean,
        action: (Boolean) -> Unit
    ) {
        binding.rowButton.isChecked = isChecked
        binding.cardButton.isChecked = !isChecked
        binding.cardButton.setOnClickListener {
            onUncheckedClick(
               titleToggleView = this,
               action = action,
               view = it
            )
        }

        binding.rowButton.setOnClickListener {
            onCheckedClick(
                titleToggleView = this,
                action = action,
                view = it
            )
        }
    }

    fun showToggleTooltip(showToggleCallToAction: Boolean, onDismiss: () -> Unit) {
        // When the flag is false, no tooltip appears and onDismiss is not called.
        if (showToggleCallToAction) {
            binding.toggleLayout.showTooltipRes(R.string.toggle_tooltip,
                TooltipDirection.BOTTOM,
                {},
                onDismiss)
        }
    }

    /**
     * A null title leaves the title text empty.
     */
    fun setTitle(title: String?) {
        binding.vendorsTitle.text = title
    }

}
