/*
 * Shows an explanation banner whose close icon passes its click on to a CarouselActions callback.
 * Hiding the banner is left to that callback.
 */
package com.velrerex.pickup_vendor_listing.screens.listing.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.pickup.bindings.DpsExplanationBannerBinding
import app.swimlane.CarouselActions

class PickupDpsExplanationBannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Inflating with attachToRoot true makes the layout a child of this FrameLayout.
     */
    private val binding = DpsExplanationBannerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The close icon does nothing until this is called, and a later call replaces the earlier
     * listener.
     */
    fun setHideListener(dpsExplanationBannerCallback: CarouselActions) {
        binding.closeIcon.setOnClickListener { onHideClicked(dpsExplanationBannerCallback, it) }
    }

    private fun onHideClicked(dpsExplanationBannerCallback: CarouselActions, view: View) {
        // Only the callback's secondary action runs; this view does not change its own visibility.
        dpsExplanationBannerCallback.onSecondaryAction()
    }

}
