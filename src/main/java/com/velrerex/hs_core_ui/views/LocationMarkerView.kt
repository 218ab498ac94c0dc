/*
 * Map marker made of a pin image and a popup. setPopupVisible shows or hides the popup, and
 * setPinSelected swaps the pin between the selected drawable and the normal drawable.
 */
package com.velrerex.hs_core_ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.LocationMarkerBinding
import app.ui.helpers.setVisibleOrGone
import com.velrerex.hs_core_ui.R

class LocationMarkerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding =
        LocationMarkerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The text and its pointer triangle change together, so the triangle never shows without the
     * text.
     */
    fun setPopupVisible(visible: Boolean) {
        binding.popupText.setVisibleOrGone(visible)
        binding.bottomTriangleView.setVisibleOrGone(visible)
    }

    fun setPinSelected(selected: Boolean) {
        val pinRes = if (selected) {
            R.drawable.ic_selected_location_pin
        } else {
            R.drawable.ic_map_location_pin
        }
        binding.markerLocationView.setImageResource(pinRes)
    }
}
