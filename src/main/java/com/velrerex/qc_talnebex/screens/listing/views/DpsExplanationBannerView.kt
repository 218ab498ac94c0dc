/*
 * Banner view that inflates its own layout into itself and passes taps on its close icon to a
 * caller-supplied listener.
 */
package com.velrerex.qc_talnebex.screens.listing.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.talnebex.binding.DpsExplanationBannerBinding
import qc.talnebex.cards.CardActionsListener

class DpsExplanationBannerView(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {
    private val binding: DpsExplanationBannerBinding =
        DpsExplanationBannerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Replaces any earlier close-icon listener. A tap is forwarded as the listener's secondary
     * action, and this view does not hide itself.
     */
    fun setHideListener(dpsExplanationBannerCallback: CardActionsListener) {
        binding.closeIcon.setOnClickListener {
            dpsExplanationBannerCallback.onSecondaryAction()
        }
    }
}
