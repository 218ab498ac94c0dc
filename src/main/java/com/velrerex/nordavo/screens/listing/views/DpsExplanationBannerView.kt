/*
 * Inflates a banner layout into itself and reports taps on its close icon to a DpsBannerCallback
 * as onExplanationDismissed.
 */
package com.velrerex.nordavo.screens.listing.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.swimlanes.DpsBannerCallback
import app.nordavo.binding.ViewDpsExplanationBannerBinding

class DpsExplanationBannerView (context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs){
    private val binding =
        ViewDpsExplanationBannerBinding.inflate(LayoutInflater.from(context), this, true)



    private fun handleHideClick(
        dpsExplanationBannerCallback: DpsBannerCallback,
        view: View
    ){
        dpsExplanationBannerCallback.onExplanationDismissed()
    }


    /**
     * No dismissal is reported until this is called, and calling it again replaces the previous
     * click listener.
     */
    fun setHideListener(
        dpsExplanationBannerCallback: DpsBannerCallback
    ) {
        binding.closeIcon.setOnClickListener {
            handleHideClick(dpsExplanationBannerCallback, it)
        }
    }
}
