/*
 * Wraps a title and toggle layout in a FrameLayout, with setters for the title text and the
 * toggle's visibility. It can also show a tooltip anchored below the toggle that reports back when
 * dismissed.
 */
package com.velrerex.pickup_vendor_listing.screens.listing.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.pickup.bindings.TitleToggleBinding
import app.ui.helpers.TooltipDirection
import app.ui.helpers.showTooltipRes
import com.velrerex.pickup_vendor_listing.R

class PickupTitleToggleView (context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = TitleToggleBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: String?) {
        // A null title shows empty text.
        binding.vendorsTitle.text = title
    }

    /**
     * visibilityFlag is passed straight through, so it should be View.VISIBLE, View.INVISIBLE or
     * View.GONE.
     */
    fun setToggleVisibility(visibilityFlag: Int) {
        binding.toggle.visibility = visibilityFlag
    }

    /**
     * When show is false nothing happens and onDismiss is never called, so callers must not wait
     * on it in that case.
     */
    fun showTooltip(show: Boolean, onDismiss: () -> Unit) {
        if (show) {
            binding.toggle.showTooltipRes(
                R.string.toggle_tooltip, tooltipDirection = TooltipDirection.BOTTOM,
                // tooltip errors are ignored
                onError = { },
                onDismiss = onDismiss
            )
        }
    }
}
